/*
 * Collects a device description to send over SOCKET_KAFKA: the app version code, the manufacturer,
 * and a slash-separated system string. The constructor builds that string once, from Build fields,
 * telephony data and the screen size. createProtobufObject only copies the stored fields. As a
 * result, setters for country code, description and timestamp take effect at any point before
 * building, while the system string stays as it was captured. No header is set on this request.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.protobuf.Message;

import pl.lorletix.messages.DeviceInfoRequestProto;
import pl.lorletix.messages.DeviceInfoRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.PhoneInfoUtil;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;

public class DeviceInfoRequestMessage extends NetworkMessage {
    /**
     * Stays 0 unless setTimestamp is called before createProtobufObject.
     */
    private long timestamp;
    private int appVersionId;
    private String systemInfo;
    private String deviceInfo;
    /**
     * Sent as PL and as an empty string unless the setters replace them.
     */
    private String countryCode = "PL";
    private String description = "";

    public DeviceInfoRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
        this.appVersionId = AppVersion.versionCode;
        // Computed once here, so the system string reflects the device at construction time.
        this.systemInfo = buildSystemInfo();
        this.deviceInfo = PhoneInfoUtil.getManufacturer();
    }

    @Override
    public Message createProtobufObject() {
        DeviceInfoRequestProtoBuilder messageBuilder = DeviceInfoRequestProto.newBuilder();

        messageBuilder.setAppVersionId(appVersionId);
        messageBuilder.setDeviceInfo(deviceInfo);
        messageBuilder.setSystemInfo(systemInfo);
        messageBuilder.setCountryCode(countryCode);
        messageBuilder.setTimestamp(timestamp);
        messageBuilder.setDescription(description);

        return messageBuilder.build();
    }

    private String buildSystemInfo() {
        // This fallback is returned when any step below throws, because systemInfo is reassigned
        // only after the whole string is built.
        String systemInfo = "Android";

        try {
            StringBuilder builder = new StringBuilder();

            // Result shape: Android/manufacturer/model/release/sdk/deviceinfo/WIDTHxHEIGHT. The
            // deviceinfo part itself holds several slash-separated telephony values and may be cut
            // short, so the total number of slashes can vary.
            builder.append("Android");
            builder.append("/").append(Build.MANUFACTURER);
            builder.append("/").append(Build.MODEL);
            builder.append("/").append(Build.VERSION.RELEASE);
            builder.append("/").append(Build.VERSION.SDK);
            builder.append("/").append(buildDeviceInfo());
            builder.append("/").append(buildScreenSize());

            systemInfo = builder.toString();
        } catch (Exception e) {
            DebugLog.error(e);
        }

        return systemInfo;
    }

    private String buildDeviceInfo() {
        // on failure the parts collected so far are kept
        StringBuilder builder = new StringBuilder();

        try {
            TelephonyManager manager = (TelephonyManager) MainApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Values are appended in this order: device id, line number, operator name, network
            // type, SIM serial. A getter that returns null is appended as the text null.
            builder.append(manager.getDeviceId());
            builder.append("/").append(manager.getLine1Number());
            builder.append("/").append(manager.getNetworkOperatorName());
            builder.append("/").append(manager.getNetworkType());
            builder.append("/").append(manager.getSimSerialNumber());
        } catch (Exception e) {
            DebugLog.error(e);
        }

        return builder.toString();
    }

    private String buildScreenSize() {
        StringBuilder builder = new StringBuilder();
        builder.append(ScreenSize.getBaseWidth());
        // For example, a base width of 1080 and a base height of 1920 give 1080x1920.
        builder.append("x").append(ScreenSize.getBaseHeight());

        return builder.toString();
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
