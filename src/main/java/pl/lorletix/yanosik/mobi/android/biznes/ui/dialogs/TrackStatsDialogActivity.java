/*
 * Host activity whose only job is to show the statistics dialog on create and dismiss it on
 * destroy, so the dialog does not leak its window.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs;

import android.app.Activity;
import android.os.Bundle;

/**
 * Pomocnicza activity
 */
public class TrackStatsDialogActivity extends Activity {
    TrackStatsController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        controller = new TrackStatsController(this);
        controller.show();
    }

    @Override
    protected void onDestroy() {
        controller.dismiss();
        super.onDestroy();
    }
}
