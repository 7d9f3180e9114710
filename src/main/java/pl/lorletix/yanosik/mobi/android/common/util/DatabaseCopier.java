/*
 * Copies an app database file byte for byte from the app's private database path to a databases
 * folder under external storage, creating the folder and the target file when they are missing.
 * Any I/O failure is printed and swallowed, so callers get no signal of success or failure.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

public class DatabaseCopier {

    public static void copyDatabase(String databaseName) {
        try {
            InputStream in = new FileInputStream(MainApplication.getContext().getDatabasePath(databaseName));

            // Builds the destination directory tree first, because FileOutputStream does not
            // create missing parent folders.
            File dir = new File(AppConfig.getStoragePaths().getExternalPath(AppConfig.getStoragePaths().getDatabasesPath("")));
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file  = new File(AppConfig.getStoragePaths().getExternalPath(AppConfig.getStoragePaths().getDatabasesPath(databaseName)));
            if(!file.exists()){
                file.createNewFile();
            }
            OutputStream out = new FileOutputStream(file.getAbsolutePath());
            byte[] buffer = new byte[4096];
            int length;
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }

            out.flush();
            in.close();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
