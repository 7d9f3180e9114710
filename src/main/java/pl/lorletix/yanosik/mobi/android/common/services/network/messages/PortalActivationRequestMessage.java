/*
 * Collects the values for a portal activation or sign-in request and converts them to a
 * PortalActivationRequestProto. App version, device description, manufacturer and language are
 * read once when the object is created. Login, password, nickname and the two consent flags
 * default to empty or false.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.PortalActivationRequestProto;
import pl.lorletix.proto.messages.PortalActivationRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.AppLanguage;
import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.PhoneInfoUtil;

public class PortalActivationRequestMessage extends NetworkMessage {

    /**
     * These four fields are captured at construction, so a language or version change afterwards
     * is not reflected in an existing instance.
     */
    private int appVersionId = AppVersion.versionCode;

    private String userAgent = PhoneInfoUtil.getDeviceDescription();

    private String deviceId = PhoneInfoUtil.getManufacturer();

    private String languageCode = AppLanguage.getLanguage();

    private String login = "";

    private String password = "";

    // default true (logowanie)
    private boolean signIn = true;

    // domyslnie pusty
    private String nickname = "";

    private boolean newsletter = false;

    private boolean receiveCommercialInfo = false;


    public PortalActivationRequestMessage() {
        // Logs the device description that field initialization read into userAgent.
        DebugLog.debug(userAgent);
    }


    @Override
    public String toString() {
        // Login and password are always printed as ***, and newsletter and receiveCommercialInfo
        // are appended after the formatted part.
        return String.format("PortalActivationRequestMessage: appVersionId=%s, userAgent=%s, languageCode=%s, login=%s, password=%s, signIn=%s, nickname=%s", appVersionId,
                userAgent, languageCode, "***", "***", signIn, nickname) + "newsletter " + newsletter + "receiveCommercialInfo " + String.valueOf(receiveCommercialInfo);
    }


    @Override
    public Message createProtobufObject() {
        PortalActivationRequestProtoBuilder portalActivationRequest = PortalActivationRequestProto.newBuilder();
        portalActivationRequest.setAppVersionId(this.appVersionId);
        portalActivationRequest.setUserAgent(this.userAgent);
        portalActivationRequest.setDeviceId(this.deviceId);

        portalActivationRequest.setLanguageCode(this.languageCode);

        portalActivationRequest.setNewsletter(this.newsletter);
        portalActivationRequest.setLogin(this.login);
        portalActivationRequest.setPassword(this.password);
        portalActivationRequest.setReceiveCommercialInfo(this.receiveCommercialInfo);

        // An empty nickname leaves the field unset in the proto, while login and password are sent
        // even when empty.
        if (!"".equals(this.nickname)) {
            portalActivationRequest.setNickname(this.nickname);
        }

        portalActivationRequest.setSignIn(this.signIn);

        return portalActivationRequest.build();
    }

}
