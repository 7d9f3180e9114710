package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

/**
 * Helper that hands the map view's listener to the service.
 */
class MinimapServiceAttacher implements Runnable {
    final MinimapView view;
    final MinimapService service;

    MinimapServiceAttacher(MinimapView view, MinimapService service) {
        this.view = view;
        this.service = service;
    }

    @Override
    public void run() {
        // A null service is skipped, so this may run before the service connection delivers one.
        if (service != null) {
            service.setListener(view.serviceListener);
        }
    }
}
