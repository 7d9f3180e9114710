/*
 * Holds one device and position sample and exposes it through DeviceInfoSource, so
 * CellFormatter.formatDevice can render it as the report's leading record. Position, operator and
 * SIM values are stored by setters. Session time and the getAppVersion value come from the
 * Activation singleton, and the two telephony identifiers are read from TelephonyManager on each
 * call. Ten signal samples default to -1 and are appended as semicolon-prefixed values.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellFormatter;

public class DeviceInfo implements DeviceInfoSource {

    private final short typeCode;

    private String type;

    private String platform;

    private long timestamp;

    private double latitude;

    private double longitude;

    private String operatorName;

    private float accuracy;

    private int signalStrength;

    private String simOperator;

    private String simCountry;

    private float[] samples;

    public DeviceInfo() {
        this.typeCode = 4;
        // Every sample slot starts at -1, which serializeSamples writes as "-1", so unset slots
        // keep their positions in the record.
        samples = new float[10];
        for (int i = 0; i < 10; i++) {
            samples[i] = -1;
        }
        // On API level 30, for example, this gives "ANDROID (30)".
        this.platform = "ANDROID (" + Build.VERSION.SDK_INT + ")";
    }

    public void setSample(float value, int index) {
        // Index must lie in 0 to 9; any other index throws ArrayIndexOutOfBoundsException.
        samples[index] = value;
    }

    public void setImei(String imei) {
        // The value is kept in the field named type and is returned by getImei.
        this.type = imei;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public void setSimCountry(String simCountry) {
        this.simCountry = simCountry;
    }

    public String toRecord() {
        return CellFormatter.formatDevice(this);
    }

    @Override
    public short getType() {
        // Always returns 4.
        return 4;
    }

    @Override
    public long getSessionTime() {
        // Reads the Activation singleton on each call, so the value reflects the activation
        // current at serialization time rather than at construction.
        return Activation.getInstance().getActivationId();
    }

    @Override
    public String getAppVersion() {
        return Activation.getInstance().getNick();
    }

    @Override
    public String getImei() {
        return type;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getOperatorName() {
        return operatorName;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public int getSignalStrength() {
        return signalStrength;
    }

    @Override
    public String getSimOperator() {
        return simOperator;
    }

    @Override
    public String getSimCountry() {
        return simCountry;
    }

    @Override
    public String readDeviceId() {
        String deviceId = "";
        try {

            // Any exception, such as a SecurityException when the phone-state permission is not
            // granted, is swallowed and the empty string is returned. Otherwise whatever
            // getDeviceId returns is passed through unchanged.
            TelephonyManager telephonyManager = (TelephonyManager) MainApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception ex) {
            // do nothing
        }
        return deviceId;
    }

    @Override
    public String readSubscriberId() {
        String subscriberId = "";
        try {
            // Same handling as readDeviceId: any exception leaves the empty string as the result.
            TelephonyManager telephonyManager = (TelephonyManager) MainApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            subscriberId = telephonyManager.getSubscriberId();
        } catch (Exception ex) {
            // do nothing
        }
        return subscriberId;
    }

    @Override
    public String serializeSamples() {
        String signal_values = "";
        for (float signal_value : this.samples) {
            // -1 is written as the integer text "-1" because Java would otherwise render the float
            // as "-1.0". Other values use float text, so samples 12.5 and -1 give ";12.5;-1".
            if (signal_value == -1) {
                signal_values += ";-1";
            } else {
                signal_values += ";" + signal_value;
            }
        }
        return signal_values;
    }

    @Override
    public String getPlatform() {
        return this.platform;
    }

}
