package pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * Supplies the block tiles to load for the map: callers set the position and zoom state first,
 * since implementations read them in getBlocks, then fetch the tiles and the centre sub-block
 * number.
 */
public interface BlockProvider {

    public abstract void setPosition(Coordinates position);

    public abstract void setMapState(ZoomLevels mapState);

    public abstract List<BlockTile> getBlocks();

    public abstract int getCenterBlockNumber();

}
