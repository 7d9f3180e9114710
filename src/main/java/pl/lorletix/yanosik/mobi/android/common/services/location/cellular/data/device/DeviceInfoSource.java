/*
 * Declares the values a device report is built from. It only names them, so units, formats and
 * what each returns when a value is unavailable are up to the implementing class.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.device;

/**
 * The device and session fields that open a BTS report (CellFormatter.formatDevice).
 */
public interface DeviceInfoSource {
    short getType();
    long getSessionTime();
    String getAppVersion();
    String getImei();
    long getTimestamp();
    double getLatitude();
    double getLongitude();
    String getOperatorName();
    float getAccuracy();
    int getSignalStrength();
    String getSimOperator();
    String getSimCountry();
    String readDeviceId();
    String readSubscriberId();
    String serializeSamples();
    String getPlatform();
}
