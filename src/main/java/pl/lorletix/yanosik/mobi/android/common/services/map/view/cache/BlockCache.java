/*
 * Gives read access to the cached map blocks as a list of CachedBlock entries.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.cache;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.CachedBlock;

public interface BlockCache {

    List<CachedBlock> getBlocks();
}
