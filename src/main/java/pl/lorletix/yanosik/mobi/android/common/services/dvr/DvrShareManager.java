/*
 * Shares a saved DVR video to Facebook from an activity. registerShareReceiver listens for the
 * SHARE_VIDEO broadcast that DvrFileManager.sendStatusBroadcast sends. ShareCommandReceiver then
 * calls loadVideoFiles and opens showShareDialog with the newest file in savedPath. The dialog's
 * OK button runs share through ShareConfirmListener. share reads the text fields that
 * showShareDialog binds, so it must follow that call, and the activity must forward
 * onActivityResult so FacebookShare receives the result.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.share.facebook.FacebookShare;
import pl.lorletix.yanosik.mobi.android.common.share.facebook.ShareBuilders;
import pl.lorletix.yanosik.mobi.android.common.share.facebook.VideoBuilder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class DvrShareManager {

    /**
     * These action and command strings are read by both DvrFileManager.sendStatusBroadcast and
     * ShareCommandReceiver, so the sender and the receiver stay matched.
     */
    public static String shareVideoAction = "SHARE_VIDEO";
    public static String commandExtra = "command";
    public static String shareVideoCommand = "share_video";
    public static String shareCancelCommand = "share_cancel";
    File[] videoFiles;
    /**
     * One receiver instance per manager. ShareCommandReceiver unregisters this same object after
     * handling a command, so registerShareReceiver must run again before the next share.
     */
    BroadcastReceiver shareReceiver = new ShareCommandReceiver(this);
    Activity activity;
    private FacebookShare shareClient;
    /**
     * Set by showShareDialog and read by share; the two EditTexts below are bound in that same
     * call.
     */
    private File selectedVideo;
    private EditText editTextNameVideo;
    private EditText editTextDescriptionVideo;

    public DvrShareManager(Activity activity) {
        this.activity = activity;
        shareClient = new FacebookShare(activity);
    }

    public void share() {
        // If no video is selected or the file has been deleted, an error Crouton is shown instead
        // of posting.
        if (selectedVideo != null && selectedVideo.exists()) {
            DebugLog.debug("fb share" + selectedVideo.getAbsolutePath());

            VideoBuilder videoBuilder = ShareBuilders.createVideoBuilder();
            videoBuilder.setTitle(editTextNameVideo.getText().toString())
                    .setDescription(editTextDescriptionVideo.getText().toString())
                    .setFile(selectedVideo);
            shareClient.doShare(videoBuilder.build());
        } else {
            de.keyboardsurfer.android.widget.crouton.Crouton.makeText(activity, StringRes.dvr_share_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Lists savedPath newest first. A null listing becomes an empty array, so the result is never
     * null but may be empty.
     */
    public void loadVideoFiles() {
        videoFiles = new File(DvrStorage.savedPath).listFiles();
        if (videoFiles == null) {
            videoFiles = new File[0];
        }
        Arrays.sort(videoFiles, new ShareFileComparator(this));
    }

    public void registerShareReceiver() {
        IntentFilter intentFilter = new IntentFilter(shareVideoAction);
        activity.registerReceiver(shareReceiver, intentFilter);
    }

    public void showShareDialog(final File video) {
        selectedVideo = video;
        try {
            final Dialog dialog = new Dialog(activity, StyleResources.DvrShareDialog);

            // The layout is chosen from the application context's current orientation: one for
            // portrait, another for landscape.
            if (MainApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                dialog.setContentView(LayoutIds.dialog_fb);
            } else {
                dialog.setContentView(LayoutIds.dialog_fb_land);
            }

            editTextNameVideo = ((EditText) dialog.findViewById(ResourceIds.editTextNameVideo));
            editTextDescriptionVideo = ((EditText) dialog.findViewById(ResourceIds.editTextDescriptionVideo));
            ImageView imageView = ((ImageView) dialog.findViewById(ResourceIds.imageVideo));

            // The thumbnail and its click handler are set only if the file still exists.
            if (video.exists()) {
                imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND));
                imageView.setOnClickListener(new ThumbnailClickListener(this, video));
            }

            Button button = (Button) dialog.findViewById(ResourceIds.dialogButtonOK);

            button.setOnClickListener(new ShareConfirmListener(this, dialog));

            dialog.show();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        shareClient.onActivityResult(requestCode, responseCode, data);
    }
}
