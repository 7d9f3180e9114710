/*
 * Opens the live camera preview: hides the record panel, then starts the flow in mode 1 with the
 * preview status text.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class PreviewClickListener implements View.OnClickListener {

    final DvrController controller;

    PreviewClickListener(final DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // hidePanel also stops the countdown; showPanel restarts it when ShowPreviewRunnable adds
        // the preview panel.
        this.controller.hidePanel(this.controller.recordPanel);
        this.controller.startRecordingFlow(this.controller.activity, this.controller.activity.getString(StringRes.dvr_preview_ring_text), 1);
    }
}
