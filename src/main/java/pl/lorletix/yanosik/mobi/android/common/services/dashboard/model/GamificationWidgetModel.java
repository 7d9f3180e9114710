/*
 * Holds the user's gamification state and tracks the outcome of one-time gift actions. The nick,
 * rating and a percentage are captured once at construction; tickets and the user profile come
 * from a GamificationMessage payload. isVisibleFor stores the response from any
 * OneTimeActionResponseMessage and reports true for gift operations. isEnabledFor sees gift
 * requests and prebuilds a failed gift response carrying a refresh error string. Both hooks
 * therefore write the shared response field, which getResponse exposes and setResponse replaces.
 * BenefiaWidgetModel reads getUserProfile to obtain its distance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.GamificationMessage;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionGamificationTickets;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationOperationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RewardType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationActionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActionResultStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GamificationUserProfile;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class GamificationWidgetModel extends WidgetModel {

    private String nick;
    private int rating;

    private GamificationUserProfile userProfile;
    private OneTimeActionGamificationTickets tickets;
    private GamificationActionResponseMessage response;
    private int vitayBeneficentPercent;

    public GamificationWidgetModel() {
        setWidgetType(DashboardWidget2.GAMIFICATION_WIDGET);
        // Values are read only here, so later changes to the nick or preferences are not reflected
        // until a new instance is built.
        nick = Activation.currentNick;
        rating = AppPreferences.getInt(PreferenceKey.USER_RATING);
        vitayBeneficentPercent = AppPreferences.getInt(PreferenceKey.VITAY_BENEFICENT_PERCENT);
        // Only one-time action responses are listened for; isVisibleFor handles them.
        addListener(MessageType.ONE_TIME_ACTION_RESPONSE_MESSAGE);
    }

    public String getNick() {
        return nick;
    }

    public int getRating() {
        return rating;
    }

    @Override
    public void load(DashboardWidgetData dashboardWidgetData) throws InvalidProtocolBufferException {
        GamificationMessage gamificationMessage = GamificationMessage.parseFrom(dashboardWidgetData.getData());
        // A message without tickets or a profile keeps the previous values instead of clearing
        // them.
        if (gamificationMessage.hasTickets()) {
            tickets = new OneTimeActionGamificationTickets(gamificationMessage.getTickets());
        }
        if (gamificationMessage.hasUserProfile()) {
            userProfile = new GamificationUserProfile(gamificationMessage.getUserProfile());
        }
    }

    @Override
    public boolean isVisibleFor(NetworkMessage2 networkMessage, NetworkMessage requestMsg) {
        if (networkMessage instanceof OneTimeActionResponseMessage) {
            // The response is stored even when the operation is not a gift, so getResponse
            // reflects the latest one-time action response.
            response = ((OneTimeActionResponseMessage) networkMessage).getModelExtra();
            if (response.getOperationType() == GamificationOperationType.GIFT) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isEnabledFor(NetworkMessage requestMsg) {
        if (requestMsg instanceof OneTimeActionRequestMessage) {
            GamificationActionRequestMessage request = ((OneTimeActionRequestMessage) requestMsg).getModelExtra();
            // The request's operation is compared with RewardType.GIFT, while responses use
            // GamificationOperationType.GIFT. A null extra is skipped.
            if (request != null && request.getOperationType() == RewardType.GIFT) {
                // Pre-sets a FAIL result with the refresh error text. It stays until isVisibleFor
                // stores a real response or setResponse replaces it.
                response = new GamificationActionResponseMessage();
                response.setOperationType(GamificationOperationType.GIFT);
                response.setStatusType(ActionResultStatus.FAIL);
                response.setMessage(MainApplication.getContext().getResources().getString(StringRes.cuk_error_refresh));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public String toString() {
        return "GamificationWidgetModel{" +
                "nick='" + nick + '\'' +
                ", rating=" + rating +
                ", userProfile=" + userProfile +
                ", gamificationSectionPoi=" + tickets +
                ", vitayBeneficentPercent=" + vitayBeneficentPercent +
                '}';
    }

    public int getVitayBeneficentPercent() {
        return vitayBeneficentPercent;
    }

    public GamificationUserProfile getUserProfile() {
        return userProfile;
    }

    public OneTimeActionGamificationTickets getTickets() {
        return tickets;
    }

    public GamificationActionResponseMessage getResponse() {
        return response;
    }

    public void setResponse(GamificationActionResponseMessage response) {
        this.response = response;
    }
}
