/*
 * Serialises MetaFile records to index files and reads them back with DataOutputStream and
 * DataInputStream, so the field order in writeMeta and readMeta must stay identical. Write errors
 * are only logged, which can leave a partly written index file behind. Read errors make readMeta
 * return null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapDataInfo;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa operująca na strukturze {@link MetaFile}.
 */

public class MetaFileIo {

  /**
   * Zapisuje meta plik do podanego miejsca na dysku.
   *
   * @param indexFile
   *         plik indeksowy
   * @param metaFile
   *         meta plik
   */

  public static void writeMeta(File indexFile, MetaFile metaFile) {

    DataOutputStream dos = null;
    try {
      dos = new DataOutputStream(new FileOutputStream(indexFile));
      // Layout: format code, file version, data info, longitude offset, latitude offset, three
      // section coordinates, block count, then one byte per block id.
      dos.writeInt(metaFile.getMapFormat().getCode());
      dos.writeInt(metaFile.getFileVersion());
      metaFile.getDataInfo().write(dos);
      dos.writeInt(metaFile.getLongitudeOffset());
      dos.writeInt(metaFile.getLatitudeOffset());
      dos.writeInt(metaFile.getSectionX());
      dos.writeInt(metaFile.getSectionY());
      dos.writeInt(metaFile.getSectionZ());

      // The count is written as an int and the ids as raw bytes, matching the byte-by-byte loop in
      // readMeta.
      dos.writeInt(metaFile.getBlockIds().length);
      dos.write(metaFile.getBlockIds());

    } catch (Exception e) {
      DebugLog.error("", e);
    } finally {
      try {
        if (dos != null) {
          dos.close();
        }
      } catch (Exception e) {
        DebugLog.error("", e);
      }
    }
  }

  /**
   * Wczytuje meta plik z dysku.
   *
   * @return wczytany meta plik lub null w razie błędu
   */

  public static MetaFile readMeta(File metaFile) {

    MetaFile result = new MetaFile();

    try {

      DataInputStream dis = new DataInputStream(new FileInputStream(metaFile));

      try {
        result.setMapFormat(MapDataType.fromCode(dis.readInt()));
        result.setFileVersion(dis.readInt());
        result.setDataInfo(new MapDataInfo(dis));

        result.setLongitudeOffset(dis.readInt());
        result.setLatitudeOffset(dis.readInt());

        result.setSectionX(dis.readInt());
        result.setSectionY(dis.readInt());
        result.setSectionZ(dis.readInt());

        // Nieprawidłowa liczba bloków oznacza brak bloków.
        int m = dis.readInt();
        // A count outside 0 to 100 is read as no blocks. For example, a count of 300 gives an
        // empty id array, and the record is still returned.
        if (m < 0 || m > 100) {
          m = 0;
        }

        byte[] blocks = new byte[m];
        for (int i = 0; i < m; i++) {
          byte b = dis.readByte();
          blocks[i] = b;
        }

        result.setBlockIds(blocks);

      } catch (IOException e) {
        // A truncated file, for example one that ends before the offsets, yields null instead of a
        // partly filled record.
        result = null;
        DebugLog.error("", e);
      } finally {
        if (dis != null) {
          dis.close();
        }
      }
    } catch (Exception e) {
      // Also covers failure to open the file, such as a missing index file.
      result = null;
      DebugLog.error("", e);
    }

    return result;
  }
}
