/*
 * Loads in-memory blocks for a request instead of reading a file. For each index of the request it
 * builds a Block through BlockFactory and passes every non-null result to the listener. Afterwards
 * it marks the request OTHER, or ERROR_LOADING on any exception, and in both cases reports
 * onBlockLoadFinished.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.block.Block;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.block.BlockFactory;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.LoadedBlock;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class AdditionalLoader implements Runnable {

    private MapFile request;
    private BlockLoadListener listener;
    private boolean cancelled = false;

    public AdditionalLoader(MapFile request, BlockLoadListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        // When cancelled, run returns without touching the status or notifying the listener.
        if (!cancelled) {
            try {
                long start = System.currentTimeMillis();

                for (Integer id : request.getIndices()) {
                    Block block = BlockFactory.createBlock(request, id);
                    LoadedBlock loadedBlock = block.createData();
                    if (listener != null && loadedBlock != null) {
                        // Blocks that come back null, as they do from EmptyBlock, are skipped
                        // without a callback.
                        DebugLog.info("OtherLoader onBlockCompleted");
                        listener.onBlockLoaded(request, loadedBlock);
                    }
                }

                DebugLog.info("AdditionalLoader - czas wczytywania blok\u00f3w (" + request.getType().toString() + "): " + (System.currentTimeMillis() - start) + " ms");
                request.setLoadStatus(LoadStatus.OTHER);
            } catch (Exception e) {
                // An exception stops the loop, so blocks after the failing index are not loaded.
                DebugLog.error("Loader", e);
                if (request != null) {
                    request.setLoadStatus(LoadStatus.ERROR_LOADING);
                }
            }
            if (listener != null) {
                listener.onBlockLoadFinished(request);
            }
        }
    }
}
