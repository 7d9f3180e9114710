/*
 * Callbacks for guidance events: off-route timeout, progress sound codes and each road state
 * change.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

public interface GuidanceListener {
	
	void onTimeout();

	void onProgress(int code);
	
	void onStateChanged(RoadInfo roadInfo);
	
}
