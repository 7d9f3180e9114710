package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;

/**
 * Interfejs nasłuchiwacza cyklu życia zapytania o pobranie pliku. 
 */

public interface RequestListener {

  /**
   * Wywoływane przy rozpoczęciu ładowania żądania.
   * 
   * @param request żądanie
   */

  public void onLoadStarted(MapFile request);
  
  /**
   * Wywoływane po zakończeniu ładowania żądania.
   * 
   * @param request żądanie 
   */
  
  public void onLoadFinished(MapFile request);
}
