/*
 * Maps a viewport to the BlockTile list whose data MinimapService loads; each subclass decides
 * which blocks to use and at what zoom.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.tiles;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;

/**
 * Chooses the map blocks that the minimap's viewport shows.
 */
public abstract class TileProvider {

    public abstract List<BlockTile> getTiles(MinimapViewport viewport);
}
