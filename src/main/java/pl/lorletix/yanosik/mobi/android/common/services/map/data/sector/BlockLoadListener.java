package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;

/**
 * Interfejs nasłuchiwacza cyklu życia żądań ładowania bloków danych.
 */

public interface BlockLoadListener {

  /**
   * Wywoływana po zakończeniu wczytywania bloku mapy.
   * 
   * @param request żądanie
   * @param position wczytany blok mapy
   */
  
  public void onBlockLoaded(MapFile request, GeoPosition position);
  
  /**
   * Wywoływane po zakończeniu ładowania pliku mapy.
   * 
   * @param request żądanie
   */
  
  public void onBlockLoadFinished(MapFile request);
}
