/*
 * Handles the actions of a result row: it opens a user's profile page in WebViewActivity, or opens
 * the dialer with the row's number while raising the invite dialog for that track.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.net.Uri;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.AutostopCallbackListener;

class TripActionListener implements AutostopCallbackListener {
	final AutostopTracksActivity activity;

	TripActionListener(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProfile(String userId) {
		Intent intent = new Intent(activity.context, WebViewActivity.class);
		// The token is the activation id followed by the app start time, joined as strings; the
		// id, the nick and the token are each URL-encoded.
		String token = String.valueOf(Activation.currentActivationId) + Header.appStartTime;
		intent.putExtra("url", String.format("https://rides.example/users/view/%s?nick=%s&token=%s", Uri.encode(userId), Uri.encode(String.valueOf(Activation.currentNick)), Uri.encode(token)));
		intent.putExtra("gobackVisible", false);
		activity.context.startActivity(intent);
	}

	@Override
	public void onCall(long trackId, String phoneNumber) {
		Intent intent = new Intent();
		// ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + phoneNumber));
		activity.showInviteDialog(trackId);
		activity.context.startActivity(intent);
	}
}
