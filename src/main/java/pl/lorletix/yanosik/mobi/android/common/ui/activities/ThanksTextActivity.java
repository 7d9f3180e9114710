/*
 * Shows a thank-you text with an optional header image and icon, closing on a tap anywhere on the
 * root layout, on back or when its timer ends. onCreate builds the message from the "text" and
 * "url" extras and always binds HttpNetworkService; loadFromIntent then reads the image extras and
 * either asks the network service for the image or uses the cached "<id>.png" and calls
 * showMessage. showMessage posts ThanksTextRefresher to the UI thread, and showContent binds the
 * text and starts the timer. The static cache helpers share one CACHE_DIR path.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.services.network.HttpNetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class ThanksTextActivity extends AppActivity {


    private ImageView icon;
    private RelativeLayout root;
    ImageView header;
    private TimedRepeater timer;
    private TextMessage message;
    HttpNetworkService networkService;
    private boolean bound;
    private ServiceConnection serviceConnection = new ThanksTextServiceConnection(this);
    NetworkListener listener = new ThanksTextCallback(this);
    int imageId;
    /**
     * Computed once when the class is initialised; every later cache lookup uses this same path.
     */
    final static String CACHE_DIR = StorageUtils.getAppStorageDirectory() + "cache.img/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_thanks_message);
        icon = (ImageView) findViewById(ResourceIds.textmessage_icon);
        header = (ImageView) findViewById(ResourceIds.textmessage_header);
        root = (RelativeLayout) findViewById(ResourceIds.activity_thanks_root);
        // The whole root layout is clickable, so a tap anywhere goes to ThanksTextClickListener.
        root.setOnClickListener(new ThanksTextClickListener(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String text = extras.getString("text");
            String url = extras.getString("url");

            if (text == null && url == null)
                closeMessage();

            // url may still be null here; loadFromIntent later replaces a missing url with "".
            message = new TextMessage(text, url);
        }

        Intent intent = new Intent(this, HttpNetworkService.class);
        // Bound unconditionally, so bound reflects only whether bindService succeeded.
        bound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bound) {

            if (networkService != null)
                networkService.removeListener(listener);
            unbindService(serviceConnection);
        }
    }

    /**
     * Static and public; it needs no instance, only CACHE_DIR and the id.
     */
    public static boolean isCached(int imgId) {
        File image = new File(CACHE_DIR, imageFileName(imgId));
        return image.exists();
    }

    static String imageFileName(int imgId) {
        return String.format(Locale.getDefault(), "%d.png", imgId, ".png");
    }

    /**
     * Builds the same path that isCached checks, so a true isCached means this file exists.
     */
    public static File imageFile(int imgId) {
        return new File(CACHE_DIR, imageFileName(imgId));
    }

    /**
     * Follows the same steps as in TextMessageActivity: missing url and image url become "", the
     * icon is sized to 48 dp or hidden for id 0, and the header image comes from the cache or from
     * networkService.get, which needs the service already connected.
     */
    final void loadFromIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String text = extras.getString("text");
            String url = extras.getString("url");
            String imageUrl = extras.getString("img-url");
            int icon_id = extras.getInt("icon");
            imageId = extras.getInt("img-id");

            if (text == null && url == null) {
                closeMessage();
            }

            if (imageUrl == null) {
                imageUrl = "";
            }

            if (url == null) {
                url = "";
            }

            message = new TextMessage(text, url);

            icon = (ImageView) findViewById(ResourceIds.textmessage_icon);
            icon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            icon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            if (icon_id == 0) {
                icon.setVisibility(View.INVISIBLE);
            } else {
                icon.setAdjustViewBounds(true);
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                icon.setImageResource(icon_id);
            }

            header.setImageResource(DrawableRes.yanosik_mono);

            DebugLog.warning("TextMessageActivity::Before eq");
            if (!"".equals(imageUrl)) {
                DebugLog.warning("TextMessageActivity::imageUrl non null => " + imageUrl);
                if (!isCached(imageId)) {
                    DebugLog.warning("TextMessageActivity::Image not cached");
                    // This branch does not call showMessage.
                    networkService.get(imageUrl);
                } else {
                    DebugLog.warning("TextMessageActivity::Image in cache :showMessage");
                    // Decodes the cached file straight into a drawable for the header.
                    BitmapDrawable originalBitmap = new BitmapDrawable(getResources(), imageFile(imageId).getPath());
                    header.setImageDrawable(originalBitmap);
                    showMessage();
                }
            } else {
                DebugLog.warning("TextMessageActivity::imageUrl is null => '" + imageUrl + "' :showMessage");
                showMessage();
            }
            DebugLog.warning("TextMessageActivity::After eq");

        } else
            closeMessage();
    }

    final void showMessage() {
        runOnUiThread(new ThanksTextRefresher(this));
    }

    /**
     * Binds the text first, then starts a fresh timer.
     */
    final void showContent() {
        bindText();
        startTimer();
    }

    public void onCloseClick(View v) {
        closeMessage();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; closeMessage then stops the timer and runs the back
        // transition.
        super.onBackPressed();
        closeMessage();
    }

    private void bindText() {
        TextView text = (TextView) findViewById(ResourceIds.textmessage_text);
        text.setText(message.getText());
    }

    private void startTimer() {
        // Stopping first keeps at most one timer running when showContent runs again.
        stopTimer();
        timer = new ThanksTextTimer(this, 14000, 1000);
        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    /**
     * The timer is stopped before finishing so it does not keep firing for a closed screen.
     */
    final void closeMessage() {
        stopTimer();
        finish();
        ActivityHelper.transitionBack(this);
    }

}
