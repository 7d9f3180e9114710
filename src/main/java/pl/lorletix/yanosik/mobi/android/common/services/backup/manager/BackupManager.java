/*
 * Base for the transport that sends and fetches backups, with results reported to the
 * BackupListener set by setHandler.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.manager;

import pl.lorletix.yanosik.mobi.android.common.services.backup.BackupListener;
import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;

public abstract class BackupManager {
    /**
     * Subclasses report completion and failure through this, so it must be set before any reply
     * arrives.
     */
    protected BackupListener handler;

    public void setHandler(BackupListener handler) {
        this.handler = handler;
    }

    public abstract void sendData(BackupData backupData);

    public abstract void requestData();

    public abstract void bind();

    public abstract void unbind();
}
