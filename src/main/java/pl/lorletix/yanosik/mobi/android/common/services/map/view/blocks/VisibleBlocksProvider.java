/*
 * Base for providers that work out which tiles and sub-blocks around the current position to load.
 * getBlocks clears the shared list, finds the centre tile and centre sub-block number, then lets
 * the subclass fill the list through collectBlocks and collectExtraBlocks, which use addSquare or
 * addBlocksInViewport, both merging numbers per tile through addBlockNumber. Each collected tile
 * is then copied once per zoom from 3 up to the layer's zoom offset. Sub-block numbers are row
 * times ten plus column in a ten by ten grid per tile.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapController;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapProjection;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;

/**
 * Klasa pozwalająca na wyliczenie zakresu
 * kafelków mapy, które w danej chwili
 * są widoczne na ekranie
 */

public abstract class VisibleBlocksProvider implements BlockProvider {

    protected Coordinates position;
    protected ZoomLevels mapState;
    protected int centerBlockX;
    protected int centerBlockY;
    protected double centerLongitudeFraction, centerLatitudeFraction;
    protected int centerBlockNumber;

    private final int maxOffset = 1500;
    private final int minOffset = 500;
    /**
     * Tile side in coordinate units for addBlocksInViewport; each tile splits into ten sub-blocks
     * of 0.025 per axis.
     */
    private final double blockSize = 0.25;
    /**
     * Filled by the subclass hooks during getBlocks and reused between calls; callers receive
     * copies, never this list.
     */
    protected List<BlockTile> blocks;

    public VisibleBlocksProvider() {
        blocks = new ArrayList<BlockTile>();
    }

    @Override
    public void setPosition(Coordinates position) {
        this.position = position;
    }

    @Override
    public void setMapState(ZoomLevels mapState) {
        this.mapState = mapState;
    }

    @Override
    public List<BlockTile> getBlocks() {
        blocks.clear();

        // Pobierz maksymalny zoom bloków
        int maxZoom = mapState.getCurrentZoom().getZoomLayer().getSettings().getZoomOffset();

        // Definiuj pozycję centralnego bloku
        centerBlockX = TileMath.tileIndexX(position.getLongitude(), maxZoom);
        centerBlockY = TileMath.tileIndexY(position.getLatitude(), maxZoom);
        centerLongitudeFraction = TileMath.fractionX(position.getLongitude());
        centerLatitudeFraction = TileMath.fractionY(position.getLatitude());
        centerBlockNumber = TileMath.pointKey(position.getCoordinatesClean());
        DebugLog.debug("VisibleBlocksProvider - centerBlockNumber: " + centerBlockNumber);
        DebugLog.debug(" - x: " + centerBlockX);
        DebugLog.debug(" - y: " + centerBlockY);

        // Wylicz bloki wokół centralnego bloku
        collectBlocks();
        collectExtraBlocks();

        // Same value as maxZoom. With 4 tiles and an offset of 5 the result has 12 copies at zooms
        // 3, 4 and 5; an offset below 3 gives an empty list.
        int maxSupportedZoom = mapState.getCurrentZoom().getZoomLayer().getSettings().getZoomOffset();
        List<BlockTile> zoomBlocks = new ArrayList<BlockTile>();

        for (BlockTile block : blocks)
            for (int i = 3; i <= maxSupportedZoom; i++) {
                BlockTile copy = new BlockTile(block);
                copy.setZoom(i);
                zoomBlocks.add(copy);
            }

        return zoomBlocks;
    }

