/*
 * Keeps the latest raw bytes of each message type as one file per type code in a cache directory
 * on external storage, through a single shared instance. Reads hand the bytes to MessageFactory or
 * ParsedMessageFactory to rebuild objects; saves either overwrite the file or, for mergeable
 * types, merge with what is stored first. Saving, merging and deleting hold one lock; reading does
 * not. The directory is emptied when the singleton is built while CACHE_WIPED is unset, and on
 * each wipe call.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import android.os.Environment;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class MessageFileCache {

    private static final MessageFileCache instance = new MessageFileCache();

    private final Object lock = new Object();

    /**
     * Built from the cache path for an empty filename; writeFile recreates it when it is missing.
     */
    private final File cacheDir = new File(buildPath(""));

    private MessageFileCache() {
        prepareDir(false);
    }

    public static MessageFileCache getInstance() {
        return instance;
    }

    private void prepareDir(boolean force) {
        DebugLog.debug("CACHE: createDir force: " + force);
        /*
         * Czyść katalog, gdy istnieje i nie był jeszcze czyszczony albo gdy wymuszono.
         */
        if (cacheDir.exists() && AppPreferences.getBoolean(PreferenceKey.CACHE_WIPED) == false || force == true) {
            deleteContents(cacheDir);
            AppPreferences.putBoolean(PreferenceKey.CACHE_WIPED, true);
        } else {
            cacheDir.mkdirs();
        }
    }

    public void wipe() {
        DebugLog.debug("CACHE: wiping");
        prepareDir(true);
    }

    private void deleteContents(File dir) {
        if (dir.isDirectory() == true) {
            DebugLog.debug("CACHE: Removing all files");
            // Deletes each direct entry of dir and keeps dir itself; the delete results are not
            // checked.
            for (String file : dir.list()) {
                new File(dir, file).delete();
            }
        }
    }

    private String buildPath(String filename) {
        return Environment.getExternalStorageDirectory() + "/" + AppConfig.getStoragePaths().getCachePath(filename);
    }

    public NetworkMessage2 readMessage(MessageType messageType) {
        NetworkMessage2 message = null;

        // Files are named by the decimal type code, e.g. code 12 reads the file for "12"; a
        // missing file gives null data and so a null message.
        String filename = String.valueOf(messageType.getTypeCode());
        byte[] data = readFile(buildPath(filename));

        try {
            // A parse error is logged and leaves message null.
            message = MessageFactory.createWithData(messageType, data);
        } catch (InvalidProtocolBufferException error) {
            DebugLog.error(error);
        }

        return message;
    }

    public ParsedMessage readParsedMessage(MessageType messageType) {
        ParsedMessage message = null;

        String filename = String.valueOf(messageType.getTypeCode());
        byte[] data = readFile(buildPath(filename));

        try {
            message = ParsedMessageFactory.createParsed(messageType, data);
        } catch (InvalidProtocolBufferException error) {
            DebugLog.error(error);
        }

        return message;
    }

    /**
     * Overwrites the stored bytes without merging; true only when the write completed.
     */
    public boolean saveMessage(MessageType messageType, byte[] data) {
        synchronized (lock) {
            boolean result = false;

            String filename = String.valueOf(messageType.getTypeCode());
            result = writeFile(buildPath(filename), data);

            if (result == true)
                DebugLog.debug(getClass().getSimpleName() + " savedToFile: msgType: " + messageType);

            return result;
        }
    }

    public boolean mergeAndSave(MessageType messageType, byte[] data) {
        synchronized (lock) {
            boolean result = false;

            // Only the request class decides mergeability; other types are never written here and
            // return false.
            NetworkMessage2 message = MessageFactory.createInstance(messageType);
            byte[] buffer = null;

            String filename = String.valueOf(messageType.getTypeCode());
            String file = buildPath(filename);

            if (message instanceof MergeableMessage) {
                buffer = readFile(file);

                // No stored file means the incoming bytes are written as they are.
                if (buffer != null) {
                    MergeableMessage msg = (MergeableMessage) message;
                    try {
                        // If the merge throws, data keeps the incoming bytes, which are then
                        // written over the stored file.
                        data = msg.merge(buffer, data);
                    } catch (InvalidProtocolBufferException error) {
                        DebugLog.error(error);
                    }
                }

                result = writeFile(file, data);

                if (result == true)
                    DebugLog.debug(getClass().getSimpleName() + " savedToFile: msgType: " + messageType);
            } else {
                result = false;
            }

            return result;
        }
    }

    private byte[] readFile(String filename) {
        File file = new File(filename);
        byte[] data = null;

        if (file.exists()) {
            // The file length sets the buffer size; an IOException discards the data and returns
            // null.
            data = new byte[(int) file.length()];

            BufferedInputStream in;
            try {
                in = new BufferedInputStream(new FileInputStream(file));
                in.read(data, 0, data.length);
                in.close();

            } catch (IOException error) {
                data = null;
                DebugLog.error(error);
            }
        }

        return data;
    }

    private boolean writeFile(String filename, byte[] data) {
        boolean result = false;

        // Recreates the directory if something removed it since construction.
        if (cacheDir != null && !cacheDir.exists()) {
            prepareDir(false);
        }

        File file = new File(filename);
        try {
            // FileOutputStream truncates, so each save replaces the whole file; an IOException
            // returns false.
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            out.write(data);
            out.flush();
            out.close();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean deleteMessage(MessageType messageType) {
        synchronized (lock) {
            boolean result = false;

            NetworkMessage2 message = MessageFactory.createInstance(messageType);

            String filename = String.valueOf(messageType.getTypeCode());
            String file = buildPath(filename);

            // Returns false when the file is absent or cannot be removed.
            result = new File(file).delete();

            if (result == true)
                DebugLog.debug(getClass().getSimpleName() + " removed: msgType: " + messageType);

            return result;
        }
    }
}
