package pl.lorletix.yanosik.mobi.android.common.services.clean;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Zadaniem klasy jest odbieranie informacji od asynchronicznego zadania usuwania plików (CleanTask)
 * oraz komunikacja z użytkownikiem przez pasek powiadomień. Odbiornik obsługuje następujące
 * komunikaty:
 * [ACTION_CLEAN_CANCEL]_________zadanie CleanTask zostało przerwane
 *
 * [ACTION_CLEAN_FINISHED]_______usuwanie skończone
 *
 * [ACTION_CLEAN_FILES_COUNT]____liczba plików do usunięcia
 *
 * [ACTION_CLEAN_PROGRESS_UPDATE]postęp usuwania
 *
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask
 */
class CleanReceiver extends BroadcastReceiver {

    /**
     * Counts progress broadcasts for the whole life of this service instance. It is not reset when
     * a new task starts.
     */
    private int progressCounter = 0;
    final CleanService service;

    /**
     * @param service usługa, której pola i metody są wykorzystywane przez odbiornik
     */
    CleanReceiver(CleanService service) {
        this.service = service;
    }

    /**
     * Obsługa odebranych komunikatów.
     *
     * @param context obiekt kontekstu
     * @param intent  obiekt wiadomości
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        // Cancel and finish both stop the service and repost under the same ID, replacing the
        // ongoing progress notification.
        if (CleanTask.cancelAction.equals(action)) {
            service.notificationBuilder.setProgress(0, 0, false);
            service.notificationBuilder.setContentText(context.getString(StringRes.notification_memory_deleting_cancel));
            service.notificationBuilder.setContentIntent(service.createCancelPendingIntent());
            service.stopSelf();
            service.notificationManager.notify(CleanPlaceholder.NOTIFICATION_ID_MEMORY, service.notificationBuilder.build());
        } else if (CleanTask.finishedAction.equals(action)) {
            service.notificationBuilder.setProgress(0, 0, false);
            service.notificationBuilder.setContentText(context.getString(StringRes.notification_memory_deleting_finish));
            service.notificationBuilder.setContentIntent(service.createCancelPendingIntent());
            service.stopSelf();
            service.notificationManager.notify(CleanPlaceholder.NOTIFICATION_ID_MEMORY, service.notificationBuilder.build());
        } else if (CleanTask.fileCountAction.equals(action)) {
            service.fileCount = intent.getExtras().getInt("extra-clean-files-count");
            // With zero files the delete run is never queued. Only a positive count moves the task
            // into delete mode.
            if (service.fileCount > 0) {
                service.notificationBuilder.setContentText(context.getString(StringRes.notification_memory_deleting_text));
                service.notificationBuilder.setProgress(service.fileCount, 0, false);
                service.notificationManager.notify(CleanPlaceholder.NOTIFICATION_ID_MEMORY, service.notificationBuilder.build());

                // przelaczenie na strategie usuwania i uruchomienie
                // wlasciwego usuwania
                service.cleanTask.selectDeleteMode();
                // The worker is single-threaded, so this delete run starts only after the count
                // run has returned.
                service.executor.execute(service.cleanTask);
            }
        } else if (CleanTask.progressAction.equals(action)) {
            // The notification moves every 50 files. With 120 files it updates at 50 and 100, and
            // the final state comes from the finish broadcast.
            progressCounter++;

            // powiadomienie jest aktualizowane tylko co 50 komunikatow o postepie
            if (progressCounter >= 50) {
                progressCounter = 0;

                // Progress counts processed files, so it ends at fileCount, the bar's maximum.
                final int progress = intent.getExtras().getInt("extra-clean-progress-update");
                service.notificationBuilder.setProgress(service.fileCount, progress, false);
                service.notificationManager.notify(CleanPlaceholder.NOTIFICATION_ID_MEMORY, service.notificationBuilder.build());
            }
        }
    }
}
