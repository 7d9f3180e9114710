/*
 * Receives route updates: an int progress value, a new checkpoint list, navigation state changes
 * and route state changes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;

public interface RouteListener {
    void onProgress(int i);

    void onCheckpointsUpdated(List<Checkpoint> list);

    void onNavigationStateChanged(NavigationState navigationState);

    void onStateChanged(RouteState routeState);
}
