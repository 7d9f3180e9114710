package pl.lorletix.yanosik.mobi.android.common.services.clean;

import android.content.Intent;

import java.io.File;
import java.util.LinkedList;

/**
 * Klasa przedstawiająca logikę usuwania plików.
 *
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CleanStrategy
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CountStrategy
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask
 */
class DeleteStrategy implements CleanStrategy {

    /**
     * Referencja na zadanie {@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask},
     * w ramach którego jest wykorzystywana ta strategia.
     */
    final CleanTask owner;

    /**
     * Kolejka przechowująca katalogi oczekujące na usunięcie.
     */
    private LinkedList<File> pendingFiles;

    /**
     * Liczba usuniętych plików.
     */
    private int deletedCount;

    /**
     * Liczba przetworzonych plików.
     */
    private int progress;


    /**
     * @param owner referencja na zadanie {@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask}
     *              w ramach którego strategia jest wykorzystywana.
     */
    DeleteStrategy(CleanTask owner) {
        this.owner = owner;
    }

    /**
     * Metoda inicjalizuje pola strategii.
     */
    @Override
    public void begin() {
        // All state is reset here, so the strategy can serve repeated runs. pendingFiles exists
        // only between begin() and end().
        pendingFiles = new LinkedList<File>();
        deletedCount = 0;
        progress = 0;

        // wyslanie wiadomosci o rozpoczeciu
        final Intent intent = new Intent(CleanTask.startedAction);
        owner.broadcastManager.sendBroadcast(intent);
    }

    /**
     * Metoda jest wywołana po zakończeniu pracy.
     */
    @Override
    public void end() {
        // usuwanie pozostalych plikow
        for (File f : pendingFiles) {
            // File.delete() removes only empty directories, so a directory still holding an
            // undeleted file stays. The list is deepest-first, so children go before parents.
            f.delete();
        }
        // zwolnienie pamieci
        pendingFiles.clear();
        pendingFiles = null;

        // przekazanie informacji o liczbie usunietych plikow
        final Intent intent = new Intent(CleanTask.finishedAction);
        intent.putExtra("extra-clean-deleted-files-count", deletedCount);
        owner.broadcastManager.sendBroadcast(intent);
    }

    /**
     * Metoda odkłada katalog do usunięcia po zakończeniu pracy.
     *
     * @param dir Obiekt typu {@link File}.
     */
    @Override
    public void visit(File dir) {
        // addFirst reverses the breadth-first order. Visiting root, a, a/b leaves [b, a, root].
        pendingFiles.addFirst(dir);
    }

    /**
     * Metoda usuwa plik i wysyła aktualny postęp.
     *
     * @param file Obiekt typu {@link File}.
     */
    @Override
    public void process(File file) {
        // Progress advances even when delete fails, so it always reaches the counted total.
        // deletedCount counts only files actually removed, never directories.
        if (file.delete()) {
            ++deletedCount;
        }

        // wysylamy postep
        final Intent intent = new Intent(CleanTask.progressAction);
        intent.putExtra("extra-clean-progress-update", ++progress);
        owner.broadcastManager.sendBroadcast(intent);
    }
}
