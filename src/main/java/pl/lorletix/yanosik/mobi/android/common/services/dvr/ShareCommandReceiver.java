/*
 * Handles SHARE_VIDEO broadcasts for DvrShareManager. share_video loads the saved videos and opens
 * the share dialog for the newest one; share_cancel shows an error Crouton. After either command
 * the receiver unregisters itself, so each registration serves one save, while any other command
 * leaves it registered.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShareCommandReceiver extends BroadcastReceiver {

    private final DvrShareManager owner;

    ShareCommandReceiver(DvrShareManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra(DvrShareManager.commandExtra)) {
            try {
                String cmd = intent.getStringExtra(DvrShareManager.commandExtra);

                // videoFiles is newest first, so index 0 is the latest save. An empty folder makes
                // this index throw, and the catch below only logs it, leaving the receiver
                // registered.
                if (cmd.equals(DvrShareManager.shareVideoCommand)) {
                    owner.loadVideoFiles();
                    owner.showShareDialog(owner.videoFiles[0]);
                    owner.activity.unregisterReceiver(owner.shareReceiver);
                } else {
                    if (cmd.equals(DvrShareManager.shareCancelCommand)) {
                        // The config flag chooses between a plain error message and one formatted
                        // with the DVR_SAVE_MIN preference value.
                        if (!AppConfig.getConfigItemC().isShareErrorGeneric()) {
                            String message = String.format(owner.activity.getResources().getString(StringRes.dvr_share_error_time), AppPreferences.getInt(PreferenceKey.DVR_SAVE_MIN));
                            de.keyboardsurfer.android.widget.crouton.Crouton.makeText(owner.activity, message, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
                        } else {
                            de.keyboardsurfer.android.widget.crouton.Crouton.makeText(owner.activity, StringRes.dvr_share_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
                        }
                        owner.activity.unregisterReceiver(owner.shareReceiver);
                    }
                }
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
    }
}
