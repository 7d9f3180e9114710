/*
 * Coordinates route guidance. It owns a distance calculator, a road analyzer, a nearest-checkpoint
 * tracker and, when AppConfig enables lane assist, a lane assist analysis, and wires them as
 * listeners of one another. setCheckpoints hands the route to each part, and each updateLocation
 * then moves the tracker, feeds the nearest segment and location to the road analyzer and checks
 * lanes. Road state changes return through onRoadInfoChanged. It updates the model, notifies
 * GuidanceListeners and arms or cancels a five second timeout that TimeoutTask reports as
 * onTimeout.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationModule;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpointTracker;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class NavigationManager extends NavigationModule implements RoadStateListener, NearestListener {

	private DistanceCalculator distanceCalculator;
	private RoadAnalyzer roadAnalyzer;
	private NearestCheckpointTracker routeTracker;
	private LaneAssistAnalysis laneAssist;
	private List<Checkpoint> checkpoints;
	/**
	 * Package-private because TimeoutTask iterates it; addListener keeps out duplicates.
	 */
	List<GuidanceListener> listeners = new ArrayList<>();
	private Timer timer;
	

	public NavigationManager(NaviInfoManager info) {
		super(info);

		distanceCalculator = new DistanceCalculator(info);
		roadAnalyzer = new RoadAnalyzer();
		roadAnalyzer.addListener(this);
		routeTracker = new NearestCheckpointTracker(info);
		routeTracker.addListener(this);

		if(AppConfig.laneAssistEnabled) {
			// laneAssist stays null when the flag is off; each later use checks the same flag,
			// which keeps those calls from reaching a null laneAssist while the flag keeps its
			// value.
			laneAssist = new LaneAssistAnalysis();
		}
		// The tracker also receives road state changes, registered after this manager.
		roadAnalyzer.addListener(routeTracker);
	}

	public void release() {		
		routeTracker.reset();
		roadAnalyzer.clearListeners();
		listeners.clear();
	}

	@Override
	public void onStart() {
		routeTracker.start();
		cancelTimeout();
	}

	@Override
	public void onStop() {
		// Clearing the route makes updateLocation return early until setCheckpoints is called
		// again.
		checkpoints = null;
		routeTracker.onStop();
		cancelTimeout();
	}

	public void updateLocation(Location location) {
        if(!isActive() || checkpoints == null) {
            return;
        }
		distanceCalculator.setLocation(location);
		routeTracker.updateNearest(location);
		NearestCheckpoint nearest = routeTracker.getNearest();
		roadAnalyzer.setRoadSegment(nearest);
		roadAnalyzer.onLocationChanged(location);

		if(AppConfig.laneAssistEnabled) {
			laneAssist.analyze(location, nearest.getCheckpoint());
		}
	}

	public void updateCheckpoint(Checkpoint checkpoint) {
		roadAnalyzer.setWaypoint(checkpoint);
	}

	@Override
	public void onRoadInfoChanged(RoadInfo roadInfo) {
		distanceCalculator.setState(roadInfo);
		for (GuidanceListener listener : listeners)
			listener.onStateChanged(roadInfo);
		// Off-road arms the timeout, shows off-route and hides lanes; near destination shows
		// arrival and plays its sound; turn back arms the timeout and shows off-route.
		if (roadInfo.isOffRoad()) {
			scheduleTimeout();
			getModel().showOffRouteAgain();
            if(AppConfig.laneAssistEnabled && laneAssist.listener != null) {
                laneAssist.listener.reset();
            }
		} else if (roadInfo.isNearDestination()) {
			getModel().showTargetReached();
			notifyProgress(SoundIds.near_destination);
		} else if (roadInfo.isTurnBack()) {
			scheduleTimeout();
			getModel().showOffRoute();
		}
		// Every other state, near destination included, cancels any pending timeout and refreshes
		// distance and time with the new state.
		if (!roadInfo.isOffRoad() && !roadInfo.isTurnBack()) {
			distanceCalculator.recalculate();
			cancelTimeout();
		}
	}

	@Override
	public void onNearestChanged(NearestCheckpoint nearestCheckpoint) {
		distanceCalculator.updateStatus(nearestCheckpoint);
	}

	public void setCheckpoints(List<Checkpoint> checkpoints) {
		this.checkpoints = checkpoints;
		cancelTimeout();
		// Tracker and calculator get the route before the road analyzer, and lane analysis runs
		// last over the same list.
		routeTracker.setCheckpoints(checkpoints);
		distanceCalculator.setCheckpoints(checkpoints);
		roadAnalyzer.setRoute(checkpoints);
        if(AppConfig.laneAssistEnabled) {
            laneAssist.analyzeCheckpoints(checkpoints);
        }
	}

	public NearestCheckpointTracker getRouteTracker() {
		return routeTracker;
	}

	private void notifyProgress(int code) {
		for (GuidanceListener listener : listeners) {
			listener.onProgress(code);
		}
	}
	
	public void addListener(GuidanceListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void setLaneAssistListener(LaneGuidance laneAssistListener) {
		if(AppConfig.laneAssistEnabled) {
			laneAssist.setListener(laneAssistListener);
		}
	}

	private void scheduleTimeout() {
		// Cancelling first keeps at most one pending timeout; each repeat off-route state restarts
		// the five seconds.
		cancelTimeout();
		timer = new Timer();
		long secondsDelay = 5;
		// Five seconds converted to 5000 ms for Timer.schedule.
		long millisDelay = TimeUnit.SECONDS.toMillis(secondsDelay);		
		timer.schedule(new TimeoutTask(this), millisDelay);
	}
	
	private void cancelTimeout() {
		if (timer != null) {			
			// A cancelled Timer cannot be reused, hence the null and a new Timer on the next
			// schedule.
			timer.cancel();
			timer = null;
		}
	}
	
		
}
