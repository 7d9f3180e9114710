/*
 * Holds one zoom step's display values, derived once in the constructor from the zoom type's
 * value, the API level and the base screen size, together with the ZoomStyle that configures its
 * drawing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.os.Build;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;

public class ZoomLevel {

    private ZoomType zoomType;

    private ZoomStyle zoomLayer;

    private float scale;

    private float ratio;

    private float tileSize;

    private float viewSize;

    public ZoomLevel(ZoomType zoomType, ZoomStyle zoomLayer) {
        this.zoomType = zoomType;
        this.zoomLayer = zoomLayer;

        // Through API 10 the scene scale is halved, so a value of 2 gives 10 instead of 20.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            scale = (zoomType.getValue() * 10.0f) / 2.0f;
        } else {
            scale = zoomType.getValue() * 10.0f;
        }

        // Twice the inverse of the scale; for example, a scale of 20 gives 0.1.
        ratio = 2.0f / scale;

        // The cast comes before the division, so the height/width aspect keeps its fraction.
        // tileSize is aspect / 1.6 * value, and viewSize multiplies aspect * 1.6 back in, giving
        // aspect squared times value: with aspect 1.6 and value 2, tileSize is 2 and viewSize is
        // 5.12.
        tileSize = (float) ScreenSize.getBaseHeight() / ScreenSize.getBaseWidth() / 1.6f * zoomType.getValue();
        viewSize = (float) ScreenSize.getBaseHeight() / ScreenSize.getBaseWidth() * 1.6f * tileSize;

        DebugLog.debug(" - " + toString());
    }

    public float getScale() {
        return scale;
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public String toString() {
        return "Level: ekran=" + getZoomType().getValue() + ", scena=" + scale + ", skala=" + ratio + ", poziom=" + getZoomLayer().getSettings().getZoomOffset();
    }

    public ZoomType getZoomType() {
        return zoomType;
    }

    public ZoomStyle getZoomLayer() {
        return zoomLayer;
    }

    public float getZoomValue() {
        return zoomType.getValue();
    }

    public float getViewSize() {
        return viewSize;
    }

    public float getTileSize() {
        return tileSize;
    }

}
