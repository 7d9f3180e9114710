/*
 * Builds an activation request from defaults captured at construction: the app version code, the
 * device description, the manufacturer and the app language. The newsletter and commercial-info
 * flags are always sent. Facebook id, email and nickname are sent only when they differ from the
 * empty string.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.FacebookActivationRequestProto;
import pl.lorletix.messages.FacebookActivationRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.AppLanguage;
import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.util.PhoneInfoUtil;

public class FacebookActivationRequestMessage extends NetworkMessage {
    /**
     * Field initialisers run on each construction, so these values reflect the app and device
     * state at the moment the message is created.
     */
    private int appVersionId = AppVersion.versionCode;
    private String userAgent = PhoneInfoUtil.getDeviceDescription();
    private String deviceModel = PhoneInfoUtil.getManufacturer();
    private String languageCode = AppLanguage.getLanguage();
    private String facebookId = "";
    private String userEmail = "";
    private String nickname = "";

    private boolean newsletter = false;
    private boolean receiveCommercialInfo = false;

    public FacebookActivationRequestMessage() {
    }

    @Override
    public String toString() {
        // The two flags are appended after the formatted text with no separator. For example, the
        // output ends with nickname=xnewsletter falsereceiveCommercialInfo false.
        return String.format(
                "FacebookActivationRequestMessage: appVersionId=%s, userAgent=%s, " +
                        "languageCode=%s, facebookId=%s, userEmail=%s, nickname=%s", appVersionId, userAgent,
                languageCode, facebookId, userEmail, nickname) + "newsletter " + newsletter + "receiveCommercialInfo " + receiveCommercialInfo;
    }

    @Override
    public Message createProtobufObject() {
        FacebookActivationRequestProtoBuilder messageBuilder = FacebookActivationRequestProto.newBuilder();

        messageBuilder.setAppVersionId(appVersionId);
        messageBuilder.setUserAgent(userAgent);
        messageBuilder.setDeviceModel(deviceModel);
        messageBuilder.setLanguageCode(languageCode);

        messageBuilder.setNewsletter(newsletter);
        messageBuilder.setReceiveCommercialInfo(receiveCommercialInfo);
        // The empty string means absent, so these optional fields stay unset on the builder
        // instead of being sent as empty values.
        if (!"".equals(facebookId)) {
            messageBuilder.setFacebookId(facebookId);
        }
        if (!"".equals(userEmail)) {
            messageBuilder.setUserEmail(userEmail);
        }
        if (!"".equals(nickname)) {
            messageBuilder.setNickname(nickname);
        }

        return messageBuilder.build();
    }
}
