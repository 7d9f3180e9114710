/*
 * Camera shutter callback with an empty body, so the shutter event triggers no action.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class EmptyShutterCallback implements android.hardware.Camera.ShutterCallback {
    final DvrRecordService service;

    EmptyShutterCallback(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void onShutter() {
    }
}
