/*
 * Receives reminder events, at most one between OfferRemindManager resets.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind;

public interface RemindListener {

	void onRemindEvent(RemindEvent event);
}
