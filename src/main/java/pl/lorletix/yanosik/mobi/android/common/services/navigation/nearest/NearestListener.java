/*
 * Callback that receives the tracker's shared NearestCheckpoint when the nearest checkpoint's id
 * changes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest;

public interface NearestListener {
    void onNearestChanged(NearestCheckpoint nearest);
}
