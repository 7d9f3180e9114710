/*
 * Countdown that copies the time left into its NormalPoiInfo on each tick and closes that info
 * when it runs out.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class PoiInfoTimer extends TimedRepeater {

    final NormalPoiInfo owner;

    PoiInfoTimer(NormalPoiInfo owner, long duration, long interval) {
        super(duration, interval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DebugLog.debug("NormalPoiInfo - onTick: " + millisUntilFinished);
        // Rounds to the nearest second, e.g. 29500 ms gives 30 and 29400 ms gives 29.
        owner.remainingSeconds = (int) Math.round(((double) millisUntilFinished / 1000.0D));
    }

    @Override
    public void onFinish() {
        owner.closeInfo();
    }
}
