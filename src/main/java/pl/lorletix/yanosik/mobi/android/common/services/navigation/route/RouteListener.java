/*
 * Receives the filtered checkpoint list each time the router recomputes it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;

public interface RouteListener {
    void onCheckpointsChanged(List<Checkpoint> checkpoints);
}
