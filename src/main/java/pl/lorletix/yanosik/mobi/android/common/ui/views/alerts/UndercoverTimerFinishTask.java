/*
 * Runnable posted when the countdown finishes. It tells the owner's state listener to close that
 * alert.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

class UndercoverTimerFinishTask implements Runnable {
    final UndercoverCountdownTimer slave;

    UndercoverTimerFinishTask(UndercoverCountdownTimer slave) {
        this.slave = slave;
    }

    @Override
    public void run() {
        slave.owner.stateListener.onClose(slave.owner);
    }
}
