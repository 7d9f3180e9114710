/*
 * Links the map changes service to the activity. On connect, the service is taken from its binder
 * and the activity becomes its notifier. On disconnect, the activity's reference is set back to
 * null.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.map.changes.MapChangesBinder;

class ChangeOnMapServiceConnection implements ServiceConnection {

    final ChangeOnMapActivity activity;

    ChangeOnMapServiceConnection(final ChangeOnMapActivity changeOnMapActivity) {
        this.activity = changeOnMapActivity;
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        this.activity.mapChangesService = null;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        // The cast assumes the binder is a MapChangesBinder; any other binder type throws
        // ClassCastException here.
        this.activity.mapChangesService = ((MapChangesBinder) service).getService();
        this.activity.mapChangesService.setNotifier(this.activity);
    }
}
