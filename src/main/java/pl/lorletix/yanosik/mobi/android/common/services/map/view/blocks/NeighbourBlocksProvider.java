/*
 * Returns the tile that holds the current position, plus the tiles next to it when the position
 * lies near an edge or corner. Nearness is measured within a two-degree cell: a fraction of at
 * least 0.75 or at most 0.25 adds the neighbour on that side, and both axes near an edge add the
 * diagonal one too, giving at most four tiles. Position and map state must be set before
 * getBlocks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * Klasa dostarczająca blok aktualnej pozycji
 * oraz bloki do niego przylegające
 */

public class NeighbourBlocksProvider implements BlockProvider {

    protected Coordinates position;

    protected ZoomLevels mapState;

    @Override
    public List<BlockTile> getBlocks() {

        List<BlockTile> ret = new ArrayList<>();

        // Pobierz aktualny zoom bloków z ustawień mapy
        int blockZoom = mapState.getCurrentZoom().getZoomLayer().getSettings().getZoomOffset();

        // Wylicz indeks aktualnego bloku
        int blockX = TileMath.tileIndexX(position.getLongitude(), blockZoom);
        int blockY = TileMath.tileIndexY(position.getLatitude(), blockZoom);

        addBlock(ret, blockX, blockY);

        // Dodaj bloki przylegające.
        // Wylicz położenie współrzędnych wewnątrz bloku
        // jako ułamek jego szerokości i wysokości
        double percentWidth = (position.getLongitude() / 2.0) - (int) (position.getLongitude() / 2.0);
        double percentHeight = (position.getLatitude() / 2.0) - (int) (position.getLatitude() / 2.0);

        if (percentWidth >= 0.75) {
            addBlock(ret, blockX + 1, blockY);
        }
        if (percentWidth <= 0.25) {
            addBlock(ret, blockX - 1, blockY);
        }
        if (percentHeight >= 0.75) {
            addBlock(ret, blockX, blockY + 1);
        }
        if (percentHeight <= 0.25) {
            addBlock(ret, blockX, blockY - 1);
        }

        // Dodaj na przekątnych
        if (percentWidth >= 0.75 && percentHeight >= 0.75) {
            addBlock(ret, blockX + 1, blockY + 1);
        }
        if (percentWidth >= 0.75 && percentHeight <= 0.25) {
            addBlock(ret, blockX + 1, blockY - 1);
        }
        if (percentWidth <= 0.25 && percentHeight <= 0.25) {
            addBlock(ret, blockX - 1, blockY - 1);
        }
        if (percentWidth <= 0.25 && percentHeight >= 0.75) {
            addBlock(ret, blockX - 1, blockY + 1);
        }

        return ret;
    }

    /**
     * Every tile gets zoom 2 and the single number 0, whatever zoom offset chose its index.
     */
    private void addBlock(List<BlockTile> ret, int x, int y) {
        BlockTile block = new BlockTile(x, y);
        block.setZoom(2);
        block.addNumber(0);
        ret.add(block);
    }

    public void setPosition(Coordinates position) {
        this.position = position;
    }

    public void setMapState(ZoomLevels mapState) {
        this.mapState = mapState;
    }

    @Override
    public int getCenterBlockNumber() {
        return 0;
    }

}
