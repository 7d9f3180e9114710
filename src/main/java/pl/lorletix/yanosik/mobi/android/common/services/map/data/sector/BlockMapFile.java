/*
 * Splits a downloaded multi-block sector file into one part file per block. The base constructor
 * reads the whole file into memory and parses its header. This constructor then reads a block
 * count and that many block entries from the same header, records their indices in the meta
 * record, and derives each block's length from the gap to the next offset. writeFiles copies each
 * block's byte range out of the in-memory data, so it must run before releaseData.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.FileState;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.BlockEntry;

/**
 * Klasa reprezentująca plik sektora mapy z podziałem na bloki.
 */

public class BlockMapFile extends AbstractMapFile {
 

  /**
   * Comma-separated list of block indices, used only by toString.
   */
  private String blockList = "";
  private int blockCount;
  private BlockEntry[] blocks;

  public BlockMapFile(MapFile request) throws IOException {
    super(request);

    // The count is read after the values the base constructor has already taken from the header,
    // so the order of reads must follow the file layout.
    blockCount = header.nextValue();
    byte[] bi = new byte[blockCount];
    blocks = new BlockEntry[blockCount];

    for (int i = 0; i < blockCount; i++) {
      BlockEntry block = new BlockEntry(header);
      // Each index is stored as a byte in the meta record's block id array.
      bi[i] = (byte) block.getIndex();
      blockList += block.getIndex() + ", ";
      blocks[i] = block;
    }

    meta.setBlockIds(bi);

    // Each length is the gap between consecutive offsets, and the last block runs to the header
    // length. For example, offsets 10, 40 and 100 with a header length of 160 give lengths 30, 60
    // and 60.
    for (int i = 0; i < blockCount; i++) {
      long size = 0;
      if (i < blocks.length - 1) {
        size = blocks[i + 1].getOffset() - blocks[i].getOffset();
      } else if (i == blocks.length - 1) {
        size = header.getLength() - blocks[i].getOffset();
      }
      blocks[i].setLength(size);
    }
  }

  @Override
  public void writeFiles() throws IOException {
    // When a temporary file already exists, only blocks listed in the request's indices are
    // written; otherwise every block is written.
    if (request.getStatus() == FileState.TMP_FILE_EXISTS) {
      writeExistingBlocks();
    } else {
      writeAllBlocks();
    }
  }

  private void writeExistingBlocks() throws IOException {
    for (int i = 0; i < blocks.length; i++) {
      if (request.getIndices().contains(blocks[i].getIndex())) {
        writeBlock(blocks[i]);
      }
    }
  }

  private void writeAllBlocks() throws IOException {
    for (int i = 0; i < blocks.length; i++) {
      writeBlock(blocks[i]);
    }
  }


  /**
   * Zapisuje blok mapy na dysk.
   *
   * @param block blok danych
   * @throws IOException
   */

  private void writeBlock(BlockEntry block) throws IOException {
    File f = request.getPartFile(block.getIndex());
    OutputStream ostream = new FileOutputStream(f);

    // The slice runs from the block's offset to that offset plus its size, taken from the whole
    // file held in one byte array.
    int start = (int) block.getOffset();
    int end = (int) block.getSize() + start;

    ostream.write(ByteArrayUtils.copyRange(data, start, end));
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
    result += " - block offsets size: " + blockCount + "\n";
    result += " - blocks: " + blockList + "\n";
    return result;
  }
}
