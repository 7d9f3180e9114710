/*
 * External-storage helpers: a mount check, the app's storage directory, a .nomedia marker, and
 * reading or writing a whole text file relative to that directory.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getAppStorageDirectory() {
        // The returned path ends with a slash; the base path comes from the AppConfig storage
        // paths.
        return Environment.getExternalStorageDirectory().toString() + "/" + AppConfig.getStoragePaths().getBasePath() + "/";
    }

    /**
     * A .nomedia file tells the Android media scanner to skip the folder; an existing one is left
     * alone, and failures are only logged.
     */
    public static void createNoMediaFile(String path) {
        try {
            File file = new File(path, ".nomedia");
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            DebugLog.error(e);
        }
    }

    /**
     * Throws when storage is not mounted, and a missing file gives an empty string. Lines are
     * joined without line breaks.
     */
    public static String readFile(String fileName) throws IOException {
        StringBuilder text = new StringBuilder();

        if (!isExternalStorageMounted()) {
            throw new IOException();
        }

        File file = new File(StorageUtils.getAppStorageDirectory(), fileName);

        if (file.exists()) {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            while ((line = br.readLine()) != null) {
                text.append(line);
            }
            br.close();
        }
        return text.toString();
    }

    /**
     * Overwrites any previous content. mkdir creates only the last missing directory, so the
     * directory above it must already exist.
     */
    public static void writeFile(String fileName, String text) throws IOException {
        File file = new File(StorageUtils.getAppStorageDirectory(), fileName);

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }

        if (!file.exists()) {
            file.createNewFile();
        }

        FileWriter fileWriter = new FileWriter(file, false);
        fileWriter.write(text);
        fileWriter.close();
    }
}
