/*
 * Handles sector files that hold a single unindexed block: it records one block id of 0 and writes
 * everything after a 16-byte header to part file 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;

/**
 * Klasa reprezentująca plik sektora mapy składający się z pojedynczego,
 * nieindeksowanego bloku danych.
 */

public class SingleBlockMapFile extends AbstractMapFile {

  /**
   * Number of leading bytes of the downloaded file left out of the written part file.
   */
  public static int HEADER_SIZE = 16;
  
  public SingleBlockMapFile(MapFile request) throws IOException {
    super(request);
    // A one-element array holds id 0, matching getPartFile(0) in writeFiles, so containsBlock(0)
    // succeeds when BlockLoader loads the block.
    meta.setBlockIds(new byte[1]);
  }

  @Override
  public void writeFiles() throws IOException {
    File f = request.getPartFile(0);

    OutputStream ostream = new FileOutputStream(f);
    // Copies from offset 16 to the end of the in-memory data, so writeFiles must run before
    // releaseData.
    byte[] tmp = ByteArrayUtils.copyFrom(data, HEADER_SIZE);
    ostream.write(tmp);
    ostream.flush();
    ostream.close();
  }

  @Override
  public String toString() {
    String result = "";
    result += "-----------------------------------\n";
    result += "Typ pliku: " + meta.getMapFormat().toString() + "\n";
    result += " - Request: " + request.toString() + "\n";
    result += " - file version: " + meta.getFileVersion() + "\n";
    result += " - CRC: " + expectedCrc + "\n";
    result += " - map data: " + meta.getDataInfo().toString() + "\n";
    result += " - file latitude offset: " + meta.getLatitudeOffset() + "\n";
    result += " - file longitude offset: " + meta.getLongitudeOffset() + "\n";
    return result;
  }
}
