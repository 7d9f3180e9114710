/*
 * Camera picture callback that discards the captured picture data; it keeps a service reference
 * but does nothing when a picture arrives.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.hardware.Camera;

class EmptyPictureCallback implements android.hardware.Camera.PictureCallback {
    final DvrRecordService service;

    EmptyPictureCallback(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void onPictureTaken(byte data[], Camera camera) {
    }
}
