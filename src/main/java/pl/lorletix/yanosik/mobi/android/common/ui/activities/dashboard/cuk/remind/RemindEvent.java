/*
 * The two reminder kinds that OfferRemindManager sends to its RemindListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind;

public enum RemindEvent {
	NEW_OFFER, END_OF_OC
}
