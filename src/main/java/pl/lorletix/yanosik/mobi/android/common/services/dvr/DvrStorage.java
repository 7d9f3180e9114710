/*
 * Computes the directory paths used for recordings and holds them in public static fields.
 * initPaths picks the base recording folder from preferences and the available storage.
 * configurePaths then derives the temporary, saved, picture and acr subfolders for the current
 * recording mode. The space helpers read recordDir, so initPaths must run before them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class DvrStorage {

    /**
     * Concatenating a Pattern uses its toString, which is the source regex, so SEPARATOR adds a
     * plain slash to each path.
     */
    private static final Pattern SEPARATOR = Pattern.compile("/");
    /**
     * Defaults to the primary external storage root. Before API 19, initPaths replaces it with the
     * folder stored in preferences.
     */
    private static String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Index 0 is the primary app-specific external directory, and index 1, when present and
     * non-null, is a secondary one such as a removable card.
     */
    private static File[] storageDirs = new File[]{null, null};

    public static String recordDir;
    public static String tempPath;
    public static String savedPath;
    public static String picturePath;
    public static String acrPath;

    public static void initPaths() {
        storageDirs = ContextCompat.getExternalFilesDirs(MainApplication.getContext(), null);

        if (Build.VERSION.SDK_INT >= 19) {
            // The card is used only when the preference asks for it and a second directory exists.
            // Otherwise the folder sits under the storage root. Example: with root R, recordDir is
            // R, a slash, the folder name and a trailing slash.
            if (AppPreferences.getBoolean(PreferenceKey.DVR_SDCARD_SAVE) && storageDirs != null && storageDirs.length > 1 && storageDirs[1] != null) {
                recordDir = storageDirs[1].getAbsolutePath() + SEPARATOR + "yanosik-rec" + SEPARATOR;
            } else {
                recordDir = storageRoot + SEPARATOR + "yanosik-rec" + SEPARATOR;
            }
        } else {
            storageRoot = AppPreferences.getString(PreferenceKey.DVR_FOLDER);
            recordDir = storageRoot + SEPARATOR + "yanosik-rec" + SEPARATOR;
        }

        configurePaths();
    }

    public static void configurePaths() {
        // In this mode the recording folder moves to DCIM/Camera under storageRoot, replacing any
        // card choice made by initPaths.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            recordDir = storageRoot + SEPARATOR + "DCIM/Camera" + SEPARATOR;
            tempPath = recordDir + "tymczasowe" + SEPARATOR;
            savedPath = recordDir + "zachowane" + SEPARATOR;

            picturePath = recordDir + "zdjecia" + SEPARATOR;
            acrPath = recordDir + "acr" + SEPARATOR;
        } else if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_WITH_DVR.getValue()) {
            // An English configuration uses temp and saved as folder names, and any other
            // configuration uses the alternate names.
            if (!AppConfig.getConfigItemC().isEnglishVersion()) {
                tempPath = recordDir + "tymczasowe" + SEPARATOR;
                savedPath = recordDir + "zachowane" + SEPARATOR;
            } else {
                tempPath = recordDir + "temp" + SEPARATOR;
                savedPath = recordDir + "saved" + SEPARATOR;
            }

            picturePath = recordDir + "zdjecia" + SEPARATOR;
            acrPath = recordDir + "acr" + SEPARATOR;
        }

        // In any other mode the four paths keep their previous values, which are null if they were
        // never set.
        DebugLog.debug("DVR SDCard TEMP    " + tempPath);
        DebugLog.debug("DVR SDCard SAVE    " + savedPath);
        DebugLog.debug("DVR SDCard PICTURE " + picturePath);
        DebugLog.debug("DVR SDCard ACR     " + acrPath);
    }

    public static boolean isSdCardWritable() {
        // Re-reads the storage directories on every call, so the check reflects the current
        // storage rather than the state at initPaths.
        storageDirs = ContextCompat.getExternalFilesDirs(MainApplication.getContext(), null);
        return storageDirs != null && storageDirs.length > 1 && storageDirs[1] != null && storageDirs[1].canWrite();
    }

    public static boolean canRecord() {
        // The storage that the preference selects must be usable: the card must be writable, or
        // else primary external storage must be mounted.
        return AppPreferences.getBoolean(PreferenceKey.DVR_SDCARD_SAVE) ? isSdCardWritable() : StorageUtils.isExternalStorageMounted();
    }

    public static long getFreeSpace() {
        // File.getFreeSpace returns 0 when the path names no partition, such as a missing folder.
        return new File(recordDir).getFreeSpace();
    }

    public static long getTotalSpace() {
        return new File(recordDir).getTotalSpace();
    }

    /**
     * Recursively sums file lengths under the path. A path that is missing or not a directory
     * yields Long.MAX_VALUE, and a folder whose listing fails counts as 0.
     */
    public static long getFolderSize(String path) {
        long sizeBytes = 0L;
        File directory = new File(path);
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null)
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        sizeBytes += getFolderSize(files[i].getAbsolutePath());
                    } else {
                        sizeBytes += files[i].length();
                    }
                }
        } else
            sizeBytes = Long.MAX_VALUE;
        return sizeBytes;
    }
}
