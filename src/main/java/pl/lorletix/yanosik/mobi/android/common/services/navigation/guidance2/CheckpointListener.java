/*
 * Callback interface that receives the guidance checkpoint chosen on each navigation update.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;

public interface CheckpointListener {
	/**
	 * The argument is null when no checkpoint needing guidance lies ahead.
	 */
	public void onCheckpoint(Checkpoint checkpoint);
}
