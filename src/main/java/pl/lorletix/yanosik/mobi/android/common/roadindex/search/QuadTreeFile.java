package pl.lorletix.yanosik.mobi.android.common.roadindex.search;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.BoundingBox;
import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Naczytywanie identyfikatorów drogowych zapisanych w formacie plików binarnych.
 * 
 * 
 */
public class QuadTreeFile implements SpatialIndex<Integer> {

	/**
	 * All queries share this handle's read position, so they must not run at the same time.
	 */
	private final RandomAccessFile file;
	private final String filePath;
	/**
	 * -1 means not read yet. Reading it moves the position past the two header bytes to the root
	 * node.
	 */
	private short header = -1;
	

	public QuadTreeFile(String filePath) throws FileNotFoundException {
		this.filePath = filePath;
		this.file = new RandomAccessFile(filePath, "r"); //$NON-NLS-1$
	}

	/**
	 * @return nagłówek pliku, odczytywany przy pierwszym wywołaniu.
	 */
	public short getHeader() throws IOException {
		if (header < 0) {
			header = file.readShort();
		}
		return header;
	}
	
	public void close(){
		try {
			file.close();
		} catch (Exception e) {
			DebugLog.error(e);
		}
	}

	/**
	 * @param point punkt
	 * @param precision dokładność
	 * @return dostępne odioniesienia drogowe w przybliżonym dla {@code point} promieniu.
	 */
	@Override
	public Set<Integer> query(GeoPoint point, float precision) throws IOException {
		// The box spans twice the precision in each direction. corners[0] is the north-west corner
		// and corners[1] the south-east corner, which getQuadrantFlags relies on.
		final GeoPoint topLeft = new GeoPoint(point.getLongitude() - precision,	point.getLatitude() + precision);
		final GeoPoint bottomRight = new GeoPoint(point.getLongitude() + precision, point.getLatitude() - precision);

		final BoundingBox boundingBox = new BoundingBox(new GeoPoint[] { topLeft, bottomRight });

		if (header < 0) {
			header = file.readShort();
		}

		// The root node starts right after the two header bytes.
		file.seek(2);
		HashSet<Integer> ids = new HashSet<Integer>();
		collectIds(file, boundingBox, ids);
		return ids;
	}

	/** Nazyna kolekcję unikalnych identyfikatorów znanych drogowych dla {@code boundingBox}. */
	private void collectIds(RandomAccessFile file, BoundingBox boundingBox, Set<Integer> ids) throws IOException {

		// A type byte of 0 marks an inner node with a center and child offsets. Any other value
		// marks a leaf with an id list.
		final byte node = file.readByte();
		// nodes
		if (node == 0) {
			GeoPoint center = new GeoPoint();
			center.setLongitude(file.readFloat());
			center.setLatitude(file.readFloat());

			final boolean[] quadrantFlags = getQuadrantFlags(boundingBox, center);
			// wskaźnik do poszczególnych nodes
			final int[] pointers = new int[] { 0, file.readInt() - 8, file.readInt() - 4, file.readInt() };
			final long address = file.getFilePointer();

			for (int i = 0; i < quadrantFlags.length; i++) {
				if (!quadrantFlags[i]) {
					continue;
				}
				final long newAddress = pointers[i] + address;
				file.seek(newAddress);
				collectIds(file, boundingBox, ids);
			}
		} else {
			// pozycje z listami ID dla danego node
			final int dataSize = file.readShort();
			int id = 0;
			for (int i = 0; i < dataSize; i++) {
				// Ids are stored as running deltas starting from 0 in each leaf. The top two bits
				// choose the width: 0 means the 6-bit value itself, 2 means 2 bytes, 1 or 3 means
				// 4 bytes.
				final short flag = (short) (file.readByte() & 0xFF);
				// pierwsze dwa bity zawierają flagę
				final byte bytes = (byte) (flag >> 6);
				// pozostałe 6 bitów zawiera wartość
				final short value = (short) (flag & 0x3f);

				if (bytes == 0) {
					// jeżeli flaga == 0, to ID =  ID + value
					id += value;
				} else {
					final byte byteSize = (bytes == 2 ? (byte) 2 : (byte) 4);
					id += readVarInt(value, file, byteSize);
				}
				ids.add(id);
			}
		}
	}

	/**
	 * @param val integer zapisany w 6 bitach
	 * @param file plik
	 * @param byteSize długość liczby
	 * @return liczbę zapisaną w {@code byteSize} bajtach
	 */
	private int readVarInt(final short val, final RandomAccessFile file, final byte byteSize) throws IOException {
		int result = val;

		if (byteSize != 1) {
			for (int i = 1; i < byteSize; i++) {
				final int value = (short) (file.readByte() & 0xFF);
				// The 6 flag bits become the high part of the value. For example, flag 0x81
				// followed by 0x10 gives (1 << 8) + 16 = 272.
				result = (result << 8) + value;
			}
		}
		return result;
	}

	/**
	 * Zwraca flagę dla kratek.
	 * 
	 */
	public boolean[] getQuadrantFlags(BoundingBox bbox, GeoPoint point) {
		// Flags come in the order south-west, south-east, north-east, north-west, matching the
		// child order in the file. The comparisons are strict, so a box edge lying exactly on the
		// center line does not select that side.
		boolean[] result = new boolean[] { false, false, false, false };
		int x = 0;
		int y = 1;

		if (bbox.getCorners()[0].getLongitude() < point.getLongitude() && bbox.getCorners()[y].getLatitude() < point.getLatitude()) {
			result[0] = true;
		}
		if (bbox.getCorners()[y].getLongitude() > point.getLongitude() && bbox.getCorners()[y].getLatitude() < point.getLatitude()) {
			result[1] = true;
		}

		if (bbox.getCorners()[y].getLongitude() > point.getLongitude() && bbox.getCorners()[x].getLatitude() > point.getLatitude()) {
			result[2] = true;
		}
		if (bbox.getCorners()[x].getLongitude() < point.getLongitude() && bbox.getCorners()[x].getLatitude() > point.getLatitude()) {
			result[3] = true;
		}
		return result;
	}
}
