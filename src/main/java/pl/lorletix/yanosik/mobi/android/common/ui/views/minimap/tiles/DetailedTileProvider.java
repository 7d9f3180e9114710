/*
 * Lists the blocks to draw around the viewport center for the most detailed zoom levels. It uses
 * zoom-3 blocks whose cells are numbered by TileMath.pointKey, and adds each block twice, as a
 * zoom-3 tile and a zoom-4 tile. getTiles stores the center block and center cell in fields and
 * counts in pixels how many cells fit on each side. fillTileGrid then walks that grid, and
 * addOrUpdateTile maps each cell to its block and appends the cell number. These fields hold
 * per-call state, so one instance should serve one getTiles call at a time.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.tiles;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;

/**
 * Tile provider for 10-14 zoom level. Each tile is divided into 100 squares, 2 layers of tiles
 * (zoom 3 and 4).
 *
 */
public class DetailedTileProvider extends TileProvider {

    private List<BlockTile> tiles = new ArrayList<>();

    private int tileX;
    private int tileY;
    private int fraction;

    @Override
    public List<BlockTile> getTiles(MinimapViewport viewport) {
        // A new list each call, so a list returned earlier is not changed by later calls.
        tiles = new ArrayList<>();
        Coordinates coordinates = viewport.getCenter();
        double blockWidth = TileMath.tileWidth(3);

        tileX = TileMath.tileIndexX(coordinates.getLongitude(), 3);
        tileY = TileMath.tileIndexY(coordinates.getLatitude(), 3);
        fraction = TileMath.pointKey(coordinates.getCoordinatesClean());

        // The center block is added at zoom 3 and zoom 4, each already holding the center cell,
        // which addOrUpdateTile later skips.
        BlockTile center = new BlockTile(tileX, tileY);
        center.setZoom(3);
        center.addNumber(fraction);
        tiles.add(center);

        center = new BlockTile(tileX, tileY);
        center.setZoom(4);
        center.addNumber(fraction);
        tiles.add(center);

        // A cell is one tenth of a zoom-3 block in degrees, and the same value is converted on
        // both axes.
        float tileWidth = viewport.lonSpanToPixels(blockWidth / 10);
        float tileHeight = viewport.latSpanToPixels(blockWidth / 10);

        float left = viewport.lonToX(TileMath.positionX(tileX, fraction, 3));
        float top = viewport.latToY(TileMath.positionY(tileY, fraction, 3));

        // c counts cells fitting left of the center cell, nc right of it, t above it and nt below
        // it. For example, left 130, cell width 50 and view width 400 give c = 3 and nc =
        // ceil(220/50) = 5.
        int c = (int) Math.ceil(left / tileWidth);
        int nc = (int) Math.ceil((viewport.getWidth() - (left + tileWidth)) / tileWidth);
        int t = (int) Math.ceil((top - tileHeight) / tileHeight);
        int nt = (int) Math.ceil((viewport.getHeight() - top) / tileHeight);

        int horizontalTileCount = c + 1 + nc;
        int verticalTileCount = t + 1 + nt;

        // This reduces to (2c+1)/2, which equals c when c is not negative; in the example it gives
        // (9 - 2) / 2 = 3 columns to the left.
        int horizontalOffset = (horizontalTileCount - (nc - c)) / 2;
        int verticalOffset = (verticalTileCount - (nt - t)) / 2;
        fillTileGrid(horizontalTileCount, verticalTileCount, horizontalOffset, verticalOffset);

        return tiles;
    }

    protected void fillTileGrid(int horizontalTileCount, int verticalTileCount, int horizontalOffset, int verticalOffset) {
        int i, tX, tY;
        for (int row = 0; row < verticalTileCount; row++) {
            for (int col = 0; col < horizontalTileCount; col++) {
                // Cell numbers move 10 per row, and tY moves verticalOffset rows up from the
                // center cell and then down one row per loop step.
                tY = fraction + verticalOffset * 10 - row * 10;
                i = tY - horizontalOffset + col;

                // The units digit is the column, so tX is the column relative to the center block,
                // before division turns it into a block step.
                tX = fraction % 10 - horizontalOffset + col;
                if (tX < 0) {
                    // Shifting down before Java's truncating division floors it; for example, -2
                    // becomes -11, and -11 / 10 gives -1, the block to the left.
                    tX -= 9;
                }
                tX /= 10;
                // Removing the block steps brings i back into the 0 to 99 range of the target
                // block. For example, cell 5 with offset 7 at column 0 gives i = -2, block step
                // -1, and i = 8 in the left block.
                i = i - tX * 10;
                if (tY < 0) {
                    // Same flooring as for tX, one block per 100 cell numbers; for example, -5
                    // becomes -104, and -104 / 100 gives -1.
                    tY -= 99;
                }
                tY /= 100;
                i = i - tY * 100;
                addOrUpdateTile(tileX + tX, tileY + tY, i);
            }
        }
    }

    /**
     * Every matching tile is updated without stopping, so both the zoom-3 and the zoom-4 tile of a
     * block receive the number.
     */
    protected void addOrUpdateTile(int bX, int bY, int fraction) {
        boolean found = false;
        for (BlockTile t : tiles) {
            if (t.getBlockX() != bX || t.getBlockY() != bY)
                continue;
            found = true;
            // The center cell is skipped because the center tiles were created holding it.
            if (fraction != this.fraction) {
                t.addNumber(fraction);
            }
        }
        // A block with no tiles yet gets a new zoom 3 and zoom 4 tile pair for any fraction other than the center's.
        if (!found && fraction != this.fraction) {
            BlockTile tile = new BlockTile(bX, bY);
            tile.setZoom(3);
            tile.addNumber(fraction);
            tiles.add(tile);

            tile = new BlockTile(bX, bY);
            tile.setZoom(4);
            tile.addNumber(fraction);
            tiles.add(tile);
        }
    }
}
