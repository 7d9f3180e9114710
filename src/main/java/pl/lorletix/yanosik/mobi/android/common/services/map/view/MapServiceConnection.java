package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class MapServiceConnection implements ServiceConnection {

    final MapService service;

    MapServiceConnection(MapService mapService) {
        this.service = mapService;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        // The binder is cast to LocationBinder; any other binder throws ClassCastException. The
        // service's location callback is registered as the location listener.
        service.locationService = ((LocationBinder) binder).getService();
        service.locationService.addListener(service.locationCallback);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