    /**
     * Walks a width by height grid of sub-blocks centred on centerBlockNumber, stepping 10 per row
     * and 1 per column, and carries into neighbouring tiles when a step leaves columns 0 to 9 or
     * numbers 0 to 99. For example centre 45 with dx = dy = 1 and x = y = 0 stays in the centre
     * tile as number 54.
     */
    protected void addSquare(int width, int height, int dx, int dy) {
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) {
                int numberY = centerBlockNumber + dy * 10 - y * 10;
                // Uses numberY before it is divided into a tile row below, so the order of these
                // steps matters.
                int numberX = numberY - dx + x;
                // Column relative to the centre tile; centre 40 with dx = 1 and x = 0 gives relY =
                // -1, so the step lands in the left tile as number 59.
                int relative = centerBlockNumber % 10 - dx + x;
                // Shifting by 9 makes the division round down: -1 becomes -10, which is one block
                // to the left rather than 0.
                if (relative < 0)
                    relative -= 9;
                int relY = relative / 10;
                numberX = numberX - relY * 10;
                // Same floor trick for rows: centre 5 with dy = 1 and y = 2 gives -5, shifted to
                // -104, which divides to -1, the tile below; with dx = 1 and x = 1 the number
                // there is -5 + 100 = 95.
                if (numberY < 0)
                    numberY = numberY - 99;
                numberY = numberY / 100;
                int globalX = centerBlockX + relY;
                int globalY = centerBlockY + numberY;
                int globalNumber = numberX - numberY * 100;
                addBlockNumber(globalX, globalY, globalNumber);
            }
    }

    /**
     * Appends to the collected tile with the same X and Y, or creates one; tiles made here keep
     * zoom 0 until getBlocks sets it on the copies. A repeated number is appended again.
     */
    protected void addBlockNumber(int globalX, int globalY, int globalNumber) {
        for (BlockTile block : blocks)
            if (block.getBlockX() == globalX && block.getBlockY() == globalY) {
                block.addNumber(globalNumber);
                return;
            }
        BlockTile block = new BlockTile(globalX, globalY);
        block.addNumber(globalNumber);
        blocks.add(block);
    }

    /**
     * Rotates the four corner offsets by the map rotation and takes the smallest x and y. From
     * zoom index 10, with perspective enabled, the rectangle becomes a trapezoid ahead of the position. At indexes 10 to 11
     * it reaches 500 plus five half-heights and spreads one half-width. Above that it reaches 1500
     * and spreads three half-widths; for example, half-height 400 at index 12 reaches 3500.
     */
    private Coordinates computeLowerBound(Coordinates position, double height, double width, float gl_rot_z_rad) {

        float halfWidth = (float) width / 2.0f;
        float halfHeight = (float) height / 2.0f;

        PointF p1 = new PointF(-halfWidth, -halfHeight);
        PointF p2 = new PointF(halfWidth, halfHeight);
        PointF p3 = new PointF(-halfWidth, halfHeight);
        PointF p4 = new PointF(halfWidth, -halfHeight);

        if (MapProjection.perspectiveEnabled && mapState.getZoomIndex() >= 10) {
            float offset = maxOffset;
            float spread = 3 * halfWidth;
            if (mapState.getZoomIndex() <= 11) {
                offset = minOffset;
                spread = halfWidth;
            }
            offset += halfHeight * 5;
            p1 = new PointF(-halfWidth, 0);
            p2 = new PointF(spread, offset);
            p3 = new PointF(-spread, offset);
            p4 = new PointF(halfWidth, 0);
        }

        double x1 = (Math.cos(gl_rot_z_rad) * (p1.x)) - (Math.sin(gl_rot_z_rad) * (p1.y));
        double x3 = (Math.cos(gl_rot_z_rad) * (p3.x)) - (Math.sin(gl_rot_z_rad) * (p3.y));
        double x2 = (Math.cos(gl_rot_z_rad) * (p2.x)) - (Math.sin(gl_rot_z_rad) * (p2.y));
        double x4 = (Math.cos(gl_rot_z_rad) * (p4.x)) - (Math.sin(gl_rot_z_rad) * (p4.y));

        double y1 = (Math.sin(gl_rot_z_rad) * (p1.x)) + (Math.cos(gl_rot_z_rad) * (p1.y));
        double y3 = (Math.sin(gl_rot_z_rad) * (p3.x)) + (Math.cos(gl_rot_z_rad) * (p3.y));
        double y2 = (Math.sin(gl_rot_z_rad) * (p2.x)) + (Math.cos(gl_rot_z_rad) * (p2.y));
        double y4 = (Math.sin(gl_rot_z_rad) * (p4.x)) + (Math.cos(gl_rot_z_rad) * (p4.y));

        // The smallest rotated x and y over the four corners give the lower corner of a box
        // holding the rotated shape.
        double xf = Math.min(Math.min(x1, x3), Math.min(x2, x4));
        double yf = Math.min(Math.min(y1, y3), Math.min(y2, y4));

        float scale = mapState.getCurrentZoom().getScale();

        // Pixel offsets become coordinate offsets with the full height and width each spanning
        // scale units; for example, with no rotation and height 800, yf = -400 and scale 0.06 give
        // 0.03 below the position.
        double latitude = (yf * scale / height) + position.getLatitude();
        double longitude = (xf * scale / width) + position.getLongitude();

        return new Coordinates(latitude, longitude);

    }

    /**
     * Mirror of computeLowerBound with the same corners and rotation, taking the largest x and y;
     * both need the same corner shapes for the box to cover the view.
     */
    private Coordinates computeUpperBound(Coordinates position, double height, double width, float gl_rot_z_rad) {

        float scale = mapState.getCurrentZoom().getScale();

        float halfWidth = (float) width / 2.0f;
        float halfHeight = (float) height / 2.0f;

        PointF p1 = new PointF(-halfWidth, -halfHeight);
        PointF p2 = new PointF(halfWidth, halfHeight);
        PointF p3 = new PointF(-halfWidth, halfHeight);
        PointF p4 = new PointF(halfWidth, -halfHeight);

        if (MapProjection.perspectiveEnabled && mapState.getZoomIndex() >= 10) {
            float offset = maxOffset;
            float spread = 3 * halfWidth;
            if (mapState.getZoomIndex() <= 11) {
                offset = minOffset;
                spread = halfWidth;
            }
            offset += halfHeight * 5;
            p1 = new PointF(-halfWidth, 0);
            p2 = new PointF(spread, offset);
            p3 = new PointF(-spread, offset);
            p4 = new PointF(halfWidth, 0);
        }

        double x1 = (Math.cos(gl_rot_z_rad) * (p1.x)) - (Math.sin(gl_rot_z_rad) * (p1.y));
        double x3 = (Math.cos(gl_rot_z_rad) * (p3.x)) - (Math.sin(gl_rot_z_rad) * (p3.y));
        double x2 = (Math.cos(gl_rot_z_rad) * (p2.x)) - (Math.sin(gl_rot_z_rad) * (p2.y));
        double x4 = (Math.cos(gl_rot_z_rad) * (p4.x)) - (Math.sin(gl_rot_z_rad) * (p4.y));

        double y1 = (Math.sin(gl_rot_z_rad) * (p1.x)) + (Math.cos(gl_rot_z_rad) * (p1.y));
        double y3 = (Math.sin(gl_rot_z_rad) * (p3.x)) + (Math.cos(gl_rot_z_rad) * (p3.y));
        double y2 = (Math.sin(gl_rot_z_rad) * (p2.x)) + (Math.cos(gl_rot_z_rad) * (p2.y));
        double y4 = (Math.sin(gl_rot_z_rad) * (p4.x)) + (Math.cos(gl_rot_z_rad) * (p4.y));

        double xf = Math.max(Math.max(x1, x3), Math.max(x2, x4));
        double yf = Math.max(Math.max(y1, y3), Math.max(y2, y4));

        double latitude = (yf * scale / height) + position.getLatitude();
        double longitude = (xf * scale / width) + position.getLongitude();

        return new Coordinates(latitude, longitude);

    }

    protected void addBlocksInViewport() {

        // Degrees to radians: 90 gives π/2.
        float gl_rot_z_rad = (MapController.rotation / 180.0f) * (float) Math.PI;

        // Screen width is passed as the height argument and screen height as the width argument,
        // in both calls.
        Coordinates lowerBoundGeo = computeLowerBound(position, ScreenSize.getScreenWidth(), ScreenSize.getScreenHeight(), gl_rot_z_rad);
        Coordinates upperBoundGeo = computeUpperBound(position, ScreenSize.getScreenWidth(), ScreenSize.getScreenHeight(), gl_rot_z_rad);

        DebugLog.debug("VisibleBlockProcvider height " + ScreenSize.getScreenWidth() + " width " + ScreenSize.getScreenHeight());

        // przerzuć to do współrzędnych pamięciowych i wyrównaj do góry
        double lowerBoundMemBlockX = ((lowerBoundGeo.getLongitude() - 0.001) / blockSize) * 10;
        double upperBoundMemBlockX = ((upperBoundGeo.getLongitude() + 0.001) / blockSize) * 10;

        double lowerBoundMemBlockY = ((lowerBoundGeo.getLatitude() - 0.001) / blockSize) * 10;
        double upperBoundMemBlockY = ((upperBoundGeo.getLatitude() + 0.001) / blockSize) * 10;

        // Both ends are inclusive, and the upper index is rounded to nearest before truncation.
        for (int y = (int) lowerBoundMemBlockY; y <= (int) (upperBoundMemBlockY + 0.5); y++) {
            int blockY = y / 10;
            for (int x = (int) lowerBoundMemBlockX; x <= (int) (upperBoundMemBlockX + 0.5); x++) {
                int blockX = x / 10;

                // Row digit times ten plus column digit: y = 853 and x = 852 give number 32 in
                // tile (85, 85).
                int blockId = (y % 10) * 10 + (x % 10);
                addBlockNumber(blockX, blockY, blockId);
            }
        }
    }

    @Override
    public int getCenterBlockNumber() {
        return centerBlockNumber;
    }

    /**
     * Called after the centre fields are set and before collectExtraBlocks; implementations fill
     * blocks through addSquare, addBlocksInViewport or addBlockNumber.
     */
    protected abstract void collectBlocks();

    protected abstract void collectExtraBlocks();

}
