/*
 * Map view that binds MapService, acts as its drawing surface and forwards touches and camera
 * settings to it. startMapService binds the service. When the connection arrives, the service
 * receives this view, the event listener, a start location, and the stored mode and rotation.
 * Until then, and after stopMapService, service is null and each forwarding call does nothing or
 * returns null or false. Mode and rotation are kept in fields, so they survive until a connection
 * and are applied to it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapEventListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapService;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapServiceBinder;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.surface.MapSurface;

/**
 * The map screen's map view. Stand-in for the renderer-backed view (no renderer exists): it binds
 * MapService, hands itself to it as the surface, passes on touches, zoom, mode, perspective,
 * rotation and following, and draws the scene plainly (see MapSurface and BlockLayer).
 */
public class HybridMapView extends MapSurface {

    /**
     * Non-null only from onServiceConnected until onServiceDisconnected or stopMapService; every
     * method checks it before use.
     */
    private MapService service;
    private MapEventListener eventListener;
    /**
     * Starts in day mode and is pushed to the service on each connection.
     */
    private MapMode mapMode = MapMode.DAY_MODE;
    private boolean rotating = true;
    /**
     * True after a successful bindService call and until unbindService runs; it prevents binding
     * twice.
     */
    private boolean bound;
    /**
     * Position of the previous touch event, used to turn moves into scroll distances.
     */
    private float lastX, lastY;

    private final ServiceConnection connection = new ServiceConnection() {
        // Mode and bearing are applied here from the fields, because setters called before the
        // connection only stored their values.
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((MapServiceBinder) binder).getService();
            service.setMapView(HybridMapView.this);
            if (eventListener != null) {
                service.addListener(eventListener);
            }
            service.start(LocationController.getBestLocation(), true);
            service.setMode(mapMode);
            service.setBearing(rotating);
        }

        // Only service is cleared; bound stays true, so stopMapService still unbinds.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public HybridMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMapEventListener(MapEventListener listener) {
        eventListener = listener;
    }

    /**
     * The result of bindService is stored, so a failed bind leaves bound false and a later call
     * tries again.
     */
    public void startMapService() {
        if (!bound) {
            bound = getContext().bindService(new Intent(getContext(), MapService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Detaches the listener and this view from the service before unbinding. Calling it again, or
     * before any bind, does nothing because both steps are guarded.
     */
    public void stopMapService() {
        if (service != null) {
            service.removeListener(eventListener);
            service.setMapView(null);
            service = null;
        }
        if (bound) {
            getContext().unbindService(connection);
            bound = false;
        }
    }

    public MapMode getMapMode() {
        return mapMode;
    }

    /**
     * The field is updated even without a service, so the mode takes effect on the next
     * connection.
     */
    public void setMapMode(MapMode mode) {
        mapMode = mode;
        if (service != null) {
            service.setMode(mode);
        }
    }

    /**
     * Null while no service is connected.
     */
    public Coordinates getCenterCoordinate() {
        return service != null ? service.getCoordinates() : null;
    }

    /** Centres the map on the coordinates; following the location stops. */
    public void setMapCoordinates(Coordinates coordinates) {
        if (service != null) {
            // Wraps the coordinates in a Location with provider name "map" and delivers it as a
            // location update. Without a service the call is dropped, not kept for later.
            Location location = new Location("map");
            location.setLatitude(coordinates.getLatitude());
            location.setLongitude(coordinates.getLongitude());
            service.onLocationUpdate(location);
        }
    }

    /** ZOOM_0 and ZOOM_1 both give the widest map zoom. */
    public void setZoom(MinimapZoom zoom) {
        if (service != null) {
            // Shifts the zoom by one step: a MinimapZoom with ordinal 3 selects ZoomType index 2,
            // and Math.max keeps ordinal 0 at index 0.
            service.setZoomType(ZoomType.values()[Math.max(0, zoom.ordinal() - 1)]);
        }
    }

    public void zoomIn() {
        if (service != null) {
            service.zoomIn();
        }
    }

    public void zoomOut() {
        if (service != null) {
            service.zoomOut();
        }
    }

    /** The point last touched, or null. */
    public Coordinates getTapCoordinates() {
        return service != null ? service.getCenter() : null;
    }

    /**
     * False while unbound, whatever setPerspective last asked for, because perspective is not
     * stored in this view.
     */
    public boolean isPerspective() {
        return service != null && service.isPerspective();
    }

    public void setPerspective(boolean perspective) {
        if (service != null) {
            service.setPerspective(perspective);
        }
    }

    public boolean isRotating() {
        return rotating;
    }

    /**
     * Stored like the mode, so the value reaches the service when it connects.
     */
    public void setRotating(boolean rotating) {
        this.rotating = rotating;
        if (service != null) {
            service.setBearing(rotating);
        }
    }

    /**
     * Only true is forwarded; false leaves the service's following state unchanged.
     */
    public void setFollowing(boolean following) {
        if (following && service != null) {
            service.setLocationFollowing(true);
        }
    }

    /** Follows the location again when GPS is active (or always, when changed is set). */
    public void applySettings(boolean changed) {
        // The flag is passed straight to the service as the following state.
        if (service != null) {
            service.setLocationFollowing(changed);
        }
    }

    /**
     * Same as setFollowing(true).
     */
    public void recenter() {
        setFollowing(true);
    }

    /**
     * Returns false while unbound, so the view does not claim the gesture; otherwise it consumes
     * every event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (service == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                service.onTouchDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // The scroll distance is the previous position minus the current one: a finger
                // moving from x 100 to x 90 scrolls by +10.
                service.onScroll(lastX - event.getX(), lastY - event.getY());
                service.onTouchMove(event.getX(), event.getY());
                break;
            // Up, cancel and multi-touch actions all land here and reset the service's touch
            // state.
            default:
                service.resetTouch();
        }
        // Updated after every handled event, including down, so the first move is measured from
        // the down point.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
