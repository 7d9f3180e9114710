/*
 * Computes the rectangle that covers every numbered sub-block of the given tiles for the given
 * block type. Each tile and number is turned into a position by TileMath, start keeps the smallest
 * and end the largest longitude and latitude, and end is then pushed out by one tile height. A
 * null list returns a RouteBounds with nothing set.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteBounds;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * Klasa pozwalająca na wyliczenie granic
 * (najdalej wysunięte punkty prostokąta)
 * dla podanej listy bloków
 */

public class BlockBoundsCalculator {

    public static RouteBounds buildBounds(List<BlockTile> blockTiles,
                                          final int blockType) {
        RouteBounds bounds = new RouteBounds();
        if (blockTiles != null) {
            synchronized (blockTiles) {
                Coordinates start = new Coordinates();
                Coordinates end = new Coordinates();
                double side = TileMath.tileHeight(blockType);

                for (BlockTile block : blockTiles) {
                    for (int number : block.getNumbers()) {
                        double blockLongitude = TileMath.positionX(block.getBlockX(), number, blockType);
                        double blockLatitude = TileMath.positionY(block.getBlockY(), number, blockType);

                        // Zero is read as not set yet, so the first position always sets start;
                        // end starts at zero and only grows.
                        if (start.getLongitude() == 0 || blockLongitude < start.getLongitude())
                            start.setLongitude(blockLongitude);
                        if (start.getLatitude() == 0 || blockLatitude < start.getLatitude())
                            start.setLatitude(blockLatitude);
                        if (blockLongitude > end.getLongitude())
                            end.setLongitude(blockLongitude);
                        if (blockLatitude > end.getLatitude())
                            end.setLatitude(blockLatitude);
                    }
                }

                // Moves end one cell past the largest position, for example 21.0 with a side of
                // 0.25 gives 21.25; with no numbers at all start stays at zero and end becomes
                // side, side.
                end.setLongitude(end.getLongitude() + side);
                end.setLatitude(end.getLatitude() + side);

                bounds.setStart(start);
                bounds.setEnd(end);
            }
        }

        return bounds;
    }

}
