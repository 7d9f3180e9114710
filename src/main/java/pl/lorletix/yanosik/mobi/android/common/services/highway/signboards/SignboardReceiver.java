/*
 * Forwards a broadcast carrying extras to SignboardInfoActivity and plays a double beep. An intent
 * with no extras, or a null intent, is ignored: no activity starts and no sound plays.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.signboards;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.SignboardInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class SignboardReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null && intent.getExtras() != null) {
			DebugLog.debug("SignboardReceiver - onReceive()");
			Intent infoActivity = new Intent(context, SignboardInfoActivity.class);
			infoActivity.putExtras(intent.getExtras());
			// A receiver's Context is not an Activity, and Android requires this flag to start an
			// activity from a non-activity context.
			infoActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			infoActivity.putExtras(intent.getExtras());
			context.startActivity(infoActivity);
			// play takes an array of sound ids, so this one sound is wrapped in a single-element
			// array.
			SoundPlayer.play(new int[]{SoundIds.double_beep});
		}
	}
}
