/*
 * Reports a finished add, edit or delete of a track, with a SyncAction telling which, or reports a
 * failure.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SyncAction;

/**
 * Callbacks for adding, editing or deleting an autostop track.
 */
public interface AutostopRouteListener {

    void onTrackEdited(SyncAction editType);

    void onTrackEditFailed();
}
