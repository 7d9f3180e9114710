/*
 * Ignores position and map state and always returns the same two tiles, (1, 3) and (0, 3), each at
 * zoom 1 with sub-block 0, built as a new list on every call; the centre number is always 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class StaticBlocksProvider implements BlockProvider {

    @Override
    public void setPosition(Coordinates position) {

    }

    @Override
    public void setMapState(ZoomLevels mapState) {

    }

    @Override
    public List<BlockTile> getBlocks() {
        List<BlockTile> ret = new ArrayList<BlockTile>();
        BlockTile tile = new BlockTile(1, 3);
        tile.setZoom(1);
        tile.addNumber(0);
        ret.add(tile);
        tile = new BlockTile(0, 3);
        tile.setZoom(1);
        tile.addNumber(0);
        ret.add(tile);

        return ret;
    }

    @Override
    public int getCenterBlockNumber() {
        return 0;
    }

}
