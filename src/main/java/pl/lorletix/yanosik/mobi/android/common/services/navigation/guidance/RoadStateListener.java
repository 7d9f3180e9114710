package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

/**
 * Callback that RoadAnalyzer invokes with its RoadInfo after a reset or flag change.
 */
public interface RoadStateListener {

	public void onRoadInfoChanged(RoadInfo roadInfo);

}
