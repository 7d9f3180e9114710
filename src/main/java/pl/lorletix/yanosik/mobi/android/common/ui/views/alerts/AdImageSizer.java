/*
 * Resizes an ad's arrow layout to match the bitmap's aspect ratio. MainAdAlertView posts it to
 * that layout's message queue after setting the image, so it runs later and reads the layout's
 * size at that time.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.graphics.Bitmap;
import android.view.ViewGroup;

class AdImageSizer implements Runnable {
    final MainAdAlertView adView;
    final Bitmap image;

    AdImageSizer(MainAdAlertView adView, Bitmap image) {
        this.adView = adView;
        this.image = image;
    }

    @Override
    public void run() {
        float bitmapRatio = (float) image.getHeight() / (float) image.getWidth();
        float viewRatio = (float) adView.arrowLayout.getHeight() / (float) adView.arrowLayout.getWidth();
        float widthRatio = viewRatio / bitmapRatio;
        float heightRatio = bitmapRatio / viewRatio;
        ViewGroup.LayoutParams layoutParams = adView.arrowLayout.getLayoutParams();
        // Only one side shrinks. A 200x100 layout with a square bitmap gives widthRatio 0.5, so
        // the width becomes 100. A 100x200 layout gives heightRatio 0.5, so the height becomes
        // 100.
        if (widthRatio <= 1) {
            layoutParams.width = (int) (adView.arrowLayout.getWidth() * widthRatio);
        } else {
            layoutParams.height = (int) (adView.arrowLayout.getHeight() * heightRatio);
        }
    }
}
