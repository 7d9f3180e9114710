/*
 * Lists the zoom-3 blocks to draw around the viewport center for the mid-detail zoom levels, using
 * cells numbered by TileMath.pointKey. getTiles stores the center block and center cell in fields
 * and measures in pixels how many cells fit on each side. fillTileGrid turns every grid position
 * into a block step and a cell number, and addOrUpdateTile appends that number to the block's
 * single tile or creates the tile. The fields are per-call state, shared by these three methods.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.tiles;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;

/**
 * Tile provider for 8-9 zoom level. Each tile is divided into 100 squares.
 *
 */
public class StandardTileProvider extends TileProvider {

    private List<BlockTile> tiles = new ArrayList<>();

    private int tileX;
    private int tileY;
    private int fraction;

    @Override
    public List<BlockTile> getTiles(MinimapViewport viewport) {
        // A new list each call, so lists handed out earlier stay unchanged.
        tiles = new ArrayList<>();
        Coordinates coordinates = viewport.getCenter();
        double blockWidth = TileMath.tileWidth(3);

        tileX = TileMath.tileIndexX(coordinates.getLongitude(), 3);
        tileY = TileMath.tileIndexY(coordinates.getLatitude(), 3);
        fraction = TileMath.pointKey(coordinates.getCoordinatesClean());

        // The center block's tile starts with the center cell, which is why later visits to that
        // cell are skipped.
        BlockTile center = new BlockTile(tileX, tileY);
        center.setZoom(3);
        center.addNumber(fraction);
        tiles.add(center);

        // A cell spans one tenth of a zoom-3 block in degrees; the latitude size in pixels comes
        // out larger because of the viewport's latitude factor.
        float tileWidth = viewport.lonSpanToPixels(blockWidth / 10);
        float tileHeight = viewport.latSpanToPixels(blockWidth / 10);

        float left = viewport.lonToX(TileMath.positionX(tileX, fraction, 3));
        float top = viewport.latToY(TileMath.positionY(tileY, fraction, 3));

        // c and nc count cells left and right of the center cell, t and nt above and below. For
        // example, top 260, cell height 80 and view height 480 give t = ceil(180/80) = 3 and nt =
        // ceil(220/80) = 3.
        int c = (int) Math.ceil(left / tileWidth);
        int nc = (int) Math.ceil((viewport.getWidth() - (left + tileWidth)) / tileWidth);
        int t = (int) Math.ceil((top - tileHeight) / tileHeight);
        int nt = (int) Math.ceil((viewport.getHeight() - top) / tileHeight);

        int horizontalTileCount = c + 1 + nc;
        int verticalTileCount = t + 1 + nt;

        // This works out to c when c is not negative, so column 0 of the walk sits c cells left of
        // the center cell; the same holds for rows with t.
        int horizontalOffset = (horizontalTileCount - (nc - c)) / 2;
        int verticalOffset = (verticalTileCount - (nt - t)) / 2;
        fillTileGrid(horizontalTileCount, verticalTileCount, horizontalOffset, verticalOffset);

        return tiles;
    }

    protected void fillTileGrid(int horizontalTileCount, int verticalTileCount, int horizontalOffset, int verticalOffset) {
        int i, tX, tY;
        for (int row = 0; row < verticalTileCount; row++) {
            for (int col = 0; col < horizontalTileCount; col++) {
                // Rows step 10 cell numbers, and the walk starts verticalOffset rows from the
                // center cell.
                tY = fraction + verticalOffset * 10 - row * 10;
                i = tY - horizontalOffset + col;

                tX = fraction % 10 - horizontalOffset + col;
                // Shifted down before Java's truncating division. For example, -2 becomes -11 and
                // -11 / 10 gives -1, the block to the left.
                if (tX < 0) {
                    tX -= 9;
                }
                tX /= 10;
                // Subtracting the block steps leaves i as the cell number inside the target block.
                i = i - tX * 10;
                if (tY < 0) {
                    // Floors the division for negative values; for example, -30 becomes -129, and
                    // -129 / 100 gives -1.
                    tY -= 99;
                }
                tY /= 100;
                i = i - tY * 100;
                addOrUpdateTile(tileX + tX, tileY + tY, i);
            }
        }
    }

    protected void addOrUpdateTile(int bX, int bY, int fraction) {
        for (BlockTile t : tiles) {
            if (t.getBlockX() != bX || t.getBlockY() != bY)
                continue;
            if (fraction != this.fraction) {
                t.addNumber(fraction);
            }
            // Each block holds only one zoom-3 tile in this provider, so the search ends at the
            // first match.
            return;
        }
        // A missing block gets a new zoom-3 tile unless the cell is the center cell, whose block
        // already exists.
        if (fraction != this.fraction) {
            BlockTile tile = new BlockTile(bX, bY);
            tile.setZoom(3);
            tile.addNumber(fraction);
            tiles.add(tile);
        }
    }
}
