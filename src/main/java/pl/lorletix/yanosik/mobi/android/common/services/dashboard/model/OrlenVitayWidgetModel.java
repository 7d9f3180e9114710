/*
 * Holds loyalty-card widget state parsed from an OrlenVitayMessage and handles the card
 * registration round trip. load copies points, dates, the card-sent flag, user points and the
 * coupon url. It mirrors the card-sent flag into the USER_ORLEN preference and clears any stored
 * registration response. When isEnabledFor sees a register-card request, it prebuilds a response
 * with status false. isVisibleFor replaces that with the actual response: it returns true on
 * failure, and on success records the ADD_VITAY achievement and asks DashboardService to refresh
 * the ORLEN_VITAY widget.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.OrlenVitayMessage;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OrlenVitayRegisterCardRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RegisterCardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class OrlenVitayWidgetModel extends WidgetModel {

    private long beneficentPoints;
    private long beneficentPointsDate;
    private boolean cardSent;
    private int userPoints;
    private String couponUrl;

    private RegisterCardResponseMessage registerVitayCardResponse;


    public OrlenVitayWidgetModel() {
        super();
        setWidgetType(DashboardWidget2.ORLEN_VITAY);
        addListener(MessageType.ORLEN_VITAY_REGISTER_CARD_RESPONSE_MESSAGE);
    }

    @Override
    public void load(DashboardWidgetData dashboardWidgetData) throws InvalidProtocolBufferException {
        OrlenVitayMessage orlenVitayMessage = OrlenVitayMessage.parseFrom(dashboardWidgetData.getData());
        beneficentPoints = orlenVitayMessage.getBeneficentPoints();
        beneficentPointsDate = orlenVitayMessage.getBeneficentPointsDate();
        cardSent = orlenVitayMessage.isCardSent();
        userPoints = orlenVitayMessage.getUserPoints();
        couponUrl = orlenVitayMessage.getCouponUrl();

        // Both branches write cardSent itself, so after a load the USER_ORLEN preference equals
        // the flag from the message.
        if (cardSent) AppPreferences.putBoolean(PreferenceKey.USER_ORLEN, true);
        else AppPreferences.putBoolean(PreferenceKey.USER_ORLEN, false);
        // Dropping the response on each load keeps an earlier registration result from showing
        // alongside fresh data.
        registerVitayCardResponse = null;
    }

    public long getBeneficentPoints() {
        return beneficentPoints;
    }

    public long getBeneficentPointsDate() {
        return beneficentPointsDate;
    }

    public boolean isCardSent() {
        return cardSent;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public RegisterCardResponseMessage getRegisterVitayCardResponse() {
        return registerVitayCardResponse;
    }

    @Override
    public boolean isVisibleFor(NetworkMessage2 networkMessage, NetworkMessage requestMsg) {
        // Every incoming message is logged by class name before any type check.
        DebugLog.debug("OrlenVitayWidgetModel - onResponseReceived - " + networkMessage.getClass().getSimpleName());
        if (networkMessage instanceof RegisterCardResponseMessage) {
            RegisterCardResponseMessage resp = (RegisterCardResponseMessage) networkMessage;

            this.registerVitayCardResponse = resp;

            DebugLog.debug("OrlenVitayWidgetModel - RegisterVitayCardResponseMessage status: " + resp.getStatus() + " reason: " + resp.getReason());
            // A failed status returns true right away, skipping the achievement and refresh;
            // success falls through to return false.
            if (!resp.getStatus()) {
                return true;
            }

            // The achievement is recorded only after a successful registration status.
            GamificationService.achieve(GamificationAchievement.ADD_VITAY);

            DashboardService.requestWidgetRefresh(DashboardWidget2.ORLEN_VITAY);
        }
        return false;
    }

    @Override
    public boolean isEnabledFor(NetworkMessage requestMsg) {
        if (requestMsg instanceof OrlenVitayRegisterCardRequestMessage) {
            // Placeholder status false until the real RegisterCardResponseMessage arrives through
            // isVisibleFor.
            registerVitayCardResponse = new RegisterCardResponseMessage();
            registerVitayCardResponse.setStatus(false);
            return true;
        }
        return false;
    }

    @Override
    public boolean isExpandable() {
        // Expandability follows the configuration's restricted flag: restricted means not
        // expandable.
        return !AppConfig.getConfigItemC().isRestricted();
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public String toString() {
        return "OrlenVitayWidgetModel [beneficentPoints=" + beneficentPoints + ", beneficentPointsDate="
                + beneficentPointsDate + ", isCardSent=" + cardSent + ", userPoints=" + userPoints
                + ", couponUrl=" + couponUrl + ", registerVitayCardResponse=" + registerVitayCardResponse + "]";
    }

}
