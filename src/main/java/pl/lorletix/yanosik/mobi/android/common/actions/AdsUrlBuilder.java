/*
 * Turns an ads URL template into a concrete URL by replacing brace-delimited placeholders with
 * activation data, language, a settings flag and the app version. The constructor snapshots all
 * values as strings in UrlPlaceholder items, so later changes to Activation's static fields are
 * not seen. buildUrl then applies the items in list order.
 */
package pl.lorletix.yanosik.mobi.android.common.actions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.AppLanguage;
import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class AdsUrlBuilder {

    private String inputUrl;
    private String baseUrl;
    private List<UrlPlaceholder> items;

    public AdsUrlBuilder(String inputUrl) {
        items = new ArrayList<>();
        baseUrl = "http://portal.example";
        this.inputUrl = inputUrl;
        buildItems();
    }

    private void buildItems() {
        items.add(new UrlPlaceholder(this, "{platform}", "1"));
        // The token joins the activation id and Header.appStartTime as text; for example, 42 and
        // 1700 give 421700.
        items.add(new UrlPlaceholder(this, "{token}", String.valueOf(Activation.currentActivationId) + String.valueOf(Header.appStartTime)));
        items.add(new UrlPlaceholder(this, "{login}", Activation.currentLogin));
        // currentNick must be non-null here, so Activation must have loaded preferences before
        // this builder is created.
        items.add(new UrlPlaceholder(this, "{nick}", Activation.currentNick.toLowerCase(Locale.getDefault())));
        items.add(new UrlPlaceholder(this, "{lang}", AppLanguage.getLanguage()));
        items.add(new UrlPlaceholder(this, "{orlen}", String.valueOf(AppPreferences.getBoolean(PreferenceKey.USER_ORLEN))));
        items.add(new UrlPlaceholder(this, "{id_creandi}", "" + Activation.currentCreandiId));
        items.add(new UrlPlaceholder(this, "{app_version}", "" + AppVersion.versionCode));
    }

    public String buildUrl() {
        try {
            DebugLog.debug("Ads Service inputUrl -> " + inputUrl);
            for (UrlPlaceholder placeholder : items) {
                // Each pass replaces every occurrence in the result of the previous pass. If a
                // null value makes replace throw, the catch returns the URL with the earlier
                // placeholders already replaced.
                baseUrl = inputUrl.replace(placeholder.placeholder, placeholder.value);
                inputUrl = baseUrl;
            }
            DebugLog.debug("AdsUrl output -> " + baseUrl);
        } catch (Exception e) {
            return inputUrl;
        }
        return baseUrl;
    }
}
