/*
 * Handles one pending POI report at a time. A start method plays an alert sound, optionally shows
 * a cancel dialog, and builds a NOTIFY ReportPoiActionRequestMessage that it keeps in static
 * state. sendRequest sends that request at most once, guarded by notificationSent; cancelPoi and
 * suppressNotification also set that flag to block sending. When a context is given, the request
 * is not sent at start and waits for a later sendRequest call.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.Context;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ConfirmationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UndercoverCarModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportPoiActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiCancelDialogController;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class PoiNotifier {

	/**
	 * Set after a send, a cancel or a suppress. Only the start methods reset it to false, when
	 * they build a new request.
	 */
	private static boolean notificationSent = false;

	/**
	 * When this is true after showCancelDialog, the start methods send the request immediately.
	 */
	private static boolean dialogShown = false;

	private static ReportPoiActionRequestMessage request;

	private static PoiCancelDialogController cancelDialog;

	public static void suppressNotification() {
		notificationSent = true;
	}

	public static void sendRequest() {
		if (AppPreferences.getBoolean(PreferenceKey.DVR_DEMO_MODE)) {
			DebugLog.debug("PoiNotifier - send: false -> MODE DVR DEMO");
			return;
		}

		// A missing request, or one already sent or cancelled, is ignored, so repeated calls send
		// nothing more.
		if (request == null || notificationSent)
			return;

		// Without a position from the caller, the latest GPS fix is copied in. If there is no fix
		// yet, the method returns without setting notificationSent, so a later call can still
		// send.
		if (request.getPosition() == null) {
			if (LocationController.gpsLocation == null) {
				return;
			} else {
				GpsPosition position = new GpsPosition(LocationController.gpsLocation);
				request.setPosition(position);
			}
		}

		DebugLog.warning("PoiNotifier - send: " + request.getPosition().getCoordinates().toString());
		// The request is handed to sendWithRetry with the arguments 3 and 20, and it is marked as
		// sent right after the hand-off.
		NetworkSender.sendWithRetry(request, 3, 20);
		notificationSent = true;
	}

	public static void cancelPoi() {
		notificationSent = true;
		SoundPlayer.play(SoundIds.poi_canceled);
	}

	public static void startPoiNotify(Context ctx, GpsPosition position, PoiType poiType) {
		// Clearing dialogShown first stops a value left from an earlier notification from
		// triggering an immediate send.
		dialogShown = false;

		if (ctx != null) {
			showCancelDialog(ctx);
		}

		showNotifyMessage(poiType);

		// The new request replaces any earlier unsent one. notificationSent is reset after it, so
		// an earlier cancel does not block this request.
		request = buildNotifyRequest(position, poiType);
		notificationSent = false;

		// Example: with ctx null the request is sent here at once. With an activity, the dialog is
		// shown and sending waits for sendRequest.
		if (ctx == null || dialogShown) {
			sendRequest();
		}
	}

	public static void startUndercoverNotify(Context ctx, GpsPosition position, UndercoverCarModel carModel) {
		// A null car model returns before any state changes, leaving the previous request and its
		// flags untouched.
		if (carModel == null)
			return;

		dialogShown = false;

		if (ctx != null) {
			showCancelDialog(ctx);
		}

		request = buildNotifyRequest(position, PoiType.UNDERCOVER);
		request.setUndercoverModel(carModel);
		notificationSent = false;

		int resId = carModel.getImageRes();
		// A model whose image resource is 0 plays no sound, but its request is still built and may
		// be sent.
		if (resId != 0) {
			SoundPlayer.play(SoundIds.notify, resId);
		}

		if (ctx == null || dialogShown) {
			sendRequest();
		}
	}

	private static void showCancelDialog(Context ctx) {
		DebugLog.debug("PoiNotifier - showPoiCancelDialog()");

		AppActivity activity = (AppActivity) ctx;
		if (activity != null) {
			dialogShown = false;

			cancelDialog = new PoiCancelDialogController(activity);
			cancelDialog.showDialog();
		} else {
			dialogShown = true;
		}
	}

	public static void dismissDialog() {
		if (cancelDialog != null) {
			cancelDialog.cancelDialog();
		}
	}

	private static ReportPoiActionRequestMessage buildNotifyRequest(GpsPosition position, PoiType poiType) {
		ReportPoiActionRequestMessage request = new ReportPoiActionRequestMessage();
		request.setActionType(ConfirmationType.NOTIFY);
		request.setPoiType(poiType);
		request.setPosition(position);
		return request;
	}

	private static void showNotifyMessage(PoiType poiType) {
		// Types with no branch, such as UNDERCOVER, keep id 0 and play nothing.
		int id = 0;

		if (poiType == PoiType.SPEED_CONTROL) {
			id = SoundIds.speed_control_notify;
		} else if (poiType == PoiType.SPEED_CAMERA) {
			id = SoundIds.speed_camera_notify;
		} else if (poiType == PoiType.DANGER) {
			id = SoundIds.danger_notify;
		} else if (poiType == PoiType.ACCIDENT) {
			id = SoundIds.accident_notify;
		} else if (poiType == PoiType.STOPPED_VEHICLE) {
			id = SoundIds.stopped_vehicle_notify;
		} else if (poiType == PoiType.ROADWORKS) {
			id = SoundIds.road_works_notify;
		} else if (poiType == PoiType.INSPECTION) {
			id = SoundIds.inspection_notify;
		}

		if (id != 0) {
			SoundPlayer.play(id);

		}
	}
}
