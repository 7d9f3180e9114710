package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;

/**
 * Interfejs propagujący informacje o rozpoczęciu i zakończeniu
 * podziału pliku mapy na bloki danych.
 * @see FileSplitter
 */

public interface SplitListener {

  /**
   * Wywoływane przed rozpoczęciem procedury podziału na bloki.
   * 
   * @param request żądanie
   * @param updating aktualizacja bloku mapy
   */
  
  public void onSplitStarted(MapFile request,boolean updating);
  
  /**
   * Wywoływane po zakończeniu podziału pliku mapy na bloki.
   * 
   * @param request żądanie
   * @param updating aktualizacja bloku mapy
   */
  
  public void onSplitFinished(MapFile request,boolean updating);
}
