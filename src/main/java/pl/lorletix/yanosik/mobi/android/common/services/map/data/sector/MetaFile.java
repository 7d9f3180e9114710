package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapDataInfo;

/**
 * Kontener informacji o zawartości pliku binarnego.
 */

public class MetaFile {

  /**
   * Field order mirrors the layout written by MetaFileIo.writeMeta.
   */
  private MapDataType mapFormat;
  private int fileVersion;
  private MapDataInfo dataInfo;
  private int longitudeOffset;
  private int latitudeOffset;
  private int sectionX;
  private int sectionY;
  private int sectionZ;
  /**
   * Null on a new MetaFile. containsBlock treats null as no blocks.
   */
  private byte[] blockIds;

  public MetaFile() {

  }

  /**
   * A null source leaves all fields at their defaults. blockIds and dataInfo are shared with the
   * source, not copied.
   */
  public MetaFile(MetaFile m) {
    if (m != null) {
      this.mapFormat = m.getMapFormat();
      this.fileVersion = m.getFileVersion();
      this.dataInfo = m.getDataInfo();
      this.longitudeOffset = m.getLongitudeOffset();
      this.latitudeOffset = m.getLatitudeOffset();
      this.sectionX = m.getSectionX();
      this.sectionY = m.getSectionY();
      this.sectionZ = m.getSectionZ();
      this.blockIds = m.getBlockIds();
    }
  }

  /**
   * Zwraca typ danych mapy.
   *
   * @return typ danych
   */

  public MapDataType getMapFormat() {
    return mapFormat;
  }

  /**
   * Ustawia typ danych mapy.
   *
   * @param mapFormat
   *         typ danych
   */

  public void setMapFormat(MapDataType mapFormat) {
    this.mapFormat = mapFormat;
  }

  /**
   * Zwraca wersję formatu danych mapy.
   *
   * @return wersja danych
   */

  public int getFileVersion() {
    return fileVersion;
  }

  /**
   * Ustawia wersję formatu danych mapy.
   *
   * @param fileVersion
   *         numer wersji
   */


  public void setFileVersion(int fileVersion) {
    this.fileVersion = fileVersion;
  }

  /**
   * Zwraca kontener informacji o danych mapy.
   *
   * @return kontener informacji
   */

  public MapDataInfo getDataInfo() {
    return dataInfo;
  }

  /**
   * Ustawia kontener informacji o danych mapy.
   *
   * @param dataInfo
   *         kontener informacji
   */

  public void setDataInfo(MapDataInfo dataInfo) {
    this.dataInfo = dataInfo;
  }

  /**
   * Zwraca deltę współrzędnej geograficznej długości geograficznej.
   *
   * @return delta współrzędnej
   */

  public int getLongitudeOffset() {
    return longitudeOffset;
  }

  /**
   * Sustawia deltę współrzędnej geograficznej długości geograficznej.
   *
   * @param longitudeOffset
   *         delta współrzędnej
   */

  public void setLongitudeOffset(int longitudeOffset) {
    this.longitudeOffset = longitudeOffset;
  }

  /**
   * Zwraca deltę współrzędnej geograficznej szerokości geograficznej.
   *
   * @return delta współrzędnej
   */

  public int getLatitudeOffset() {
    return latitudeOffset;
  }

  /**
   * Sustawia deltę współrzędnej geograficznej szerokości geograficznej.
   *
   * @param latitudeOffset
   *         delta współrzędnej
   */

  public void setLatitudeOffset(int latitudeOffset) {
    this.latitudeOffset = latitudeOffset;
  }

  /**
   * Indeksy bloków danych.
   * @return identyfikatory bloków
   */
  
  public byte[] getBlockIds() {
    return blockIds;
  }

  /**
   * Bloki danych.
   * @param blockIds identyfikatory bloków
   */

  public void setBlockIds(byte[] blockIds) {
    this.blockIds = blockIds;
  }


  /**
   * The constructor of AbstractMapFile sets X from the request layer, Y from posX and Z from posY.
   */
  public int getSectionX() {
    return sectionX;
  }

  public void setSectionX(final int sectionX) {
    this.sectionX = sectionX;
  }

  public int getSectionY() {
    return sectionY;
  }

  public void setSectionY(final int sectionY) {
    this.sectionY = sectionY;
  }

  public int getSectionZ() {
    return sectionZ;
  }

  public void setSectionZ(final int sectionZ) {
    this.sectionZ = sectionZ;
  }

  /**
   * Each stored id is sign-extended to int, so (byte) 200 is -56 and matches ix -56, not 200.
   */
  public boolean containsBlock(final int ix) {
    boolean result = false;
    if (blockIds != null) {
      for (byte id : blockIds) {
        if (id == ix) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Needs blockIds, mapFormat and dataInfo to be set.
   */
  @Override
  public String toString() {
    String s = "";
    for (byte b : blockIds)
      s += ((int)b) + ", ";
    return "MetaFile: " + this.mapFormat.toString() + ", dataVersion=" + this.dataInfo.getVersion() + ", fileVersion=" + this.fileVersion + ", fileLatitudeOffset=" + this.latitudeOffset + ", fileLongitudeOffset=" + this.longitudeOffset + ", blocks=" + s;
  }
}
