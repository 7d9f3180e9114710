/*
 * Reads a whole file into memory and returns it as Android Base64 text.
 */
package pl.lorletix.yanosik.mobi.android.common.services.newpoi;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * The photo for a new POI as Base64 text; "" when there is no photo or it can't be read.
 */
class ImageEncoder {

    static String encode(String path) {
        if (path == null || path.equals("")) {
            return "";
        }
        File file = new File(path);
        // For a missing file, File.length returns 0, and opening the file then throws, so "" is
        // returned.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than requested, so the loop continues until the
            // buffer is full or the stream ends early.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return Base64.encodeToString(data, 0, read, Base64.DEFAULT);
        } catch (IOException e) {
            DebugLog.error(e);
            return "";
        }
    }
}
