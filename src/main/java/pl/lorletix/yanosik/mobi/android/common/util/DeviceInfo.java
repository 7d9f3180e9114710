/*
 * Reads device identity data: brand checks, a stored or derived device id, a trimmed SIM serial
 * and the Bluetooth address. Each lookup catches its own failures and returns a placeholder string
 * instead of throwing. getDeviceId reads and writes the DVR_DEVICE_ID preference, with a file on
 * external storage and then the telephony device id as fallbacks.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class DeviceInfo {

    /**
     * Case-insensitive substring match on Build.BRAND; a null brand gives false.
     */
    public static boolean isNavroadDevice() {
        String brand = Build.BRAND;
        return (brand != null && brand.toLowerCase(Locale.getDefault()).contains("navroad"));
    }

    /**
     * Same brand check, but always false while AppConfig reports debug mode.
     */
    public static boolean isYanosikDvr() {
        String brand = Build.BRAND;
        return ((brand != null && brand.toLowerCase(Locale.getDefault()).contains("yanosik dvr")) && !AppConfig.isDebugMode());
    }

    /**
     * The stored value "unknown" marks an id not yet known, and any other stored value is returned
     * as it is. Otherwise, with storage mounted, the file's first line is saved to preferences and
     * returned. Without the file, the id is built from characters 8 to 13 of the telephony id and
     * is not saved; for example 123456789012345 gives NV901234 on a DVR. An exception, such as
     * from an id shorter than 14 characters, leaves the value reached so far, which starts as
     * "unknown".
     */
    public static String getDeviceId() {
        String deviceId = "unknown";
        try {
            String deviceIdFilePath = Environment.getExternalStorageDirectory().getAbsolutePath().toString() + "/yanosik-new/deviceid.txt";
            File deviceIdFile = new File(deviceIdFilePath);
            if (AppPreferences.getString(PreferenceKey.DVR_DEVICE_ID).equals("unknown")) {

                if (StorageUtils.isExternalStorageMounted()) {
                    if (deviceIdFile.exists()) {
                        AppPreferences.putString(PreferenceKey.DVR_DEVICE_ID, readDeviceIdFile(deviceIdFile));
                        deviceId = AppPreferences.getString(PreferenceKey.DVR_DEVICE_ID);
                    } else {
                        TelephonyManager manager = (TelephonyManager) MainApplication.context.getSystemService(Context.TELEPHONY_SERVICE);
                        String deviceIdServerSuffix = manager.getDeviceId().substring(8, 14);
                        deviceId = (isYanosikDvr()) ? "NV" + deviceIdServerSuffix : "unknown" + deviceIdServerSuffix;
                    }
                } else {
                    deviceId = "unknown";
                }
            } else {
                deviceId = AppPreferences.getString(PreferenceKey.DVR_DEVICE_ID);
            }
        } catch (Exception ex) {}
        return deviceId;
    }

    /**
     * Returns the file's first line, or "unknown" for an empty file or a read failure, which is
     * logged.
     */
    private static String readDeviceIdFile(File file) {
        BufferedReader reader = null;
        String returnString = "unknown";
        try {
            reader = new BufferedReader(new FileReader(file));
            String line = reader.readLine();
            if (line != null) {
                reader.close();
                returnString = line;
            } else {
                returnString = "unknown";
                reader.close();
            }
        } catch (FileNotFoundException e) {
            DebugLog.error(e);
        } catch (IOException e) {
            DebugLog.error(e);
        }
        return returnString;
    }

    /**
     * Keeps digits and dots, then drops the first five characters, so 8948012345 becomes 12345.
     * Returns an empty string when the serial is null or empty, has fewer than five characters
     * after filtering, or any call throws.
     */
    public static String getSimSerialNumber() {
        String simSerialNumber;
        try {
            TelephonyManager manager = (TelephonyManager) MainApplication.context.getSystemService(Context.TELEPHONY_SERVICE);
            simSerialNumber = manager.getSimSerialNumber();
            if (simSerialNumber == null || simSerialNumber.length() == 0) {
                DebugLog.debug("SimSerialnumber blad odczytu numeru karty");
                simSerialNumber = "";
            } else {
                simSerialNumber = simSerialNumber.replaceAll("[^\\d.]", "");
                simSerialNumber = simSerialNumber.substring(5, simSerialNumber.length());
                DebugLog.debug("SimSerialnumber " + simSerialNumber);
            }
        } catch (Exception ex) {
            DebugLog.error(ex);
            simSerialNumber = "";
        }
        return simSerialNumber;
    }

    /**
     * Empty string when there is no Bluetooth adapter or the call throws.
     */
    public static String getBluetoothAddress() {
        String bluetoothAddress = "";
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null)
                bluetoothAddress = bluetoothAdapter.getAddress();
        } catch (Exception ex) {}
        return bluetoothAddress;
    }
}
