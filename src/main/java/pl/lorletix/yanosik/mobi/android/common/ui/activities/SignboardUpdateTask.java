/*
 * Fills the signboard views of a SignboardRotationTask with one message, and runs on the main
 * thread. It first hides the title, message, time title and time views. It then always sets the
 * image and image title from the message's image id. Each text is shown again only when its value
 * is present, so fields from the previous message never linger.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.text.Html;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.highway.signboards.SignboardMessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.HWMessageParcel;

class SignboardUpdateTask implements Runnable {
    final SignboardRotationTask task;
    final HWMessageParcel parcel;

    SignboardUpdateTask(SignboardRotationTask task, HWMessageParcel parcel) {
        this.task = task;
        this.parcel = parcel;
    }

    public void run() {
        this.task.titleView.setVisibility(View.GONE);
        this.task.messageView.setVisibility(View.GONE);
        this.task.timeTitleView.setVisibility(View.GONE);
        this.task.timeView.setVisibility(View.GONE);
        this.task.imageView.setImageResource(SignboardMessageType.getImage(this.parcel.getImageId()));
        this.task.imageTitleView.setText(Html.fromHtml(this.task.activity.getString(SignboardMessageType.getImageTitle(this.parcel.getImageId()))));
        // A title or message that is null or empty stays hidden, and otherwise the text is parsed
        // as HTML before display.
        if (!(this.parcel.getTitle() == null || this.parcel.getTitle().length() <= 0)) {
            this.task.titleView.setVisibility(View.VISIBLE);
            this.task.titleView.setText(Html.fromHtml(this.parcel.getTitle()));
        }
        if (!(this.parcel.getMessage() == null || this.parcel.getMessage().length() <= 0)) {
            this.task.messageView.setVisibility(View.VISIBLE);
            this.task.messageView.setText(Html.fromHtml(this.parcel.getMessage()));
        }
        // A time of null or the string "0" leaves both time views hidden. Otherwise the time title
        // string is picked by the message's image id and the time is rendered as HTML.
        if (this.parcel.getTime() != null && !this.parcel.getTime().equals("0")) {
            this.task.timeTitleView.setVisibility(View.VISIBLE);
            this.task.timeView.setVisibility(View.VISIBLE);
            this.task.timeTitleView.setText(Html.fromHtml(this.task.activity.getString(SignboardMessageType.getTimeTitle(this.parcel.getImageId()))));
            this.task.timeView.setText(Html.fromHtml(this.parcel.getTime()));
        }
    }
}
