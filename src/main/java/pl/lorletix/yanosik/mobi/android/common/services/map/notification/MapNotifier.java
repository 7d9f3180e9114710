/*
 * Turns map file download and analysis events into NotificationMessage objects and broadcasts them
 * within the process through LocalBroadcastManager. Each public method builds one message from
 * localized text plus the file type's display name. send then wraps the message in an intent for
 * whatever receiver listens for that action. Progress messages are built with true, and errors
 * with false and WARNING severity.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.notification;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class MapNotifier {

    /**
     * mapFile is dereferenced here, outside send's try block, so a null file throws instead of
     * being logged.
     */
    public void notifyDownloadInProgress(final MapFile mapFile) {
        final NotificationMessage message = new NotificationMessage(true);
        message.setText(MainApplication.getContext().getString(StringRes.download_in_progress) + " (" + mapFile.getType().getDisplayName() + ")");
        send(message);
    }

    public void notifyMapUpdate(MapFile mapFile) {
        final String contentText = MainApplication.getContext().getString(StringRes.map_update);
        final NotificationMessage message = new NotificationMessage(contentText, true);
        send(message);
    }

    /**
     * Paired with notifyFileAnalysisEnd; the two texts differ only by the 1/2 and 2/2 suffix.
     */
    public void notifyFileAnalysisStart(final MapFile mapFile) {
        final NotificationMessage message = new NotificationMessage(true);
        message.setText(MainApplication.getContext().getString(StringRes.file_anal) + " (" + mapFile.getType().getDisplayName() + ") - 1/2");
        send(message);
    }

    public void notifyFileAnalysisEnd(final MapFile mapFile) {
        final NotificationMessage message = new NotificationMessage(true);
        message.setText(MainApplication.getContext().getString(StringRes.file_anal) + " (" + mapFile.getType().getDisplayName() + ") - 2/2");
        send(message);
    }

    public void notifyDownloadError(final MapFile mapFile) {
        final NotificationMessage message = new NotificationMessage(false).setSeverity(Severity.WARNING);
        message.setText(MainApplication.getContext().getString(StringRes.download_error) + " - " + mapFile.getType().getDisplayName());
        send(message);
    }

    public void notifyCrcError(final MapFile mapFile) {
        final NotificationMessage message = new NotificationMessage(false).setSeverity(Severity.WARNING);
        message.setText(MainApplication.getContext().getString(StringRes.crc_error) + " - " + mapFile.getType().getDisplayName());
        send(message);
    }

    /**
     * send turns the null message into a fresh one with setVisible(false), which is what reaches
     * the receiver.
     */
    public void dismiss() {
        send((NotificationMessage) null);
    }

    private void send(final NotificationMessage message) {
        try {
            final NotificationMessage m = message == null ? new NotificationMessage().setVisible(false) : message;
            // The action and the extra key must match what the receiving side registers for and
            // reads.
            final Intent intent = new Intent("iv_receiver");
            intent.putExtra("iv_extra", m);
            // Any NullPointerException raised in this block is logged and the message is dropped,
            // so send itself never throws it.
            LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
        } catch (NullPointerException e) {
            DebugLog.error("", e);
        }
    }
}
