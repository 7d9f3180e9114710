/*
 * Feeds GPS fixes into SectionPoiService. Each fix counts as a sample and is passed to the
 * action-POI check. Once both section polygons are loaded, the fix also updates the section's
 * maximum and average speed and tracks whether the driver has left the section.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;

class SectionPoiLocationListener implements LocationCallback {
    final SectionPoiService service;

    SectionPoiLocationListener(SectionPoiService service) {
        this.service = service;
    }

    @Override
    public void onGpsLocationChanged(Location location) {
        // Gates on the global LocationController fix rather than on the argument, and reads its
        // speed below instead of the argument's speed.
        if (LocationController.gpsLocation != null) {
            this.service.sampleCount++;
            this.service.handleLocation(location);
            if (!(service.startPolygon == null || service.endPolygon == null)) {
                int speed = SpeedUtils.msToKmh(LocationController.gpsLocation.getSpeed());
                if (speed > this.service.maxSpeed)
                    this.service.maxSpeed = speed;
                // Speed is averaged only outside the start polygon, while sampleCount counts every
                // fix; an empty start polygon counts as being outside it.
                if (this.service.startPolygon.count() <= 0
                        || !Polygon.isCoordinatesInPolygon(this.service.startPolygon, new Coordinates(location))) {
                    // Only a fix outside a non-empty end polygon counts as off the section.
                    if (this.service.endPolygon.count() > 0 && !Polygon.isCoordinatesInPolygon(this.service.endPolygon, new Coordinates(location)))
                        this.service.offPolygonCount++;
                    // At ten off-section fixes the ride is marked as left (state 1); the check
                    // repeats on each later fix while the count stays exactly 10.
                    if (this.service.offPolygonCount == 10) {
                        this.service.state = 1;
                        this.service.stopIfIdle();
                    }
                    this.service.speedSum += speed;
                    // For example, sampleCount 4 with speeds 40 and 60 summed outside the start
                    // polygon gives avgSpeed 100 / 4 = 25.
                    this.service.avgSpeed = this.service.speedSum / this.service.sampleCount;
                }
            }
        }
    }

    @Override
    public void onCoarseLocationChanged(Location location) {
    }

    @Override
    public void onGpsStatusChanged(GpsStatus gpsStatus) {
    }
}
