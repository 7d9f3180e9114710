/*
 * Connects SectionPoiService to the location service: once bound, it stores the service taken from
 * the LocationBinder, registers the section listener and then calls start(), which begins fix
 * delivery. Disconnection changes nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class SectionPoiServiceConnection implements ServiceConnection {
    final SectionPoiService service;

    SectionPoiServiceConnection(SectionPoiService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        this.service.locationService = ((LocationBinder) iBinder).getService();
        this.service.locationService.addListener(this.service.locationListener);
        this.service.locationService.start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
