/*
 * Manages the DVR recordings in DvrStorage.tempPath. It keeps a newest-first snapshot of that
 * folder and deletes old recordings according to the APP_DVR_MODE preference: a file-count cap, a
 * folder-size limit or a free-space floor. It merges the newest clips into one MP4 through
 * Mp4Merger. saveRecentFiles merges at once and, for non-cardless saves, arms a second merge that
 * a later trimFiles call performs once futureCount reaches 2. trimFiles, freeSpaceIfNeeded and
 * saveRecentFiles each call refreshFileList first and then work on the shared files array.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class DvrFileManager {

    /**
     * Built from DvrStorage.savedPath, the folder that cardless saves are merged into;
     * ensureDirectories is the only method that uses it.
     */
    private File tmpDir;
    /**
     * Built from DvrStorage.tempPath; its listing fills files, and all trimming and selection work
     * on it.
     */
    private File recordDir;
    /**
     * Built from DvrStorage.acrPath, the target of the armed merge; it is created only in NAVROAD
     * mode.
     */
    private File futureDir;
    private File navroadDir;

    /**
     * Snapshot of recordDir sorted newest first. It is null when listFiles fails, and deletions
     * made through it leave it stale until the next refresh.
     */
    private File[] files;

    private Mp4Merger writer;
    private List<String> fileList;
    private int selectedCount = 0;
    /**
     * Set by a non-cardless saveRecentFiles. While it is set, trimFiles counts its own calls in
     * futureCount, and at a count of 2 it merges again and clears both fields.
     */
    private boolean futureSavePending = false;
    private int futureCount;
    /**
     * In NAVROAD mode trimFiles deletes every recording at index 120 or later, which are the
     * oldest ones.
     */
    private int maxFileCount = 120;

    /**
     * DvrStorage.initPaths runs before the static paths are read into the File fields; no folder
     * is created here.
     */
    public DvrFileManager() {
        DvrStorage.initPaths();
        tmpDir = new File(DvrStorage.savedPath);
        recordDir = new File(DvrStorage.tempPath);
        navroadDir = new File(DvrStorage.picturePath);
        futureDir = new File(DvrStorage.acrPath);
    }

    /**
     * Rebuilds the four File fields from DvrStorage's current paths, then creates any missing
     * folders: the saved and temp folders in every mode, and the picture and acr folders only in
     * NAVROAD mode.
     */
    public void ensureDirectories() {

        tmpDir = new File(DvrStorage.savedPath);
        recordDir = new File(DvrStorage.tempPath);
        navroadDir = new File(DvrStorage.picturePath);
        futureDir = new File(DvrStorage.acrPath);

        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        if (!navroadDir.exists()) {
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue())
                navroadDir.mkdirs();
        }
        if (!futureDir.exists()) {
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue())
                futureDir.mkdirs();
        }

    }

    public void trimFiles() {
        refreshFileList();

        // Example: armed with a count of 0, the first call raises the count to 1, the second to 2,
        // and the third performs the merge.
        if (!(futureSavePending && futureCount == 2)) {

            if (futureSavePending) {
                futureCount++;
            }

        } else if (files != null) {
            writer = new Mp4Merger();
            fileList = new ArrayList<String>();
            selectedCount = 0;

            // Takes up to the three newest recordings, starting at index 0; with only two files,
            // selectedCount ends at 2.
            for (int i = 0; i < 3; i++) {
                if (i < files.length) {
                    selectedCount++;
                    fileList.add(files[i].getAbsolutePath());
                } else {
                    break;
                }
            }

            // The merged file in acrPath is named after the oldest selected clip,
            // files[selectedCount - 1].
            writer.mergeMp4Files(fileList, DvrStorage.acrPath + files[selectedCount - 1].getName());
            futureCount = 0;
            futureSavePending = false;

            DebugLog.info("Zapisałem pliki z przyszlosci -> " + futureDir + "/" + files[selectedCount - 1].getName());
        }

        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {

            // Example: 125 files delete indices 124 down to 120, the five oldest, leaving 120;
            // with exactly 120 files the loop body never runs.
            if (files != null && files.length >= maxFileCount) {
                for (int i = files.length - 1; i >= maxFileCount; i--) {
                    DebugLog.info("FileManager plik -> usuwam: " + files[i].getName());
                    files[i].delete();
                }
            }
        }

        // This is the temp folder's size in whole MiB by integer division, compared with the
        // DVR_SPACE_FILES_TEMP preference.
        int aviableSpace = (int) ((DvrStorage.getFolderSize(DvrStorage.tempPath) / 1024) / 1024);
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_WITH_DVR.getValue()) {
            if (files != null && aviableSpace >= AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_TEMP)) {
                // Deletes the oldest file first and re-measures after each deletion, stopping once
                // the size falls below the limit; i > 0 never deletes the newest file.
                for (int i = files.length - 1; i > 0; i--) {

                    if ((DvrStorage.getFolderSize(DvrStorage.tempPath) / 1024) / 1024 >= AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_TEMP)) {
                        files[i].delete();
                        DebugLog.info("FileManager plik -> usuwam: " + files[i].getName());
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * The path is plain string concatenation of tempPath and fileName. A missing file is ignored,
     * and a failed delete is only logged.
     */
    public void deleteFile(String fileName) {
        File file = new File(DvrStorage.tempPath + fileName);
        if (file != null && file.exists()) {
            if (file.delete()) {
                DebugLog.debug("FileManager usunięto plik " + fileName);
            } else {
                DebugLog.debug("FileManager błąd przy usuwaniu pliku " + fileName);
            }
        }
    }

    /**
     * Deletes the oldest record files while free space is under 300 MiB, keeping the newest file.
     * Returns true when 300 MiB are free, checked again after the last deletion.
     */
    public boolean freeSpaceIfNeeded() {
        boolean isEnoughSpace = false;

        refreshFileList();

        if (files != null) {
            DebugLog.debug("FileManager TMP files -> " + files.length);
            for (int i = files.length - 1; i > 0; i--) {
                if (DvrStorage.getFreeSpace() / 1024 / 1024 >= 300) {
                    isEnoughSpace = true;
                    break;
                }
                files[i].delete();
                DebugLog.info("FileManager plik(card) -> usuwam: " + files[i].getName());

            }
        }

        // With a null listing nothing is deleted, and this check alone decides the result.
        return isEnoughSpace || DvrStorage.getFreeSpace() / 1024 / 1024 >= 300;
    }

    public void refreshFileList() {
        // listFiles returns null when recordDir is not a directory or cannot be read, so every
        // reader of files checks it for null.
        files = recordDir.listFiles();
        if (files != null) {
            Arrays.sort(files, new DvrFileComparator(this));
        }
    }

    /**
     * min caps how many of the newest recordings are considered. Outside NAVROAD mode a file
     * counts only if it was modified within (DVR_SAVE_MIN + 1) minutes: with the default of 1 that
     * is 120000 ms. Because files is newest first, the files that pass form a prefix, so
     * files[selectedCount - 1] is the oldest merged clip.
     */
    public void saveRecentFiles(int min, boolean isCardLess, boolean isShare) throws IOException {
        selectedCount = 0;
        writer = new Mp4Merger();
        fileList = new ArrayList<String>();
        int timeInMilis = AppPreferences.getIntOr(PreferenceKey.DVR_SAVE_MIN, 1) + 1;
        timeInMilis *= 60000;
        refreshFileList();

        for (int i = 0; i < min; i++) {
            if (files != null && i < files.length) {
                if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
                    fileList.add(files[i].getAbsolutePath());
                    selectedCount++;
                } else {
                    if (System.currentTimeMillis() - files[i].lastModified() < timeInMilis) {
                        DebugLog.debug("FileManager add file " + files[i].getName());
                        fileList.add(files[i].getAbsolutePath());
                        selectedCount++;
                    }
                }
            } else {
                break;
            }
        }

        // Cardless saves go to savedPath and broadcast share_video when sharing. Other saves go to
        // acrPath and arm the trimFiles merge, with no broadcast. An empty selection sends
        // share_cancel only when sharing.
        if (fileList.size() > 0) {
            if (isCardLess) {
                writer.mergeMp4Files(fileList, DvrStorage.savedPath + files[selectedCount - 1].getName());
                if (isShare) sendStatusBroadcast(DvrShareManager.shareVideoCommand);
            } else {
                futureSavePending = true;
                writer.mergeMp4Files(fileList, DvrStorage.acrPath + files[selectedCount - 1].getName());
            }
        } else {
            if (isShare) sendStatusBroadcast(DvrShareManager.shareCancelCommand);
        }
    }

    /**
     * Global broadcast handled by ShareCommandReceiver while DvrShareManager has it registered.
     */
    public void sendStatusBroadcast(String status) {
        Intent shareIntent = new Intent(DvrShareManager.shareVideoAction);
        shareIntent.putExtra(DvrShareManager.commandExtra, status);
        MainApplication.getContext().sendBroadcast(shareIntent);
    }
}
