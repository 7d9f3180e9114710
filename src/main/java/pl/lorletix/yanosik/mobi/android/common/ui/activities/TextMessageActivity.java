package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.net.URLDecoder;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.actions.ScreenAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.HttpNetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActionType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardRequestData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.WebInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class TextMessageActivity extends AppActivity {

    /**
     * Shown only when the message carries a non-empty url.
     */
    private Button pageButton;
    private ImageView icon;
    ImageView header;
    /**
     * Replaced on every startTimer and stopped in closeMessage.
     */
    private TimedRepeater timer;
    /**
     * Null until onCreate or loadFromIntent builds it; isLoaded reports exactly that.
     */
    private TextMessage message;
    /**
     * Taken from the int extra "action"; openUrl uses it to choose the screen to launch.
     */
    private ScreenAction screenAction;
    /**
     * Package-visible and never assigned in this class; onDestroy checks it for null before
     * removing the listener.
     */
    HttpNetworkService networkService;
    /**
     * True only when bindService succeeded; onDestroy unbinds only then, since unbinding a
     * connection that was never bound throws IllegalArgumentException.
     */
    private boolean bound;
    private ServiceConnection serviceConnection = new TextMessageConnection(this);
    NetworkListener listener = new TextMessageCallback(this);
    /**
     * Id of the header image from the "img-id" extra; it names the cache file checked in
     * loadFromIntent.
     */
    int imageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_text_message);
        pageButton = (Button) findViewById(ResourceIds.textmessage_pageBtn);
        icon = (ImageView) findViewById(ResourceIds.textmessage_icon);
        header = (ImageView) findViewById(ResourceIds.textmessage_header);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String text = extras.getString("text");
            String url = extras.getString("url");

            if (url != null && url.length() > 0 && !url.contains("http"))
                url = "http://" + url;

            screenAction = ScreenAction.fromId(extras.getInt("action"));

            if (text == null && url == null)
                closeMessage();

            // Sms and call links are handled here, and the activity ends without building a
            // message or binding the service.
            if (url != null && handleSpecialUrl(this, url)) {
                finish();
                return;
            }

            message = new TextMessage(text, url);
        }

        // A link-only message leaves bound false, so onDestroy skips unbinding.
        if (!isUrlOnly()) {
            Intent intent = new Intent(this, HttpNetworkService.class);
            bound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else
            openPage();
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
     * Looks for "<imgId>.png" in the "cache.img/" folder under the app storage directory; id 7
     * checks "cache.img/7.png".
     */
    private boolean isCached(int imgId) {
        String CACHE_DIR = StorageUtils.getAppStorageDirectory() + "cache.img/";
        File image = new File(CACHE_DIR, imageFileName(imgId));
        return image.exists();
    }

    /**
     * Formats the id with the default locale; 7 gives "7.png".
     */
    final String imageFileName(int imgId) {
        return String.format(Locale.getDefault(), "%d.png", imgId, ".png");
    }

    /**
     * Rereads the extras, including "img-url", "icon" and "img-id", which onCreate ignores, and
     * turns a missing url or image url into "". When the image is not cached it calls
     * networkService.get, so the service must already be connected; that branch does not call
     * showMessage.
     */
    final void loadFromIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String text = extras.getString("text");
            String url = extras.getString("url");
            String imageUrl = extras.getString("img-url");
            int icon_id = extras.getInt("icon");
            imageId = extras.getInt("img-id");

            if (text == null && url == null)
                closeMessage();

            if (imageUrl == null)
                imageUrl = "";

            if (url == null)
                url = "";

            message = new TextMessage(text, url);

            icon = (ImageView) findViewById(ResourceIds.textmessage_icon);
            // 48 dp converted to pixels for the screen density, so at density 2.0 the icon is 96
            // by 96 px.
            icon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            icon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            // A missing "icon" extra reads as 0; INVISIBLE hides the icon but keeps its space in
            // the layout.
            if (icon_id == 0) {
                icon.setVisibility(View.INVISIBLE);
            } else {
                icon.setAdjustViewBounds(true);
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                icon.setImageResource(icon_id);
            }

            // The default header is set first and replaced below only when a cached image is
            // found.
            header.setImageResource(DrawableRes.yanosik_mono);

            DebugLog.warning("TextMessageActivity::Before eq");
            // An empty image url means no header image, so the message is shown right away.
            if (!"".equals(imageUrl)) {
                DebugLog.warning("TextMessageActivity::imageUrl non null => " + imageUrl);
                if (!isCached(imageId)) {
                    DebugLog.warning("TextMessageActivity::Image not cached");
                    networkService.get(imageUrl);
                } else {
                    DebugLog.warning("TextMessageActivity::Image in cache :showMessage");
                    String CACHE_DIR = StorageUtils.getAppStorageDirectory() + "cache.img/";
                    BitmapDrawable bitmap = new BitmapDrawable(getResources(), new File(CACHE_DIR, imageFileName(imageId)).getPath());
                    header.setImageDrawable(bitmap);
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

    final boolean isLoaded() {
        return message != null;
    }

    /**
     * runOnUiThread makes this callable from any thread, including a network callback.
     */
    final void showMessage() {
        runOnUiThread(new TextMessageRefresher(this));
    }

    final boolean isUrlOnly() {
        return !"".equals(message.getUrl()) && "".equals(message.getText().trim());
    }

    final void openPage() {
        openUrl(message.getUrl());
    }

    /**
     * The button, the text and the timer are refreshed together, restarting the timer each time.
     */
    final void refreshViews() {
        updateButtons();
        bindText();
        startTimer();
    }

    /**
     * GONE rather than INVISIBLE, so the button takes no space when there is no link.
     */
    private void updateButtons() {
        boolean hasUrl = !"".equals(message.getUrl());
        pageButton.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
    }

    public void onPageClick(View v) {
        openUrl(message.getUrl());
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
        // Stopping first keeps at most one timer running when refreshViews is called again.
        stopTimer();
        timer = new TextMessageTimer(this, 14000, 1000);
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

    /**
     * Play store links open through ACTION_VIEW and the WEB_VIEW action opens WebInfoActivity with
     * the url under "http_page"; both then close this message, since goBack stays true. Otherwise
     * the action's target screen is launched once per intent with request code 32443626 and this
     * message stays open. Any exception is logged and leaves the message on screen.
     */
    private void openUrl(String url) {
        try {
            boolean goBack = true;
            if (url.contains("market://details?id=")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else if (screenAction == ScreenAction.WEB_VIEW) {
                Intent intent = new Intent(this, WebInfoActivity.class);
                intent.putExtra("web_info_title", 0);
                intent.putExtra("http_page", url);
                startActivity(intent);
                ActivityHelper.transitionForward(this);
            } else if (!getIntent().getBooleanExtra("activityStarted", false)) {
                // When a DashboardRequestData matches the target class and extra, the screen is
                // opened through DashboardActivity; otherwise the target class is started
                // directly.
                DashboardRequestData requestData = DashboardRequestData.findByClass(screenAction.getTargetClass(), screenAction.getExtra());
                if (requestData != DashboardRequestData.UNKNOWN) {
                    DashboardActivity.startForResultWithExtra(this, 32443626, DashboardActionType.START_DASHBOARD_AND_CHILD_ACTIVITY, requestData);
                    // The flag is stored on this activity's intent, so a second page click
                    // launches nothing.
                    getIntent().putExtra("activityStarted", true);
                } else {
                    startActivityForResult(new Intent(this, screenAction.getTargetClass()), 32443626);
                    ActivityHelper.transitionForward(this);
                    getIntent().putExtra("activityStarted", true);
                }
                // the started screen closes this one through onActivityResult
                goBack = false;
            } else {
                // A screen was already started from this message: nothing is launched and the
                // message stays open.
                goBack = false;
            }

            if (goBack)
                closeMessage();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code used by openUrl closes the message; the result code and data are
        // ignored.
        if (requestCode == 32443626) {
            closeMessage();
        }
    }

    private boolean handleSpecialUrl(Context context, String url) {
        if (url.contains("/sms/")) {
            String[] parts = url.split("/");
            String phone = null, message = null;
            int offset = 0;
            for (int i = 0; i < parts.length; ++i) {
                if (parts[i].equalsIgnoreCase("sms")) {
                    offset = i;
                    break;
                }
            }

            if (offset + 1 < parts.length) {
                phone = parts[offset + 1];
            }

            if (offset + 2 < parts.length) {
                // Decodes percent escapes and turns "+" into a space in the message body.
                message = URLDecoder.decode(parts[offset + 2]);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("sms:" + phone));
            if (message != null) {
                intent.putExtra("sms_body", message);
            }

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // brak aplikacji sms
            }

            return true;
        } else if (url.contains("/call/")) {
            String[] parts = url.split("/");
            String phone = null;
            int offset = 0;
            for (int i = 0; i < parts.length; ++i) {
                if (parts[i].equalsIgnoreCase("call")) {
                    offset = i;
                    break;
                }
            }

            if (offset + 1 < parts.length) {
                phone = parts[offset + 1];
            }

            // ACTION_DIAL only fills in the number in the dialer and places no call; without a
            // phone segment the dialer opens empty.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            if (phone != null) {
                intent.setData(Uri.parse("tel:" + phone));
            }

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // brak aplikacji dialer
            } catch (SecurityException ex) {
                // manifest nie pozwala na telefon
            }

            return true;
        }

        return false;
    }

}
