package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.BlockInfo;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.LoadedBlock;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Zadanie ładujące i parsujące bloki mapy.
 */

public class BlockLoader implements Runnable {

  private MapFile request;
  private BlockLoadListener listener;
  private MetaFile meta;
  private boolean cancelled;

  /**
   * Tworzy procedurę ładującą
   * @param meta
   * @param request
   * @param listener
   */
  public BlockLoader(MetaFile meta, MapFile request, BlockLoadListener listener) {
    this.request = request;
    this.listener = listener;
    this.meta = meta;
  }

  @Override
  public void run() {
    // cancel takes effect only before this check. Once past it, every index is loaded.
    if(cancelled)
      return;
    
    try {

      long start = System.currentTimeMillis();
      // Wczytanie wszystkich bloków obsługiwanego sektora.
      for (Integer key : request.getIndices()) {
        // Indexes that meta does not list give null and are skipped without notifying the
        // listener.
        LoadedBlock b = loadBlock(meta, key);
        if (listener != null && b != null) {
          listener.onBlockLoaded(request, b);
        }
      }
      long end = System.currentTimeMillis();
      DebugLog.info("Loader - czas wczytywania bloków (" + meta.getMapFormat().toString() + "): " + (end - start) + " ms");
      request.setLoadStatus(LoadStatus.SD);
    } catch (Exception e) {
      // On any failure the index file is deleted, so resolveMeta returns null for this request
      // until a new index file is written.
      DebugLog.error("Loader", e);
      try {
        request.getIndexFile().delete();
      }catch (Exception ex){
        DebugLog.error(ex);
      }
      if (request != null)
        request.setLoadStatus(LoadStatus.ERROR_LOADING);
    }

    // Called after both success and failure, but not when cancelled before the start.
    if (listener != null) {
      listener.onBlockLoadFinished(this.request);
    }
  }

  public void cancel(){
    this.cancelled = true;
  }
  
  /**
   * Ładuje blok mapy do pamięci.
   * 
   * @param meta referencja do meta pliku
   * @param key identyfikator bloku
   * @return wczytany blok lub null, gdy meta plik go nie zawiera
   * @throws IOException błąd dostępu do zasobów
   */

  private LoadedBlock loadBlock(MetaFile meta, int key) throws IOException {
    // Reads the whole part file and parses it as BlockInfo. Returns null when meta lacks the key.
    LoadedBlock block = null;

    if (meta.containsBlock(key)) {
      File f = this.request.getPartFile(key);
      BufferedInputStream is = new BufferedInputStream(new FileInputStream(f), 8192);
      byte[] data = new byte[(int) f.length()];
      is.read(data);
      if (is != null) {
        is.close();
      }

      // Parsuj blok.
      BlockInfo info = new BlockInfo(data);
      block = new LoadedBlock(meta, key, info);
    }
    return block;
  }
}
