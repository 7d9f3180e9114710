/*
 * Decides when to send reminder events to a RemindListener, using persisted preferences to
 * remember across runs what was already reminded about. checkOcEndRemind raises END_OF_OC when the
 * day count between a given timestamp and the SNTP-based current time enters a window different
 * from the stored one. checkNewOffer raises NEW_OFFER when the offer id differs from the stored
 * id. Both checks do nothing when reminders are blocked by config, the application is not
 * initialized, or the offer status is not OK. The shared notified flag lets at most one event fire
 * until reset() is called.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukOffer;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.util.DateUtils;

public class OfferRemindManager {

	private RemindListener listener;

	/**
	 * Shared by both checks, set after the first event and cleared only by reset.
	 */
	private boolean notified = false;

	public void checkOcEndRemind(long miliNumber, CukOffer offer) {
		if (!isRemindBlocked() && MainApplication.isInitialized() && offer.getStatus() == OfferResultCode.OK) {
			if (!AppPreferences.getBoolean(PreferenceKey.CUK_DONT_SHOW_END_OF_OC_REMIND)) {
				long lastOfferDate = AppPreferences.getLong(PreferenceKey.CUK_LAST_OFFER_DATE);
				long daysInMs = TimeUnit.DAYS.toMillis(10);
				// Skips the check for ten days after the stored last offer date. For example, with
				// a last offer at day 0, a check on day 9 is skipped and one on day 10 proceeds.
				if (lastOfferDate + daysInMs <= SntpClock.now()) {
					Calendar miliCalendar = DateUtils.toCalendar(miliNumber);
					Calendar knowCalendar = SntpClock.getCalendar();

					int offerDays = DateUtils.daysBetween(miliCalendar, knowCalendar);
					OcEndRemindState lastState = OcEndRemindState.fromCode(AppPreferences.getInt(PreferenceKey.CUK_OC_END_REMIND_STATE));
					OcEndRemindState state = OcEndRemindState.fromDays(offerDays);
					// Fires only on entering a new window. For example, with D10_14 (code 2)
					// stored, 12 days does nothing, while 6 days stores D0_7 and fires the event.
					if (state != OcEndRemindState.UNKNOWN && lastState.getCode() != state.getCode()) {
						// The new state is stored even when notified suppresses the event, so this
						// window will not fire later in the same or a following run.
						AppPreferences.putInt(PreferenceKey.CUK_OC_END_REMIND_STATE, state.getCode());

						if (!notified) {
							listener.onRemindEvent(RemindEvent.END_OF_OC);
						}
						notified = true;
					}
				}
			}
		}
	}

	public void checkNewOffer(CukOffer offer) {
		if (!isRemindBlocked() && MainApplication.isInitialized() && offer.getStatus() == OfferResultCode.OK) {
			// For an inactive offer with new-offer reminders switched off, the id is recorded
			// silently, so re-enabling the setting does not announce this offer.
			if (!offer.isActive() && AppPreferences.getBoolean(PreferenceKey.CUK_DONT_SHOW_NEW_OFFER_REMIND)) {
				AppPreferences.putLong(PreferenceKey.CUK_LAST_OFFER_ID, offer.getOfferId());
			} else {
				long lastOfferId = AppPreferences.getLong(PreferenceKey.CUK_LAST_OFFER_ID);
				if (lastOfferId != offer.getOfferId()) {
					// While the application is stopped, the id is still recorded without firing,
					// so this offer is not announced later.
					if (MainApplication.isStopped) {
						AppPreferences.putLong(PreferenceKey.CUK_LAST_OFFER_ID, offer.getOfferId());
					} else {
						AppPreferences.putLong(PreferenceKey.CUK_LAST_OFFER_ID, offer.getOfferId());
						if (!notified) {
							listener.onRemindEvent(RemindEvent.NEW_OFFER);
						}
						notified = true;
					}
				}
			}

		}
	}

	/**
	 * Either the config item's flag or the static AppConfig flag is enough to block reminders.
	 */
	private boolean isRemindBlocked() {
		return AppConfig.getConfigItemC().isRemindBlocked() || AppConfig.remindBlocked;
	}

	public void reset() {
		notified = false;
	}

	public void setListener(RemindListener listener) {
		this.listener = listener;
	}
}
