/*
 * Decides whether a POI lies along the road ahead. Starting up to two checkpoints behind the
 * current one, it tests the POI against each segment between consecutive checkpoints and against
 * each checkpoint's detail polyline. A truncated distance of 150 or less counts as a match. The
 * walk ends at the first checkpoint more than 20000 metres from the current location, or once 80
 * segments beyond the start are passed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.poiroute;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.RouteGeometry;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class RouteProximityChecker extends RouteAnalyzerBase {
    @Override
    protected boolean matchesPoi(Poi poi) {
        boolean result = false;
        int index = findStartIndex();
        int startIndex = index;

        // Each step needs a following checkpoint, so a route of fewer than two checkpoints matches
        // nothing.
        while (index < checkpoints.size() - 1) {
            Checkpoint checkpoint = checkpoints.get(index);
            Coordinates coordinates = checkpoints.get(index).getCoordinates();
            Coordinates coordinates2 = checkpoints.get(index + 1).getCoordinates();
            // The test index - startIndex > 80 stops the walk after 81 segments, indices
            // startIndex to startIndex+80.
            if (GeoUtils.distanceMetersFromLocation(location, coordinates) > 20000 || index - startIndex > 80)
                break;

            if (isPoiNearSegment(coordinates, coordinates2, poi)) {
                result = true;
                break;
            }

            if (checkpoint.hasDetails()) {
                List<Coordinates> detailsCoordinates = checkpoint.getDetails().getCoordinates();
                // A detail polyline with fewer than two points contributes no segments.
                for (int i = 0; i < detailsCoordinates.size() - 1; i++) {
                    Coordinates detailCoordinates1 = detailsCoordinates.get(i);
                    Coordinates detailCoordinates2 = detailsCoordinates.get(i + 1);
                    if (isPoiNearSegment(detailCoordinates1, detailCoordinates2, poi)) {
                        result = true;
                        return result;
                    }
                }
            }

            ++index;
        }
        return result;
    }

    private boolean isPoiNearSegment(Coordinates coordinates1, Coordinates coordinates2, Poi poi) {
        double distance = RouteGeometry.distanceToSegment(coordinates1, coordinates2, poi.getCoordinates());
        // The int cast drops the fraction: 150.9 passes and 151.0 fails.
        if ((int) distance <= 150) {
            return true;
        }
        return false;
    }

    // Steps back up to two checkpoints from the current index.
    private int findStartIndex() {
        // Traced: index 5 gives 3, index 1 gives 0, and index 0 stays 0.
        int startIndex = navigationProgress.getIndex();
        if (startIndex == 1)
            startIndex = 0;
        if (startIndex >= 2)
            startIndex -= 2;
        return startIndex;
    }
}
