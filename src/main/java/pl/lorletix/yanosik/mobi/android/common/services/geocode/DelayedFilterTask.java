/*
 * Timer task that runs a geocode filter again for the given text after the delay that
 * GeocodeFilter scheduled.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import java.util.TimerTask;

class DelayedFilterTask extends TimerTask {
    final GeocodeFilter filter;
    final CharSequence text;

    DelayedFilterTask(GeocodeFilter filter, CharSequence text) {
        this.filter = filter;
        this.text = text;
    }

    @Override
    public void run() {
        // The task is scheduled only once, so cancelling the timer ends its thread once this run
        // finishes.
        if (filter.timer != null)
            filter.timer.cancel();
        filter.filter(text);
    }
}
