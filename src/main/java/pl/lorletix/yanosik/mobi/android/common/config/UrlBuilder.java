/*
 * Builds the endpoint URLs and exposes the timing values the app uses, reading them from one
 * UrlSettings instance that a subclass fills in through configure. The constructor runs configure
 * before any getter can be called, and setters on UrlSettings may call back into
 * refreshServerNumber during that step. Server URLs come from format strings filled with a
 * randomly drawn server number, which the refresh methods redraw. POI, campaign and map URLs are
 * formatted from baseHost or mapHost, while the POI info, dynamic POI and login URLs use fixed
 * hosts plus activation state read at call time.
 */
package pl.lorletix.yanosik.mobi.android.common.config;

import java.util.Locale;
import java.util.Random;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.AppLanguage;
import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Settings are created in the field initializer, so `settings` is already assigned when the constructor
 * calls configure(settings). The setters that call back into this builder can therefore reach it.
 */
public abstract class UrlBuilder {
    /**
     * The getters and refresh methods read and write this object's package-private fields
     * directly, so later changes to it show up in the next value they return.
     */
    private UrlSettings settings = new UrlSettings(this);

    public UrlBuilder() {
        // This calls the subclass hook from the superclass constructor, so the subclass's own
        // field initializers have not run yet when configure executes. configure should therefore
        // only use the settings argument.
        configure(settings);
    }

    public String getServerUrl() {
        // Fills the single placeholder of serverUrlFormat with serverNumber. For example, a format
        // "srv%d" with serverNumber 3 gives "srv3".
        return String.format(settings.serverUrlFormat, settings.serverNumber);
    }

    public int getStartupOffset() {
        return settings.startupOffset;
    }

    public String getTicketInServerUrl() {
        // Works the same way as getServerUrl, but with the ticket-in format and its own server
        // number, which is drawn from serverTotal rather than serverCount.
        return String.format(settings.ticketInUrlFormat, settings.ticketInServerNumber);
    }

    public int getTicketInIndex() {
        return settings.ticketInIndex;
    }

    public int getTicketOutIndex() {
        return settings.ticketOutIndex;
    }

    public String getTicketOutServerUrl() {
        return String.format(settings.ticketOutUrlFormat, settings.ticketOutServerNumber);
    }

    public int getTicketOutCount() {
        return settings.ticketOutCount;
    }

    public void refreshServerNumber() {
        DebugLog.warning("--- refreshServerNumber");
        // Draws a new number in 1..serverCount: nextInt gives 0..n-1, and one is added. With
        // serverCount 10 the result is 1 to 10. serverCount must be positive, or nextInt throws
        // IllegalArgumentException. UrlSettings.setServerCount calls this, so it can run during
        // configure.
        settings.serverNumber = new Random().nextInt(settings.serverCount) + 1;
    }

    public void refreshTicketInServerNumber() {
        DebugLog.warning("--- refreshTicketInServerNumber");
        // The ticket-in and ticket-out numbers are drawn independently from 1..serverTotal, so the
        // two may differ. With the default serverTotal of 4, each lands in 1 to 4.
        settings.ticketInServerNumber = new Random().nextInt(settings.serverTotal) + 1;
    }

    public void refreshTicketOutServerNumber() {
        DebugLog.warning("--- refreshTicketOutServerNumber");
        settings.ticketOutServerNumber = new Random().nextInt(settings.serverTotal) + 1;
    }

    public String getPoiMiniatureUrl(long poiId, String appId, int imgWidth, int imgHeight) {
        // The path starts with a slash and is appended directly to baseHost, so a baseHost ending
        // in a slash would produce a doubled slash. The %d fields follow the default locale's
        // digit formatting.
        return String.format(Locale.getDefault(), "%s/mobile-advertizer/campaigns/poi_miniature/%d/type/%s/width/%d/height/%d",
                settings.baseHost, poiId, appId, imgWidth, imgHeight);
    }

    public String getCampaignUrl(String name, long poiId, String type, int imgWidth, int imgHeight) {
        return String.format(Locale.getDefault(), "%s/mobile-advertizer/campaigns/%s/%d/type/%s/width/%d/height/%d",
                settings.baseHost, name, poiId, type, imgWidth, imgHeight);
    }

    public int getUpdateInterval() {
        return settings.updateInterval;
    }

    public int getLocationInterval() {
        return settings.locationInterval;
    }

    public int getPollInterval() {
        return settings.pollInterval;
    }

    public int getMaxRetries() {
        return settings.maxRetries;
    }

    public String getVectorMapUrl(String name, int p, int ref, int ref2) {
        return String.format(Locale.getDefault(), "%s/vector-map/pl/%s/%d/%d/%d.dat",
                settings.mapHost, name, p, ref, ref2);
    }

