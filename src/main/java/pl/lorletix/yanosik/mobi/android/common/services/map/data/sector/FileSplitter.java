/*
 * Runnable that turns a downloaded sector file into per-block part files plus an index file,
 * telling a SplitListener when it starts and finishes. A non-empty file is parsed by a
 * single-block or multi-block reader chosen by layer, checked against its CRC and split. When the
 * request is an update, its meta is merged with the cached meta, and then the meta is saved. For a
 * completed request, an empty file only refreshes the stored data version. Both a normal run and a
 * caught exception end by setting a load status and calling onSplitFinished.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import java.io.File;
import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.FileState;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapVersionChecker;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.RecentFileCache;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa dzieląca pobrane pliki sektorów mapy na bloki.
 */

public class FileSplitter implements Runnable {

  private MapFile request;
  private SplitListener listener;
  /**
   * Set by cancel and checked only at the start of run, so a split already under way runs to the
   * end.
   */
  private boolean cancelled;
  private boolean updating;
  private RecentFileCache cache;

  /**
   * Tworzy obiekt klasy.
   *
   * @param request
   *         żądanie
   * @param listener
   *         {@link SplitListener}
   * @param updating
   *         informacja o aktualizacji pliku
   */

  public FileSplitter(MapFile request, RecentFileCache cache, SplitListener listener, boolean updating) {
    this.request = request;
    this.cache = cache;
    this.listener = listener;
    this.updating = updating;
  }

  @Override
  public void run() {
    if (cancelled)
      return;

    listener.onSplitStarted(this.request, updating);
    final File f = this.request.getFile();

    try {

      if (f.length() > 0) {
        // Utwórz obraz każdego bloku.

        AbstractMapFile segments = createMapFile(request);

        // Zweryfikuj CRC.
        if (!segments.verifyCrc()) {
          // A file whose CRC does not match is deleted before the exception is thrown, and the
          // catch block then reaches ERROR_LOADING.
          f.delete();
          throw new Exception("Błędne CRC pliku!");
        }
        segments.writeFiles();

        // For an already completed request, the new block ids are merged into the cached meta, so
        // blocks missing from this download stay listed in the index.
        if (this.request.isCompleted()) {
          DebugLog.debug("Splitter - AKTUALIZACJA: " + this.request.toString());
          segments.mergeMeta(this.cache.find(request));
          this.cache.find(request);
        }

        segments.saveMeta();
        segments.releaseData();

        // The downloaded file is kept when a temporary file exists; otherwise it is removed once
        // its blocks are written.
        if (this.request.getStatus() != FileState.TMP_FILE_EXISTS) {
          f.delete();
        }
      } else if (this.request.isCompleted()) {
        DebugLog.debug("Splitter - AKTUALIZACJA PUSTA: " + this.request.toString());

        // In an empty update, only the data version in the cached meta is raised to the current
        // version, and the result is written back to the index file.
        MetaFile meta = this.cache.find(request);
        DebugLog.debug(" " + meta.toString());
        long currentVersion = MapVersionChecker.getVersion(request.getType());
        meta.getDataInfo().setVersion(currentVersion);

        MetaFileIo.writeMeta(this.request.getIndexFile(), meta);
        f.delete();
      } else {
        f.delete();
      }

      request.setLoadStatus(LoadStatus.SD);
    } catch (Exception e) {
      DebugLog.error(e);
      if (this.request != null)
        this.request.setLoadStatus(LoadStatus.ERROR_LOADING);
      try {
        f.delete();
      } catch (Exception e2) {
      }
    }

    if (listener != null) {
      listener.onSplitFinished(this.request, updating);
    }

  }

  private AbstractMapFile createMapFile(MapFile request) throws IOException {
    AbstractMapFile f = null;

    // Layers 1 and 2 hold one unindexed block; every other layer is split using block offsets.
    if (request.getLayer() == 1 || request.getLayer() == 2) {
      f = new SingleBlockMapFile(request);
    } else {
      f = new BlockMapFile(request);
    }
    DebugLog.debug(f.toString());

    return f;
  }

  public void cancel() {
    cancelled = true;
  }

}
