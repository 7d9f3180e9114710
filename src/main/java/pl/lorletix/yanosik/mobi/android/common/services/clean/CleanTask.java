package pl.lorletix.yanosik.mobi.android.common.services.clean;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa zawiera logikę pozwalającą na usuwanie plików z dysku. Usuwanie jest implementowane przy
 * zastosowaniu wzorca strategia ({@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanStrategy}).
 * <p/>
 * Klasa zwraca informacje o postępach pracy w formie broadcastów:
 * [ACTION_CLEAN_STARTED]__________usuwanie plików rozpoczęte
 * [ACTION_CLEAN_FINISHED]_________usuwanie plików zakończone
 * [ACTION_CLEAN_FILES_COUNT]______liczba plików do usunięcia
 * [ACTION_CLEAN_PROGRESS_UPDATE]__postęp usuwania plików
 * [ACTION_CLEAN_CANCEL]___________informacja o przerwaniu zadania
 */
public class CleanTask implements Runnable {

    /**
     * Sygnalizuje zliczenia plików do usunięcia.
     */
    public static final String fileCountAction = buildActionName("ACTION_CLEAN_FILES_COUNT");

    /**
     * Sygnalizuje zakończenie usuwania.
     */
    public static final String finishedAction = buildActionName("ACTION_CLEAN_FINISHED");

    /**
     * Sygnalizuje rozpoczęcie usuwania.
     */
    public static final String startedAction = buildActionName("ACTION_CLEAN_STARTED");

    /**
     * Sygnalizuje aktualizację postępu prac nad usuwaniem plików.
     */
    public static final String progressAction = buildActionName("ACTION_CLEAN_PROGRESS_UPDATE");

    /**
     * Sygnalizuje przedwczesne zakończenie pracy (przerwanie wątku lub brak wybranej strategii).
     */
    public static final String cancelAction = buildActionName("ACTION_CLEAN_CANCEL");

    /**
     * Metoda zwraca sformatowaną nazwę akcji notyfikacji aby uniknąć kolizji.
     *
     * @param name name of action
     * @return Pełna nazwa globalna
     */
    private static String buildActionName(String name) {
        // The package prefix keeps these action names from clashing with other broadcasts in the
        // app.
        return String.format("pl.lorletix.yanosik.mobi.android.common.services.clean.%1$s", name);
    }

    /**
     * Referencja na dokładnie jedną strategię z listy strategii wybranych. Wybierane są one przed
     * uruchomieniem.
     */
    private CleanStrategy strategy;

    /**
     * Strategia zliczania plików do usunięcia.
     */
    private final CleanStrategy countStrategy;

    /**
     * Strategia usuwania plików.
     */
    private final CleanStrategy deleteStrategy;

    /**
     * Obiekt wysyłający komunikaty do komponentu typu
     * {@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanService}.
     */
    LocalBroadcastManager broadcastManager;

    /**
     * Referencja na katalog przeznaczony do usunięcia wraz z całą zawartością.
     */
    private File cleanDir;


    /**
     * @param pathToDelete ścieżka katalogu, który ma zostać usunięty wraz z całą zawartością
     */
    public CleanTask(Context context, String pathToDelete) {
        // inicjalizacja broadcast managera
        broadcastManager = LocalBroadcastManager.getInstance(context);

        // kopia wejściowej ścieżki
        final File source = new File(pathToDelete);

        // generowanie losowej nazwy pliku
        final File dest = new File(source.getParent(), UUID.randomUUID().toString());

        // próba zmiany nazwy
        if (source.renameTo(dest)) {
            DebugLog.info("-> Renaming successfull. Old: " + source + ", New: " + dest);
        } else {
            // cleanDir is set to the new name even when renaming fails. In that case root.exists()
            // is false and the walk sees nothing. The path stored for resuming is always the
            // renamed one.
            DebugLog.warning("-> Renaming failed. Old: " + source + ", New: " + dest);
        }

        // uzyskiwanie dostępu do wynikowego folderu
        cleanDir = dest;

        // inicjalizowanie instancji strategii
        countStrategy = new CountStrategy(this);
        deleteStrategy = new DeleteStrategy(this);
    }


