package pl.lorletix.yanosik.mobi.android.common.services.dvr;

/**
 * Shutter callback that does nothing.
 */
class EmptyShutterCallback implements android.hardware.Camera.ShutterCallback {
    final DvrRecordService service;

    EmptyShutterCallback(DvrRecordService dvrrecordservice) {
        service = dvrrecordservice;
    }

    @Override
    public void onShutter() {
    }
}
