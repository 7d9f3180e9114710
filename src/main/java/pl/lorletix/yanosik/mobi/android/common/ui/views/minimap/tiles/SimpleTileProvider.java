/*
 * Chooses the zoom-2 blocks to draw for the middle zoom levels: the block containing the viewport
 * center, plus each of its eight neighbours whose shared edge lies inside the view. Every tile
 * carries the single number 0. The list is rebuilt on each call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.tiles;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;

/**
 * Tile provider for 3-7 zoom level. Returns the center block and those of its
 * neighbours that reach into the view.
 *
 */
public class SimpleTileProvider extends TileProvider {

    private List<BlockTile> tiles = new ArrayList<>();

    @Override
    public List<BlockTile> getTiles(MinimapViewport viewport) {
        tiles = new ArrayList<>();
        Coordinates coordinates = viewport.getCenter();
        double tileSize = TileMath.tileWidth(2);

        int blockX = TileMath.tileIndexX(coordinates.getLongitude(), 2);
        int blockY = TileMath.tileIndexY(coordinates.getLatitude(), 2);
        addTile(blockX, blockY);

        // The size of one zoom-2 block in pixels, converted separately for each axis.
        float width = viewport.lonSpanToPixels(tileSize);
        float height = viewport.latSpanToPixels(tileSize);
        // The block's edges are taken at its index times the block size in degrees, then converted
        // into view pixels.
        float left = viewport.lonToX(blockX * tileSize);
        float right = left + width;
        float top = viewport.latToY(blockY * tileSize);
        // The bottom edge is taken as top minus the block's pixel height.
        float bottom = top - height;
        // A left edge inside the view, that is right of x = 0, leaves a visible gap that the left
        // neighbour fills.
        if (left > 0) {
            // add left
            addTile(blockX - 1, blockY);
        }
        if (top < viewport.getHeight()) {
            // add top
            addTile(blockX, blockY - 1);
        }
        // A diagonal neighbour is added only when both sides it touches are exposed.
        if (left > 0 && top < viewport.getHeight()) {
            // add top left
            addTile(blockX - 1, blockY - 1);
        }
        if (right < viewport.getWidth()) {
            // add right
            addTile(blockX + 1, blockY);
        }
        if (right < viewport.getWidth() && top < viewport.getHeight()) {
            // add top right
            addTile(blockX + 1, blockY - 1);
        }
        if (bottom > 0) {
            // add bottom
            addTile(blockX, blockY + 1);
        }
        if (bottom > 0 && right < viewport.getWidth()) {
            // add bottom right
            addTile(blockX + 1, blockY + 1);
        }
        if (bottom > 0 && left > 0) {
            // add bottom left
            addTile(blockX - 1, blockY + 1);
        }

        return tiles;
    }

    /**
     * No duplicate check is needed, because each neighbour has its own single condition and is
     * added at most once.
     */
    private void addTile(int blockX, int blockY) {
        BlockTile block = new BlockTile(blockX, blockY);
        block.setZoom(2);
        block.addNumber(0);
        tiles.add(block);
    }

}
