/*
 * Countdown for AdsPoiAnalyzer: each tick writes the whole seconds left into the owner's
 * informStatus, and finishing calls the owner's reset.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class AdsTimer extends TimedRepeater {
    final AdsPoiAnalyzer owner;

    AdsTimer(AdsPoiAnalyzer owner, long outOfScreenTimeInterval, long tickInterval) {
        super(outOfScreenTimeInterval, tickInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DebugLog.debug("AdsPoiAnalyzer - zakmni\u0119cie okna za: " + millisUntilFinished);
        // Rounds to the nearest second, e.g. 9400 ms gives 9 and 9500 ms gives 10, stored through
        // the alert radius setter.
        owner.informStatus.setAlertRadius((int) Math.round(millisUntilFinished / 1000.0));
    }

    @Override
    public void onFinish() {
        DebugLog.debug("AdsPoiAnalyzer - onFinish");
        owner.reset();
    }
}