    /**
     * Metoda aktywuje strategię liczenia plików w klasie
     * {@link CleanService#onStartCommand(android.content.Intent, int, int)}.
     */
    public final void selectCountMode() {
        strategy = countStrategy;
    }


    /**
     * Metoda aktywuje strategię usuwania plików w klasie
     * {@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanReceiver#onReceive(android.content.Context,
     * android.content.Intent)}.
     */
    public final void selectDeleteMode() {
        strategy = deleteStrategy;
    }


    /**
     * Uruchomienie. W zależności od tego, która strategia została wybrana działanie jest zliczanie
     * plików lub ich właściwe usuwanie. Zmiana działania jest realizowana poprzez zmianę aktualnej
     * strategii (strategy).
     *
     * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CountStrategy
     * @see pl.lorletix.yanosik.mobi.android.common.services.clean.DeleteStrategy
     */
    @Override
    public final void run() {
        // Thread.interrupted() clears the flag. With no strategy, or an already interrupted
        // thread, the run only broadcasts a cancel and skips begin() and end().
        if (strategy == null || Thread.interrupted()) {
            // wysylamy wiadomosc o anulowaniu
            final Intent intent = new Intent(cancelAction);
            broadcastManager.sendBroadcast(intent);
            return;
        }
        try {
            // Lower priority keeps the file walk from competing with the UI thread. On failure the
            // run is only logged and continues.
            final int priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
            android.os.Process.setThreadPriority(priority);
        } catch (Exception ex) {
            DebugLog.warning("Can't lower this priority thread to android.os.Process.THREAD_PRIORITY_BACKGROUND. This may produce lags in application.");
            DebugLog.error(ex);
        }

        strategy.begin();

        final Queue<File> files = new LinkedList<File>();

        final File root = cleanDir;
        if (root.exists()) {
            files.add(root);
        }

        File file;


        // Breadth-first walk: each directory reaches visit() before any of its entries, so root,
        // root/a, root/a/b are seen in that order. DeleteStrategy relies on this to remove
        // directories child-first.
        while ((file = files.poll()) != null) {
            // Each check clears the interrupt flag, so one interrupt stops the walk exactly once.
            if (!Thread.interrupted()) {
                if (file.isDirectory()) {
                    strategy.visit(file);
                    File[] dirFiles = file.listFiles();
                    // listFiles() returns null for an unreadable directory. Such a directory is
                    // still visited, but its contents are skipped.
                    if (dirFiles != null) {
                        for (File f : dirFiles) {
                            files.add(f);
                        }
                    }
                } else {
                    strategy.process(file);
                }
            } else {

                // The renamed root is saved, not the current file, so a resumed run walks the
                // whole remaining tree again. CleanService.onStartCommand reads the flag and the
                // path.
                AppPreferences.putBoolean(PreferenceKey.MAP_DELETE_DATA_FILES_RESUME, true);
                final SharedPreferences.Editor editor = PreferenceStore.getInstance(MainApplication.getContext()).getPreferences().edit();
                editor.putString("preference-clean-resume-filename", root.getAbsolutePath());
                editor.commit();
                DebugLog.debug(String.format("<- CleanService::Cancel: Saving path for later delete: %1$s", root.getAbsolutePath()));

                // wysylamy wiadomosc o anulowaniu
                final Intent intent = new Intent(cancelAction);
                broadcastManager.sendBroadcast(intent);
                break;
            }
        }

        // end() also runs after a cancel. In count mode it still broadcasts the partial count. In
        // delete mode it removes empty pending directories and broadcasts finish.
        strategy.end();
        files.clear();
    }
}
