/*
 * Maps a touch point on the map view to geographic coordinates. screenToCoordinates takes the
 * offset from a reference point at 68% of screen height and undoes the tilt when the projection is
 * in perspective. It then applies the projection's scale factor and rotation offset, scales to
 * degrees and adds the result to the live view center. setOrientation computes the screen size,
 * scales, horizon height, tilt and focal length, so it must run before any conversion and again
 * after orientation or tilt changes; until then those fields are 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.graphics.PointF;
import android.util.FloatMath;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;

public class ScreenToMapConverter {

    private MapProjection projection;
    private ZoomLevels config;
    private float screenWidth;
    private float screenHeight;
    private float centerX;
    private float centerY;
    private float scaleX;
    private float scaleY;
    private float horizonHeight;
    private float focalLength;
    private double tiltRadians;

    public ScreenToMapConverter(MapProjection projection) {
        this.projection = projection;
        this.config = projection.getConfig();
    }

    public Coordinates screenToCoordinates(float touchX, float touchY) {
        float dX = centerX - touchX;
        float dY = centerY - touchY;
        // Vertical offset as a fraction of half the horizon height, which is the input
        // computeOffset expects.
        float angle = dY / (horizonHeight / 2.0f);
        if (projection.isPerspective()) {
            dX = correctPerspective(dX, dY);
            dY = computeOffset(dX, dY, angle);
        }

        dX *= projection.getScaleFactor();
        dY *= projection.getScaleFactor();

        PointF rotatedPoint = rotateVector(dX, dY);
        dX = rotatedPoint.x;
        dY = rotatedPoint.y;

        // Negated so a touch left of center (positive dX) lowers the longitude; each axis is
        // divided by its screen size.
        float scaledX = dX * -(scaleX / screenWidth);
        float scaledY = dY * (scaleY / screenHeight);
        Coordinates resultCoords = makeCoordinates(scaledX, scaledY);

        return resultCoords;
    }

    // Projects the screen row back onto the tilted map plane
    private float computeOffset(float dX, float dY, float ratio) {
        float mainDistance = 6.5f;
        // With zero tilt this returns dY unchanged: posY equals ratio, length is |ratio|, and the
        // sign and half horizon height restore it. A touch on the center row (dY = 0) gives 0.
        float newDistance = -mainDistance / ratio;
        float horizontalOffset = -(float) Math.tan(tiltRadians);
        float horizontalRange = horizontalOffset;
        float posY = mainDistance / (horizontalRange - newDistance);
        float dZ = horizontalRange * posY;
        float length = FloatMath.sqrt(posY * posY + dZ * dZ);
        // Rows shrink by 0.75 when the zoom factor is exactly 1 and the base width is at most 720.
        if (getSettings().getZoomFactor() == 1.0f && ScreenSize.getBaseWidth() <= 720) {
            length *= 0.75f;
        }
        float correctedDistance = length * (dY < 0 ? -1.0f : 1.0f);
        float finalDistance = correctedDistance * (horizonHeight / 2.0f);
        return finalDistance;
    }

    // Undoes the horizontal narrowing caused by the perspective tilt
    private float correctPerspective(float touchX, float touchY) {
        float ratio = 0.35f;
        float verticalDistance = screenWidth * ratio / focalLength;
        // Example: screenWidth 720 and focalLength 252 give verticalDistance 1; at touchY 180 the
        // factor is (720 - 360) / 720 = 0.5, so dX doubles, while a negative touchY gives a factor
        // above 1.
        float scaleFactor = (screenWidth - (verticalDistance * touchY * 2.0f)) / screenWidth;
        float newX = touchX / scaleFactor;
        return newX;
    }

    private Coordinates makeCoordinates(float dX, float dY) {
        Coordinates centerCoords = projection.getViewCenter();
        Coordinates resultCoords = new Coordinates();
        resultCoords.setLongitude(centerCoords.getLongitude() + dX);
        resultCoords.setLatitude(centerCoords.getLatitude() + dY);
        return resultCoords;
    }

    private float getTiltDegrees() {
        if (projection.isPerspective()) {
            float base = 67.0f;
            // 67° times the theme zoom factor: factor 1 gives 67°, and 0.5 gives 33.5°.
            return base * getSettings().getZoomFactor();
        }
        return 0.0f;
    }

    private PointF rotateVector(float dX, float dY) {
        double distance = FloatMath.sqrt(dX * dX + dY * dY);
        // With a rotation offset of 0 the vector comes back unchanged, since sin(θ + 90°) = cos θ
        // and -cos(θ + 90°) = sin θ; any other offset turns it by that many degrees.
        double direction = Math.toDegrees(Math.atan2(dY, dX)) + 90.0;
        if (direction < 0.0) {
            direction += 360.0;
        }
        double rotationAngle = direction - projection.getRotationOffset();
        double radians = Math.toRadians(rotationAngle);
        float rotatedX = (float) (0.0 + (Math.sin(radians) * distance));
        float rotatedY = (float) (0.0 - (Math.cos(radians) * distance));
        return new PointF(rotatedX, rotatedY);
    }

    public void setOrientation(Orientation orientation) {
        if (orientation == Orientation.PORTRAIT) {
            screenWidth = ScreenSize.getBaseWidth();
            screenHeight = ScreenSize.getBaseHeight();
            scaleX = config.getCurrentZoom().getTileSize();
            horizonHeight = screenWidth;
        } else {
            screenWidth = ScreenSize.getBaseHeight();
            screenHeight = ScreenSize.getBaseWidth();
            scaleX = config.getCurrentZoom().getViewSize();
            // Landscape swaps width and height, uses the view size for X, and sets the horizon
            // height to height² / width, e.g. 720 * 720 / 1280 = 405.
            horizonHeight = screenHeight / screenWidth * screenHeight;
        }

        scaleY = config.getCurrentZoom().getViewSize();
        centerX = screenWidth / 2;
        centerY = screenHeight * 0.68f;
        float baseFactor = 20.0f;
        float mainDistance = 6.5f;
        tiltRadians = Math.toRadians(getTiltDegrees());
        float horizontalOffset = FloatMath.cos((float) tiltRadians) * baseFactor;
        float verticalOffset = -(baseFactor * FloatMath.sin((float) tiltRadians)) - mainDistance;
        // At zero tilt the offsets are 20 and -6.5, so focalLength = 6.5 / (6.5 / 20) *
        // (horizonHeight / 2) = 10 * horizonHeight.
        focalLength = mainDistance / -(verticalOffset / horizontalOffset) * (horizonHeight / 2.0f);
    }

    private MapTheme getSettings() {
        return config.getCurrentZoom().getZoomLayer().getSettings().getTheme();
    }
}
