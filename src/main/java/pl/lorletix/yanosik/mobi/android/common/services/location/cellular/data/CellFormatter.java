/*
 * Builds the semicolon-separated text fields of a cell report from device, cell location, signal
 * and per-cell data sources. Every formatter except formatDevice starts its output with a
 * semicolon, so their results can be appended straight after the device record without an extra
 * separator. Integer readings pass through formatValue, which writes the listed sentinel values as
 * empty fields so each record keeps a fixed field count. LTE readings in formatUmts also go
 * through formatNetworkValue, which blanks them unless the given network type is LTE.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data;

import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.device.DeviceInfoSource;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format.CellData;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.network.SignalInfo;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.radio.CellLocationData;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class CellFormatter {

    /**
     * Produces the leading device record of fifteen values joined by semicolons, with no trailing
     * semicolon. No separator is placed between the platform and the samples because
     * serializeSamples already prefixes each sample with one. Null string values come out as the
     * text null through Java string concatenation.
     */
    public static String formatDevice(DeviceInfoSource deviceInfo) {
        return deviceInfo.getType() + ";" + deviceInfo.getAppVersion() + ";" + deviceInfo.getSessionTime() + ";" + deviceInfo.getImei() + ";" +
                deviceInfo.getTimestamp() + ";" + deviceInfo.getLatitude() + ";" + deviceInfo.getLongitude() + ";" + deviceInfo.getOperatorName() + ";" +
                deviceInfo.getAccuracy() + ";" + deviceInfo.getSignalStrength() + ";" + deviceInfo.getSimOperator() + ";" + deviceInfo.getSimCountry() + ";" +
                deviceInfo.readDeviceId() + ";" + deviceInfo.readSubscriberId() + ";" + deviceInfo.getPlatform() + deviceInfo.serializeSamples();
    }

    /**
     * Writes the network type followed by nine location readings. A reading equal to a sentinel,
     * such as the zeros every CdmaCellInfo getter returns, becomes an empty field.
     */
    public static String formatCellLocation(CellLocationData info) {
        return ";" + info.getNetworkType() + ";" + formatValue(info.getCid()) + ";" + formatValue(info.getLac()) + ";" +
                formatValue(info.getPsc()) + ";" + formatValue(info.getRnc()) + ";" + formatValue(info.getRssi()) + ";" +
                formatValue(info.getBer()) + ";" + formatValue(info.getTimingAdvance()) + ";" + formatValue(info.getArfcn()) + ";" +
                formatValue(info.getBsic());
    }

    /**
     * Writes seventeen signal fields. The eight LTE fields in the middle are empty unless
     * default_value is LTE. The GSM, CDMA and overall level fields are filtered only for
     * sentinels.
     */
    public static String formatUmts(SignalInfo info, NetworkType default_value) {
        return ";" + formatValue(info.getGsmSignalStrength()) + ";" + formatValue(info.getSignalDbm()) + ";" + formatValue(info.getGsmDbm()) + ";" + formatValue(info.getGsmLevel()) + ";" + formatValue(info.getGsmBitErrorRate()) +
                ";" + formatValue(info.getCdmaDbm()) + ";" + formatValue(info.getCdmaEcio()) + ";" + formatValue(info.getGsmAsuLevel()) + ";"
                + formatNetworkValue(info.getLteAsuLevel(), default_value) + ";" + formatNetworkValue(info.getLteDbm(), default_value) + ";" + formatNetworkValue(info.getLteLevel(), default_value) + ";" + formatNetworkValue(info.getLteCqi(), default_value) + ";"
                + formatNetworkValue(info.getLteRsrp(), default_value) + ";" + formatNetworkValue(info.getLteRsrq(), default_value) + ";" + formatNetworkValue(info.getLteRssnr(), default_value) + ";" + formatNetworkValue(info.getLteSignalStrength(), default_value) + ";"
                + formatValue(info.getLevel());
    }

    /**
     * Writes the network type and seventeen readings of one cell, each filtered through
     * formatValue, so the field positions stay the same whatever values are missing.
     */
    public static String format(CellData info) {
        return ";" + info.getNetworkType() + ";" + formatValue(info.getCid()) + ";" + formatValue(info.getAreaCode()) + ";" + formatValue(info.getMcc()) +
                ";" + formatValue(info.getMnc()) + ";" + formatValue(info.getPsc()) + ";" + formatValue(info.getPci()) + ";" + formatValue(info.getRssnr()) + ";" + formatValue(info.getRsrq()) +
                ";" + formatValue(info.getRsrp()) + ";" + formatValue(info.getSignalStrength()) + ";" + formatValue(info.getDbm()) + ";" +
                formatValue(info.getBitErrorRate()) + ";" + formatValue(info.getRssi()) + ";" + formatValue(info.getCqi()) + ";" + formatValue(info.getTimingAdvance()) + ";" + formatValue(info.getAsuLevel()) + ";" + formatValue(info.getLevel());
    }

    // Sentinel values (unavailable / invalid) are written as empty fields
    private static String formatValue(int value) {
        // Integer.MAX_VALUE, -1, 0 and -666 all map to an empty string, so 5 gives "5" while 0
        // gives "". A reading that really is 0 or -1 is therefore also written as empty.
        if (value != Integer.MAX_VALUE && value != -1 && value != 0 && value != -666) {
            return value + "";
        }
        return "";
    }

    // LTE values are only meaningful on an LTE network
    private static String formatNetworkValue(int value, NetworkType default_value) {
        // Logs every value checked, including values that are then discarded.
        DebugLog.debug("BtsService FilterLteData value " + value + " networkType " + default_value);
        // Any network type other than LTE, including null, yields an empty field without looking
        // at the value.
        if (default_value != NetworkType.LTE) {
            return "";
        }
        return formatValue(value);
    }
}
