/*
 * When the location service binding completes, stores the service on NaviService and registers
 * NaviService's location listener, so GPS fixes start reaching navigation; NaviService.onDestroy
 * needs the stored reference to unbind.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class LocationServiceConnection implements ServiceConnection {

    final NaviService naviService;

    LocationServiceConnection(NaviService naviService) {
        this.naviService = naviService;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        naviService.locationService = ((LocationBinder) serviceBinder).getService();
        naviService.locationService.addListener(naviService.locationListener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {}
}
