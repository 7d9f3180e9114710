/*
 * Builds the metadata header prepended to requests: app version, activation id, language, login
 * nick, app type, a phone value, beta flag and app start time. The request's MessageType, taken
 * from the NetworkMessage class, decides its group. createProtobufObject picks one of five header
 * proto types for that group, so callers cast the result to the type their group produces. Values
 * come from static app state read at call time, except appStartTime, which start() fixes once.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.util.Locale;

import pl.lorletix.messages.AppInfo;
import pl.lorletix.messages.BackupHeaderProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.ObdHeaderProto;
import pl.lorletix.proto.messages.ServiceHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.AppLanguage;
import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

/**
 * Class representing header for request that will be send to server.
 */
public class Header {

    /**
     * Seconds since the epoch at app start, shared by all headers; stays 0 until start() runs.
     */
    public static long appStartTime;

    private static final long serialVersionUID = 5951408187672832494L;

    private String nick = "";
    /**
     * The no-arg constructor keeps UNKNOWN, whose group then selects the header type.
     */
    private MessageType requestMessageType = MessageType.UNKNOWN;

    public Header() {

    }

    /**
     * Header that takes request message type from message class.
     * 
     * @param request
     *            NetworkMessage that will be send.
     */
    public Header(NetworkMessage request) {
        // Only the request's class is used, not its contents, so every instance of one message
        // class gets the same header type.
        this.requestMessageType = MessageType.fromRequestClass(request.getClass());
    }

    public static void start(){
        appStartTime = System.currentTimeMillis() / 1000;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public Message createProtobufObject() {
        // A zero id triggers loading preferences first so the header carries the stored
        // activation.
        if (Activation.currentActivationId == 0) {
            Activation.getInstance().loadPreferences();
        }
        int phone = 0;
        // phone becomes 2 when this preference is set and stays 0 otherwise. Groups 1, 3, 4 and
        // the default send the number, while group 2 sends only whether it is non-zero.
        if (AppPreferences.getBoolean(PreferenceKey.USER_ORLEN)) {
            phone = 2;
        }
        // A nick from setNick wins; otherwise the current nick is lowercased in the default locale
        // and stored in the field, so later calls on this instance reuse it.
        if(nick.equals(""))
        {
            nick = Activation.currentNick.toLowerCase(Locale.getDefault());
        }
        // Holds the finished message, not a builder, since every branch calls build().
        GeneratedMessage builder;
        switch (requestMessageType.getGroup()) {
            case 1: {
                builder = BackupHeaderProto.newBuilder().setAppVersionId(AppVersion.versionCode)
                        .setActivationId(Activation.currentActivationId).setLanguageCode(AppLanguage.getLanguage())
                        .setLogin(nick).setAppType(AppConfig.presenceBits).setFlotisMobile(phone)
                        .setBetaTester(AppConfig.isDebugMode()).setAppStartupTime(appStartTime).build();

            }
                break;
            case 2: {
                // AppInfo takes the phone value as a boolean, so 2 is sent as true.
                builder = AppInfo.newBuilder().setAppVersionId(AppVersion.versionCode)
                        .setActivationId(Activation.currentActivationId).setLanguageCode(AppLanguage.getLanguage())
                        .setLogin(nick).setAppType(AppConfig.presenceBits).setFlotisMobile(phone != 0)
                        .setBetaTester(AppConfig.isDebugMode()).setAppStartupTime(appStartTime).build();
            }
                break;
            case 3: {
                builder = ServiceHeaderProto.newBuilder().setAppVersionId(AppVersion.versionCode)
                        .setActivationId(Activation.currentActivationId).setLanguageCode(AppLanguage.getLanguage())
                        .setLogin(nick).setAppType(AppConfig.presenceBits).setFlotisMobile(phone)
                        .setBetaTester(AppConfig.isDebugMode()).setAppStartupTime(appStartTime).build();
            }
                break;
            case 4: {
                builder = ObdHeaderProto.newBuilder().setAppVersionId(AppVersion.versionCode)
                        .setActivationId(Activation.currentActivationId).setLanguageCode(AppLanguage.getLanguage())
                        .setLogin(nick).setAppType(AppConfig.presenceBits).setFlotisMobile(phone)
                        .setBetaTester(AppConfig.isDebugMode()).setAppStartupTime(appStartTime).build();

            }
                break;
            // Any group not listed above gets a CukHeaderProto.
            default: {
                builder = CukHeaderProto.newBuilder().setAppVersionId(AppVersion.versionCode)
                        .setActivationId(Activation.currentActivationId).setLanguageCode(AppLanguage.getLanguage())
                        .setLogin(nick).setAppType(AppConfig.presenceBits).setFlotisMobile(phone)
                        .setBetaTester(AppConfig.isDebugMode()).setAppStartupTime(appStartTime).build();
            }
        }
        return builder;
    }
}
