package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.BlockInfo;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapDataInfo;
import pl.lorletix.yanosik.mobi.android.common.util.CrcUtil;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa abstrakcyjna reprezentująca plik sektora mapy. Ułatwia podział pobranych
 * plików na osobne pliki bloków danych.
 */


public abstract class AbstractMapFile {

  /**
   * Filled in by the constructor from the file header. mergeMeta may replace it with the cached
   * instance, and saveMeta writes whichever instance it holds then.
   */
  protected MetaFile meta = new MetaFile();

  protected MapFile request;
  protected byte[] data;
  protected long expectedCrc;
  protected BlockInfo header;

  /**
   * Reads the whole file into memory and parses its header. The header is read as a sequence, so
   * the order of the calls below follows the file layout. The first getOffset is the longitude,
   * the second the latitude.
   */
  public AbstractMapFile(MapFile request) throws IOException {
    this.request = request;

    meta.setSectionX(request.getLayer());
    meta.setSectionY(request.getPosX());
    meta.setSectionZ(request.getPosY());

    File f = request.getFile();
    BufferedInputStream is = new BufferedInputStream(new FileInputStream(f), 8192);
    data = new byte[(int) f.length()];
    is.read(data);
    if (is != null) {
      is.close();
    }

    // Pobierz informację o zawartości.
    header = new BlockInfo(data);

    meta.setMapFormat(MapDataType.fromCode(header.getMapFormatCode()));
    // A SEGMENTS_2 request overrides whatever format code the header carries.
    if (request.getType() == MapDataType.SEGMENTS_2) {
      meta.setMapFormat(MapDataType.SEGMENTS_2);
    }
    meta.setFileVersion(header.nextValue());
    expectedCrc = header.getCrc();
    meta.setDataInfo(new MapDataInfo(header));

    meta.setLongitudeOffset(header.getOffset());
    meta.setLatitudeOffset(header.getOffset());
  }

  /**
   * Weryfikuje CRC zawartości pliku.
   * @return true jeśli CRC się zgadza, w przeciwnym razie false.
   */

  public boolean verifyCrc() {
    // CRC liczone od szóstego bajtu pliku.
    byte[] tmp = ByteArrayUtils.copyFrom(data, 6);
    // Bytes 0 to 5 are left out: for a 20-byte file the checksum covers the 14 bytes from index 6.
    long calculatedCrc = CrcUtil.readCrc(tmp);
    DebugLog.debug("CRC: " + calculatedCrc);
    return calculatedCrc == expectedCrc;
  }

  /**
   * Zwalnia tymczasową kopię zawartości pliku.
   */

  public void releaseData() {
    // Call only after verifyCrc and writeFiles, which both read data.
    data = null;
  }

  /**
   * Tworzy pliki obrazu bloków danych.
   *
   * @throws IOException
   *         błąd tworzenia pliku
   */

  public abstract void writeFiles() throws IOException;

  /**
   * Zmergowuje meta plik dla pliku mapy z istniejowym wpisem w cache metaplikow
   * @param oldMeta
   */
  public void mergeMeta(MetaFile oldMeta) {
    // A null old entry leaves meta unchanged. Otherwise the old ids keep their order, new ids not
    // yet present are appended, and the new data info replaces the old one. For example, old {1,
    // 3} and new {3, 5} give {1, 3, 5}.
    if(oldMeta != null){
      DebugLog.debug("mergowanie meta plików - zmieniono: " + meta.getBlockIds().length);
      DebugLog.debug("mergowanie meta plików - bloków poprzednio: " + oldMeta.getBlockIds().length);
      oldMeta.setDataInfo(this.meta.getDataInfo());

      byte[] old = oldMeta.getBlockIds();
      List<Byte> newBlocks = new ArrayList<Byte>();
      for (byte b : old) {
        newBlocks.add(b);
      }

      for (byte b : meta.getBlockIds()) {
        if (!newBlocks.contains(b)) {
          newBlocks.add(b);
        }
      }

      byte[] newBlocksArray = new byte[newBlocks.size()];
      int i = 0;
      for(byte b : newBlocks){
        newBlocksArray[i] = b;
        i++;
      }

      oldMeta.setBlockIds(newBlocksArray);
      // From here meta is the cached object itself, so saveMeta writes the merged list.
      meta = oldMeta;
      DebugLog.debug(" in  " + oldMeta.toString());
      DebugLog.debug(" out " + meta.toString());
      DebugLog.debug("mergowanie meta plików - bloków aktualnie: " + meta.getBlockIds().length);
    }
  }

  /**
   * Zapisuje informację do pliku indeksowego.
   */

  public void saveMeta() {
    // Overwrites the index file with the current meta.
    MetaFileIo.writeMeta(request.getIndexFile(), this.meta);
  }
}