    public String getMapServletUrl(String name, int p1, long p2, int p3, int p4) {
        // mapHost is followed directly by ":8080", so it must hold only a scheme and host, with no
        // port or path. p2 is a long, formatted by %d like the ints.
        return String.format(Locale.getDefault(), "%s:8080/yanosik-map-servlet/pl/%s/%d/%d/%d/%d.dat",
                settings.mapHost, name, p1, p2, p3, p4);
    }

    public String getMapDataUrl(String type) {
        // type must be non-null, because equals is called on it. The LAST_MAP_UPDATE name is not
        // put into the path; instead it requests the update-time of the SEGMENTS_2 file. Any other
        // name requests that name's data-version.
        if(type.equals(MapDataType.LAST_MAP_UPDATE.getFileName())) {
            return String.format(Locale.getDefault(), "%s:8080/yanosik-map-servlet/pl/%s/update-time",
                    settings.mapHost, MapDataType.SEGMENTS_2.getFileName());
        } else {
            return String.format(Locale.getDefault(), "%s:8080/yanosik-map-servlet/pl/%s/data-version",
                    settings.mapHost, type);
        }
    }

    public String getPoiIconUrl(int poiId, int imgWidth, int imgHeight) {
        // Unlike the other POI URLs, the numbers here go through %s, which prints them with
        // toString and so ignores locale digit formatting.
        return String.format(Locale.getDefault(), "%s/mobile-advertizer/campaigns/poi_icon/%s/type/png/width/%s/height/%s",
                settings.baseHost, poiId, imgWidth, imgHeight);
    }

    public String getPoiAdditionalInfoUrl(int poiId) {
        return String.format(Locale.getDefault(), "%s/mobile-advertizer/poi/additional_info/%s",
                settings.baseHost, poiId);
    }

    public String getPoiInfoUrl(int poiId) {
        String url = String.format("https://mapa.traffic.example/mobi.php?poi_id=%s&platform=1", poiId);
        // The token is the activation id and the app start time joined with no separator. Every
        // value is read from static state when the URL is built, so activation changes appear only
        // in URLs built afterwards. The USER_ORLEN preference prints as true or false.
        String uriParams = String.format("&token=%s%s&login=%s&nick=%s&lang=%s&orlen=%s", Activation.currentActivationId, Header.appStartTime,
                Activation.currentLogin, Activation.currentNick, AppLanguage.getLanguage(),
                AppPreferences.getBoolean(PreferenceKey.USER_ORLEN));
        return url + uriParams;
    }

    public String getDynamicPoiUrl(int poiId, int markerType, int actionType) {
        String url = String.format("https://traffic.example/mapa/dynamicPoi.php?poi_id=%s&platform=1", poiId);
        // Uses the same token scheme as getPoiInfoUrl. currentNick is lowercased with the default
        // locale, so it must be non-null here. markerType fills the type parameter and actionType
        // fills poiactiontype.
        String uriParams = String.format("&token=%s%s&login=%s&nick=%s&type=%s&lang=%s&orlen=%s&poiactiontype=%s", Activation.currentActivationId,
                Header.appStartTime, Activation.currentLogin, Activation.currentNick.toLowerCase(Locale.getDefault()), markerType, AppLanguage.getLanguage(), AppPreferences.getBoolean(PreferenceKey.USER_ORLEN), actionType);
        return url + uriParams;
    }

    public String getLoginByTokenUrl(int productType) {
        // Reuses the activation-id-plus-start-time token. platform is always 1, and target carries
        // productType.
        String token = String.format("%s%s", Activation.currentActivationId, Header.appStartTime);
        String url = "https://portal.example/users/loginByToken?";
        String params = String.format("id_creandi=%s&token=%s&app_version=%s&platform=%s&target=%s", Activation.currentCreandiId,
                token, AppVersion.versionCode, 1,  productType);
        return url + params;
    }

    public boolean isEnabled() {
        return settings.isEnabled();
    }

    public int getWindowThird() {
        // Both results use integer division. With the default window of 9600 this gives 3200, and
        // getWindowTwoThirds gives 6400. A window of 10 gives 3 and 6, because two thirds is
        // doubled from the already rounded-down third.
        return settings.window / 3;
    }

    public int getWindowTwoThirds() {
        return getWindowThird() * 2;
    }

    public int getWindow() {
        return settings.window;
    }

    /**
     * Subclasses set hosts, formats and counts here. It runs once per instance, from the
     * constructor, before any getter.
     */
    protected abstract void configure(UrlSettings settings);
}
