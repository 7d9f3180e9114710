/*
 * Lists every layer-1 block inside a rectangle around the viewport centre, for MinimapService to
 * load. The rectangle's half-width is half of the zoom level's longitude span, and its half-height
 * is that divided by 1.6. TileMath turns both edges into block indexes, and each index pair in the
 * inclusive ranges becomes one tile.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.tiles;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;

/**
 * Tile provider for the widest zoom levels: every layer-1 block (16 degrees) that the view spans.
 */
public class CoarseTileProvider extends TileProvider {

    @Override
    public List<BlockTile> getTiles(MinimapViewport viewport) {
        List<BlockTile> tiles = new ArrayList<>();
        Coordinates center = viewport.getCenter();
        double halfSpan = viewport.getZoomLevel().getLongitudeSpan() / 2;
        int fromX = TileMath.tileIndexX(center.getLongitude() - halfSpan, 1);
        int toX = TileMath.tileIndexX(center.getLongitude() + halfSpan, 1);
        // Example: a 32 degree span gives a half-width of 16 and a half-height of 10 degrees
        // around the centre.
        int fromY = TileMath.tileIndexY(center.getLatitude() - halfSpan / 1.6, 1);
        int toY = TileMath.tileIndexY(center.getLatitude() + halfSpan / 1.6, 1);
        for (int x = fromX; x <= toX; x++) {
            for (int y = fromY; y <= toY; y++) {
                BlockTile tile = new BlockTile(x, y);
                // Zoom 1 is below 3, so MinimapService requests only areas and places for these
                // tiles, never roads.
                tile.setZoom(1);
                tile.addNumber(0);
                tiles.add(tile);
            }
        }
        return tiles;
    }
}
