/*
 * Callbacks that deliver a list of tracks, or one track's data for a dashboard data type and track
 * time id, plus loading-state, close and error notifications.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public interface TrackDataListener {
	void onTracks(List<Track> results);
	void onTrackData(List<TrackData> trackDatas, DashboardDataType type, long trackTimeId);
	void setLoading(boolean isLoading);
	void closeFragment();
	void showError();
}
