/*
 * Callback that receives the current checkpoint list each time CheckpointNotifier publishes it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;

public interface CheckpointListener {
	
	void onCheckpointsUpdated(List<Checkpoint> checkpoints);

}
