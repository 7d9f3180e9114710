/*
 * Sorts Camera.Size values in descending order: by width first, then by height when widths are
 * equal.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Orders camera preview sizes from the largest to the smallest (width, then height), so the
 * default DVR_RESOLUTION index 0 records at the largest size.
 */
final class PreviewSizeComparator implements Comparator<Camera.Size> {

    PreviewSizeComparator(PreviewSizeLoader loader) {
    }

    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        if (a.width != b.width) {
            // Example: comparing 1920x1080 with 1280x720 gives 1280-1920 = -640, so the wider size
            // sorts first.
            return b.width - a.width;
        }
        return b.height - a.height;
    }
}
