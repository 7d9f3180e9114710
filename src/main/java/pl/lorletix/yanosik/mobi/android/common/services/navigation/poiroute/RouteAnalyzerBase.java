/*
 * Holds the latest navigation inputs and answers whether a POI relates to the route. Subclasses
 * supply matchesPoi. matchesPoiOrDefault calls it only while navigating and active, with location,
 * checkpoints and progress all set; otherwise it returns the caller's default.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.poiroute;

import android.location.Location;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;

public abstract class RouteAnalyzerBase {
    protected Location location;
    protected List<Checkpoint> checkpoints;
    protected NearestCheckpoint navigationProgress;
    protected boolean active;
    protected boolean navigating;

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setCheckpoints(List<Checkpoint> checkpoints) {
        this.checkpoints = checkpoints;
    }

    public void setNavigationProgress(NearestCheckpoint navigationProgress) {
        this.navigationProgress = navigationProgress;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

    /**
     * Example: navigating and active but with no location yet, so defaultResult comes back
     * unchanged and matchesPoi is not called.
     */
    public boolean matchesPoiOrDefault(Poi poi, boolean defaultResult) {
        boolean value;
        if (!navigating || !active || checkpoints == null || navigationProgress == null || location == null) {
            value = defaultResult;
        } else {
            value = matchesPoi(poi);
        }
        return value;
    }

    /**
     * Implementations may assume every input field is non-null.
     */
    protected abstract boolean matchesPoi(Poi poi);

    /**
     * After this, matchesPoiOrDefault returns the default until navigating, active and all three
     * inputs are set again.
     */
    public void reset() {
        navigating = false;
        active = false;
        navigationProgress = null;
        checkpoints = null;
        location = null;
    }
}
