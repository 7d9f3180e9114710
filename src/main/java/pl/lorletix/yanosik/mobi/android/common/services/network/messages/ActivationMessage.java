/*
 * Builds the activation request sent to the server. The constructor captures the app version, the
 * language-based country and a slash-separated device description once, so these reflect the
 * moment the object is created. createProtobufObject always copies those three into an
 * ActivationProto and adds each optional string field only when it is non-empty. The device
 * description combines Build constants, TelephonyManager readings and the screen size. Failures
 * while reading them are logged and produce shorter strings instead of propagating.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.ActivationBuilder;
import pl.lorletix.proto.messages.ActivationProto;
import pl.lorletix.yanosik.mobi.android.common.AppLanguage;
import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class ActivationMessage extends NetworkMessage {

    private int version;
    /**
     * The constructor overwrites this default with AppLanguage.getLanguage(), so a different value
     * can only come from setCountry after construction.
     */
    private String country = "PL";
    private String deviceId = "";
    private String phoneNumber = "";
    private String operatorName = "";
    private String networkType = "";
    private String simSerialNumber = "";
    /**
     * Built once in the constructor, in the form
     * "Android/<manufacturer>/<model>/<release>/<sdk>/<telephony>/<width>x<height>". It is cut
     * down to the device type alone if building it throws.
     */
    private String deviceInfo;
    private String extraInfo = "";

    /**
     * The optional strings already start empty at declaration; the later steps read the version
     * code, build deviceInfo and replace the default country.
     */
    public ActivationMessage() {
        super();
        deviceId = "";
        phoneNumber = "";
        operatorName = "";
        simSerialNumber = "";
        networkType = "";
        extraInfo = "";

        version = AppVersion.versionCode;

        deviceInfo = buildDeviceInfo();

        country = AppLanguage.getLanguage();
    }


    /**
     * An exception anywhere in the concatenation, for example from screenResolution, drops the
     * whole suffix, so the result is only "Android" or "BlackBerry". collectTelephonyInfo catches
     * its own errors, so a telephony failure only empties its own segment.
     */
    private String buildDeviceInfo(){
        String deviceType = "Android";

        // The flag only changes the leading label; every later segment is read the same way.
        if (AppConfig.blackberry) {
            deviceType = "BlackBerry";
        }

        try {
            return deviceType + "/"
                    + Build.MANUFACTURER + "/"
                    + Build.MODEL + "/"
                    + Build.VERSION.RELEASE + "/"
                    + Build.VERSION.SDK_INT + "/"
                    + collectTelephonyInfo() + "/"
                    + screenResolution();
        } catch (Exception e) {
            DebugLog.error(e);
        }

        return deviceType;
    }

    @Override
    public Message createProtobufObject() {
        final ActivationBuilder activationBuilder = ActivationProto.newBuilder();

        activationBuilder.setVersion(version);
        activationBuilder.setDeviceInfo(deviceInfo);
        activationBuilder.setCountry(country);

        // An empty string means the field is left unset in the proto; the same rule applies to
        // each optional field below.
        if (!deviceId.equals("")) {
            activationBuilder.setDeviceId(deviceId);
        }

        if (!phoneNumber.equals("")) {
            activationBuilder.setPhoneNumber(phoneNumber);
        }

        if (!operatorName.equals("")) {
            activationBuilder.setOperatorName(operatorName);
        }

        if (!networkType.equals("")) {
            activationBuilder.setNetworkType(networkType);
        }

        if (!simSerialNumber.equals("")) {
            activationBuilder.setSimSerialNumber(simSerialNumber);
        }

        if (!extraInfo.equals("")) {
            activationBuilder.setExtraInfo(extraInfo);
        }

        return activationBuilder.build();
    }

    private String collectTelephonyInfo() {
        String s = "";

        try {
            final TelephonyManager manager = (TelephonyManager) MainApplication.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // The telephony segment itself contains '/' separators, so deviceInfo has a variable
            // number of slash-separated parts. A null reading becomes the text "null". If an
            // exception occurs part-way, the segments already appended are kept.
            s = manager.getDeviceId() + "/";
            s += manager.getLine1Number() + "/";
            s += manager.getNetworkOperatorName() + "/";
            s += manager.getNetworkType() + "/";
            s += manager.getSimSerialNumber();
        } catch (Exception e) {
            DebugLog.error("_ActivationMessage -> getDeviceId", e);
        }
        return s;
    }

    private String screenResolution() {
        // Width and height come from the ScreenSize base values, giving for example "720x1280".
        return ScreenSize.getBaseWidth() + "x" + ScreenSize.getBaseHeight();
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
