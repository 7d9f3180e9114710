/*
 * WebView that intercepts navigation and turns certain URL patterns into app actions. initWebView
 * appends the app version code to the user agent, enables JavaScript and installs an
 * ExWebViewClient bound to this view. handleUrl tests the URL by substring in a fixed order, so
 * the first matching branch wins. It returns true when it handled the URL itself and false when
 * the web view should load it. The listener receives dismiss and index-change notices, and
 * newWindow sends unmatched URLs to a separate WebViewActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.net.URLDecoder;

import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia.BenefiaDownloader;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.qr.QrScannerActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ExWebView extends WebView {
    private PanelListener listener;
    private boolean newWindow = false;

    public ExWebView(Context context) {
        super(context);
        initWebView();
    }

    public ExWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        if (isInEditMode()) {
            return;
        }

        // Example: a default agent string "X" becomes "X/Android/" followed by the version code.
        String userAgent = getSettings().getUserAgentString() + "/Android/" + AppVersion.versionCode;
        getSettings().setUserAgentString(userAgent);

        getSettings().setJavaScriptEnabled(true);

        setWebViewClient(new ExWebViewClient(this));
    }

    /**
     * Branch order matters: a URL containing both "/sms/" and ".pdf" is treated as an SMS link,
     * because the sms check runs first.
     */
    public boolean handleUrl(WebView w, String url) {
        if (url.contains("/payosikscan/")) {
            Context mContext = getContext();
            Intent intent = new Intent(mContext, QrScannerActivity.class);
            getContext().startActivity(intent);
        } else if (url.contains("/sms/")) {
            String phone = null;
            String msg = null;
            String[] parts = url.split("/");

            int at = 0;

            // Finds the first "sms" segment; the contains check above guarantees one exists. For
            // ".../sms/123456/Hello%20there" the parts after it give the phone "123456" and the
            // message "Hello there".
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equalsIgnoreCase("sms")) {
                    at = i;
                    break;
                }
            }

            // Missing trailing segments leave phone or msg null; a null msg simply omits the
            // sms_body extra.
            if (at + 1 < parts.length) {
                phone = parts[at + 1];
            }

            if (at + 2 < parts.length) {
                msg = URLDecoder.decode(parts[at + 2]);
            }

            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("sms:" + phone));

            if (msg != null) {
                sendIntent.putExtra("sms_body", msg);
            }

            // With no app able to handle the intent, the exception is swallowed and the URL still
            // counts as handled.
            try {
                this.getContext().startActivity(sendIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        } else if (url.contains("/call/")) {
            String phone = null;
            String[] parts = url.split("/");

            int at = 0;

            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equalsIgnoreCase("call")) {
                    at = i;
                    break;
                }
            }

            if (at + 1 < parts.length) {
                phone = parts[at + 1];
            }

            Intent sendIntent = new Intent(Intent.ACTION_DIAL);

            // Without a number the dialer opens empty. SecurityException is also swallowed in the
            // try below.
            if (phone != null) {
                sendIntent.setData(Uri.parse("tel:" + phone));
            }

            try {
                this.getContext().startActivity(sendIntent);
            } catch (ActivityNotFoundException | SecurityException ignored) {
            }
        } else if (url.contains("/mail/")) {
            String to = null;
            String subject = null;
            String message = null;
            String[] parts = url.split("/");

            int at = 0;

            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equalsIgnoreCase("mail")) {
                    at = i;
                    break;
                }
            }

            // Mail segments are to, subject and body in that order, each URL-decoded; any missing
            // one is left out of the intent.
            if (at + 1 < parts.length) {
                to = URLDecoder.decode(parts[at + 1]);
            }

            if (at + 2 < parts.length) {
                subject = URLDecoder.decode(parts[at + 2]);
            }

            if (at + 3 < parts.length) {
                message = URLDecoder.decode(parts[at + 3]);
            }

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("plain/text");

            if (to != null) {
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{to});
            }
            if (subject != null) {
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            }
            if (message != null) {
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            }
            try {
                getContext().startActivity(emailIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        } else if (url.contains("/navi/")) {
            double lat = 0;
            double lon = 0;
            String[] parts = url.split("/");

            int at = 0;

            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equalsIgnoreCase("navi")) {
                    at = i;
                    break;
                }
            }

            // Needs both latitude and longitude segments, e.g. ".../navi/52.2/21.0". With fewer
            // segments nothing happens, but true is still returned.
            if (at + 2 < parts.length) {
                try {
                    lat = Double.parseDouble(parts[at + 1]);
                    lon = Double.parseDouble(parts[at + 2]);
                } catch (NumberFormatException e) {
                    DebugLog.error(e);
                    // An unparsable coordinate returns false, so the web view loads the URL
                    // itself.
                    return false;
                }

                DebugLog.debug("navi: " + lat + ", " + lon);

                // A zero latitude or longitude skips navigation and the dismiss notice, but still
                // returns true.
                if (lat != 0 && lon != 0) {
                    NavigationController.startNavigation(new Coordinates(lat, lon));

                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            }
        } else if (url.contains("portal.example") && url.contains("/registration/")) {
            // Without a configured scan class the URL is left to the web view; with one, the app
            // base URL is used as a boolean extra key.
            if (AppConfig.getScanClass() != null) {
                Context context = getContext();
                Intent scanIntent = new Intent(getContext(), AppConfig.getScanClass());
                scanIntent.putExtra(AppConfig.getBaseUrl(), true);

                // startActivityForResult is only available from an Activity; any other context
                // falls back to a plain start with no result.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(scanIntent, 15153643);
                } else {
                    getContext().startActivity(scanIntent);
                }

                return true;
            } else {
                return false;
            }
        } else if (url.contains("onet.pl") && url.contains("/kraj")) {
            if (listener != null) {
                listener.onIndexChanged(-1);
            }
        } else if (url.contains("facebook.com") && url.contains("id=")) {
            // Takes the text after the first "id=". The native profile scheme is used only if the
            // package lookup succeeds, since a failed lookup throws and switches to the web
            // profile URL.
            String id = url.split("id=")[1];

            Intent fbIntent;

            try {
                getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                Uri uri = Uri.parse("fb://profile/" + id);
                fbIntent = new Intent(Intent.ACTION_VIEW, uri);
            } catch (Exception e) {
                Uri uri = Uri.parse("http://facebook.com/" + id);
                fbIntent = new Intent(Intent.ACTION_VIEW, uri);
            }

            getContext().startActivity(fbIntent);
        } else if (url.contains("rideshare.example/users/view")) {
            // Let the web view load this url itself
            return false;
        } else if (url.contains("/yt/id=")) {
            // A built-in id is used when nothing follows "id=".
            String id = "B5zOMvZVULM";

            String[] parts = url.split("id=");

            if (parts.length > 1) {
                id = parts[1].trim();
            }

            // The same package lookup decides between the app scheme and the web URL. A failing
            // startActivity inside the try also falls through to the web URL.
            try {
                getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                Uri uri = Uri.parse("vnd.youtube:" + id);
                Intent fbIntent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(fbIntent);
            } catch (Exception e) {
                Uri uri = Uri.parse("http://www.youtube.com/watch?v=" + id);
                Intent fbIntent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(fbIntent);
            }
        } else if (url.contains(".pdf")) {
            // The PDF is queued for download through the system DownloadManager, yet false is
            // returned so the web view also proceeds with the URL.
            DownloadManager manager = (DownloadManager) MainApplication.getContext().
                    getSystemService(MainApplication.getContext().DOWNLOAD_SERVICE);
            new BenefiaDownloader(manager).enqueueGuessedDownload(url);
            return false;
        } else if (isNewWindow()) {
            // Only reached for URLs no branch above matched; it opens them in a separate
            // WebViewActivity under the "url" extra.
            Context context = getContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            getContext().startActivity(intent);
        } else {
            return false;
        }

        // Every branch that did not return earlier counts as handled.
        return true;
    }

    public boolean isNewWindow() {
        return newWindow;
    }

    public void setNewWindow(boolean newWindow) {
        this.newWindow = newWindow;
    }

    public void setListener(PanelListener listener) {
        this.listener = listener;
    }
}
