/*
 * Starts an ACTION_VIEW intent for one video file, using the owning DvrShareManager's activity to
 * launch it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * The share dialog's thumbnail: plays the clip in the system's video player.
 */
class ThumbnailClickListener implements View.OnClickListener {

    private final DvrShareManager owner;
    private final File video;

    ThumbnailClickListener(DvrShareManager owner, File video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file URI together with the video/mp4 type lets the system offer apps that play MP4.
        // If no such app is installed, startActivity throws ActivityNotFoundException.
        intent.setDataAndType(Uri.fromFile(video), "video/mp4");
        owner.activity.startActivity(intent);
    }
}
