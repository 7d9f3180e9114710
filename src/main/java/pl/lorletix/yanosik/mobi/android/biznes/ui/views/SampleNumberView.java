/*
 * A panel whose text is banner_sample_number formatted with the count given to the constructor.
 * show(int) replaces the text with a new count and makes the panel visible again.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views;

import android.app.Activity;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * Shows how many track samples wait to be sent; it opens at once.
 */
public class SampleNumberView extends BannerPanel {

    public SampleNumberView(MainView anchor, int sampleNumber) {
        super(anchor);
        show(sampleNumber);
    }

    public SampleNumberView(Activity activity, int sampleNumber) {
        super(activity);
        show(sampleNumber);
    }

    public void show(int sampleNumber) {
        showText(getString(R.string.banner_sample_number, sampleNumber));
    }
}
