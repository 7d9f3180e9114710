package pl.lorletix.yanosik.mobi.android.common.services.clean;

import android.content.Intent;

import java.io.File;

/**
 * Klasa zliczająca ilość plików do usunięcia. W efekcie tej operacji powstaje informacja, która
 * zostaje przekazana przez {@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask}
 * do {@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanService} w formie broadcastu.
 *
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CleanStrategy
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.DeleteStrategy
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask
 */
class CountStrategy implements CleanStrategy {

    /**
     * Referencja na zadanie {@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask},
     * w ramach którego jest wykorzystywana ta strategia.
     */
    final CleanTask owner;

    /**
     * Liczba plików do usunięcia.
     */
    private int fileCount;


    /**
     * @param owner referencja na zadanie {@link pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask}
     *              w ramach którego strategia jest wykorzystywana.
     */
    CountStrategy(CleanTask owner) {
        this.owner = owner;
    }


    @Override
    public void begin() {
        // Reset per run, since the same object may count again.
        fileCount = 0;
    }


    @Override
    public void end() {
        final Intent intent = new Intent(CleanTask.fileCountAction);
        intent.putExtra("extra-clean-files-count", fileCount);
        // Broadcast even for zero files, and after a cancel with the partial count.
        owner.broadcastManager.sendBroadcast(intent);
    }


    @Override
    public void visit(File dir) {
    }


    /**
     * Directories are not counted, so fileCount equals the number of process() calls
     * DeleteStrategy makes over an unchanged tree. For example, 3 files in 2 directories give 3.
     */
    @Override
    public void process(File file) {
        ++fileCount;
    }
}
