/*
 * Camera picture callback that writes the received bytes as a JPEG in DvrStorage.picturePath,
 * named yanosik_ plus the capture date and time. It also stores that timestamp in the service's
 * recordingDate.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.hardware.Camera;
import android.text.format.DateFormat;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class PhotoSaver implements android.hardware.Camera.PictureCallback {
    final DvrRecordService service;

    PhotoSaver(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void onPictureTaken(byte data[], Camera camera) {
        try {
            service.recordingDate = new Date();
            // The name has one-second resolution and FileOutputStream replaces an existing file,
            // so two pictures taken within the same second end up as a single file.
            FileOutputStream outputStream = new FileOutputStream((new StringBuilder()).append(DvrStorage.picturePath).append("yanosik_").append(DateFormat.format("dd-MM-yyyy kk_mm_ss", service.recordingDate)).append(".jpg").toString());
            outputStream.write(data);
            outputStream.close();
        } catch (FileNotFoundException filenotfoundexception) {
            DebugLog.error(filenotfoundexception);
        } catch (IOException ioexception) {
            DebugLog.error(ioexception);
        }
    }
}
