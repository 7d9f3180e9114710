/*
 * Sets the progress label of one ConnectionStatus event as HTML on the main thread. One runnable
 * is posted for every progress event, without filtering.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.text.Html;

import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStatus;

class StepTextRunnable implements Runnable {

    final ObdConnectionFragment fragment;
    final ConnectionStatus stepEvent;

    StepTextRunnable(ObdConnectionFragment fragment, ConnectionStatus stepEvent) {
        this.fragment = fragment;
        this.stepEvent = stepEvent;
    }

    @Override
    public void run() {
        fragment.whatIsGoingOnText.setText(Html.fromHtml(stepEvent.getProgress().getDisplayLabel()));
    }
}
