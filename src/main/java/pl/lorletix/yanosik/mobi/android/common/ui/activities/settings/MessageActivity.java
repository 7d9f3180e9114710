/*
 * Shows a message either by loading a URL or by putting its text into an HTML template read from a
 * raw resource, in a WebView drawn in software. The static startMessage methods pack the title,
 * text, URL and type into intent extras under fixed keys, and onCreate reads them back under the
 * same keys, so the two sides must change together. For THANKS messages a trailing code in the
 * text selects a POI icon for the title bar, and only the part before it is shown. Back first
 * steps through the WebView's history and only then leaves the screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ExWebView;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.RawResourceReader;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class MessageActivity extends SettingsBaseActivity {

    ExWebView webView;
    ProgressBar progressBar;

    /**
     * Short form that sends the message as TextMessage.Type.NORMAL.
     */
    public static void startMessage(Activity activity, String url, String title, String text) {
        startMessage(activity, url, title, text, TextMessage.Type.NORMAL);
    }

    public static void startMessage(Activity activity, String url, String title, String text, TextMessage.Type type) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("message_title", title);
        intent.putExtra("message_text", text);
        intent.putExtra("message_url", url);
        // The type travels as its int value and is turned back into the enum with valueOf in
        // onCreate.
        intent.putExtra("message_type", type.getValue());
        activity.startActivity(intent);
        ActivityHelper.transitionForward(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_message);

        webView = (ExWebView) findViewById(ResourceIds.message_webView);
        progressBar = (ProgressBar) findViewById(ResourceIds.message_progress);

        // Called before the clients are set and content is loaded, so the WebView is in software
        // drawing from the start.
        enableLayer();

        webView.setWebChromeClient(new MessageChromeClient(this));
        webView.setWebViewClient(new MessageWebViewClient(this));

        // Opened with no extras, the screen loads nothing and shows only the default message
        // title.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String title = bundle.getString("message_title");
            String text = bundle.getString("message_text");
            String url = bundle.getString("message_url");
            TextMessage.Type type = TextMessage.Type.valueOf(bundle.getInt("message_type"));

            if (type == TextMessage.Type.THANKS) {
                // Matches text of the form part#number#part#number; for "Thanks#12#abc#7" group 1
                // is "Thanks" and group 2 is 12. Only group 1 is shown, and group 2 picks the
                // icon.
                Pattern pattern = Pattern.compile("^(.*)#(\\d+)#(.*)#(\\d+)$");
                Matcher matcher = pattern.matcher(text);
                if (matcher.find()) {
                    int iconRes = PoiType.fromCode(Integer.parseInt(matcher.group(2))).getIconRes();
                    text = matcher.group(1);
                    // An icon resource of 0 means no icon, so no extra button is added.
                    if (iconRes != 0) {
                        setExtraButtonDrawable(getResources().getDrawable(iconRes), null);
                    }
                }
            }

            DebugLog.debug("MessageActivity: " + title + ", " + text + ", " + url + ", " + type);

            loadContent(title, text, url);
            setTitle(title);

        } else {
            setTitle(StringRes.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A non-blank URL wins and the text is ignored. A blank or null URL shows the text in the
     * template: null becomes empty, and text without a paragraph tag is wrapped, so "Hi" becomes
     * "<p>Hi</p>".
     */
    private void loadContent(String title, String text, String url) {
        // Color 0 is fully transparent, so the layout behind the WebView shows through.
        webView.setBackgroundColor(0);

        if (url != null && !url.trim().equals("")) {
            // Loading is posted to the view's queue and runs through LoadUrlRunnable, not inline
            // in onCreate.
            webView.post(new LoadUrlRunnable(this, url));

        } else {

            if (text == null) text = "";
            if (!text.contains("<p>")) {
                text = "<p>" + text + "</p>";
            }

            String html = RawResourceReader.readRawResource(this, SoundIds.text_message);
            // The template's [%text] marker is replaced with the message text.
            html = html.replace("[%text]", text);

            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }

    }

    @SuppressLint({"NewApi", "InlinedApi"})
    private void enableLayer() {
        // setLayerType exists only from Honeycomb on, so older systems skip it.
        boolean hasLayer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
        if (hasLayer) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onBackPressed() {
        // While the WebView has pages to go back to, Back moves through them instead of closing
        // the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
