/*
 * Runnable that applies a fresh inform status to an alert view. It first updates the displayed
 * data, then sets both close-timeout indicators from the status. A null status does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;

/**
 * Status updater when informs are updated
 */
class AlertStatusUpdater implements Runnable {
    final AbstractAlertView owner;
    final InformStatus status;

    AlertStatusUpdater(AbstractAlertView owner, InformStatus informStatus) {
        this.owner = owner;
        this.status = informStatus;
    }

    @Override
    public void run() {
        if(status != null) {
            owner.updateInform(status);
            int alertRadius = status.getAlertRadius();
            // Example: radius 7 sets 7 s on both indicators. A radius of 0 or less falls back to
            // the owner's timeoutSeconds, and the indicators are invalidated so they redraw.
            if(alertRadius > 0) {
                owner.closeTimeoutIndicator.setSecToFinish(alertRadius);
                owner.nextCloseTimeoutIndicator.setSecToFinish(alertRadius);
            }
            else
            {
                owner.closeTimeoutIndicator.setSecToFinish(owner.timeoutSeconds);
                owner.closeTimeoutIndicator.invalidate();
                owner.nextCloseTimeoutIndicator.setSecToFinish(owner.timeoutSeconds);
                owner.nextCloseTimeoutIndicator.invalidate();
            }
        }
    }
}
