/*
 * Collects a square of sub-blocks around the centre whose side grows with the scale, or the
 * visible viewport from zoom index 9 up; it adds no extra blocks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks;

public class RadiusBlocksProvider extends VisibleBlocksProvider {

    @Override
    public void collectBlocks() {
        // Jeśli mapa powiększona...
        if (mapState.getZoomIndex() >= 9) {
            addBlocksInViewport();
            return;
        }

        float scale = mapState.getCurrentZoom().getScale();

        // For example scale 0.06 gives ceil(3.4) = 4, made odd as 5, so dx is 2.
        int width = (int) Math.ceil(scale / 0.025 + 1);

        // Jeśli szerokość parzysta, zwiększ o jeden
        if (width % 2 == 0)
            width += 1;

        int height = width;
        int dx = width / 2;
        int dy = height / 2;

        addSquare(width, height, dx, dy);
    }

    @Override
    public void collectExtraBlocks() {

    }
}
