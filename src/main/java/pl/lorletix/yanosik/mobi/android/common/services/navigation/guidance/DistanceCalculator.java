/*
 * Computes the remaining route distance and travel time from the checkpoint nearest the driver to
 * the route's last checkpoint, and passes them to the model's showTimeAndDistance together with a
 * number parsed from the nearest checkpoint's navi info label. setCheckpoints fixes the target
 * checkpoint and setState supplies the road state. updateStatus and recalculate then run the
 * computation again with the latest nearest checkpoint. Nothing is shown until a target, an
 * on-route state and a nearest checkpoint with a checkpoint are all present.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import android.location.Location;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationModule;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class DistanceCalculator extends NavigationModule {

	/**
	 * Last nearest checkpoint received; recalculate() reuses it when the road state changes
	 * without a new position.
	 */
	private NearestCheckpoint status;
	private Checkpoint nextCheckpoint;
	private RoadInfo state;
	private Location l;

	public DistanceCalculator(NaviInfoManager info) {
		super(info);
	}

	public void recalculate() {
		updateStatus(status);
	}
	
	public void setCheckpoints(List<Checkpoint> checkpoints) {
		if (checkpoints == null || checkpoints.size() == 0) return;
		// The final checkpoint of the list is the target; empty or null lists keep the previous
		// target.
		nextCheckpoint = checkpoints.get(checkpoints.size() - 1);
		recalculate();
	}

	public void setState(RoadInfo state) {
		this.state = state;
	}

	public void updateStatus(NearestCheckpoint status) {
		// Stored before the guard so that a later recalculate() can still use it after the missing
		// state or target arrives.
		this.status = status;
		if (state == null || !state.isOnRoute() || status == null || status.getCheckpoint() == null || nextCheckpoint == null) return;
		int distance = distanceBetween(status.getCheckpoint(), nextCheckpoint);
		// Integer.MAX_VALUE is the sentinel distanceBetween returns for a null checkpoint.
		if (distance == Integer.MAX_VALUE) return;
		// A negative difference, where the nearest checkpoint's distance exceeds the target's, is
		// shown as zero.
		if (distance < 0) distance = 0;
        DebugLog.debug(" distance: " + distance);
        // Rounds to whole kilometres: 1499 m gives 1 and 1500 m gives 2.
        int distanceKm = (int)Math.round(distance / 1000.0);
        int nextTurnDist = parseLabelNumber(status.getCheckpoint());
		int remainingTime = timeBetween(status.getCheckpoint(), nextCheckpoint);
		if (remainingTime == Integer.MAX_VALUE) return;
		if (remainingTime < 0) remainingTime = 0;
		// Seconds are rounded to minutes, then split: 3690 s gives 61.5, rounded to 62 min, shown
		// as 1 h 2 min.
		int remainingTimeMin = (int)Math.round(remainingTime / 60.0);
		int remainingTimeH = remainingTimeMin / 60;
		remainingTimeMin = remainingTimeMin % 60;
		getModel().showTimeAndDistance(distanceKm, remainingTimeH, remainingTimeMin, nextTurnDist);
	}

	private int distanceBetween(Checkpoint from, Checkpoint to) {
		if (from == null || to == null) return Integer.MAX_VALUE;
		DebugLog.debug(" - last: " + to.getDistance());
		DebugLog.debug(" - actu: " + from.getDistance());
		return to.getDistance() - from.getDistance();
	}
	
	private int timeBetween(Checkpoint from, Checkpoint to) {
		return from == null || to == null ? Integer.MAX_VALUE : to.getTime() - from.getTime();
	}
	
	// first number of the "a;b" navi info label, 0 when absent
	private int parseLabelNumber(Checkpoint checkpoint) {
        try {
            if (checkpoint == null || checkpoint.getNaviInfo() == null || checkpoint.getNaviInfo().getLabel() == null) return 0;
			String label = checkpoint.getNaviInfo().getLabel().trim();
			if (label.equals("")) return 0;
			String[] parts = label.split(";");
			// Only labels with exactly one ';' are read; for "120 m;left", "120 m" yields 120.
			if (parts.length != 2) return 0;
			String part = parts[0];
			Pattern pattern = Pattern.compile("[0-9]+");
	        Matcher matcher = pattern.matcher(part);
	        if (!matcher.find()) return 0;
	        return Integer.parseInt(matcher.group());
		} catch (Exception e) {
            DebugLog.error(e);
			return 0;
		}
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	public void setLocation(Location l) {
		this.l = l;
	}
	
}
