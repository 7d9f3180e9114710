/*
 * Runs after a failed subscription request. In debug mode it first shows a Toast; it then always
 * calls scheduleDelayed, which stops the service and sets the first retry about one minute later.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

class SubscriptionFailedRunnable implements Runnable {

    final DvrSubscriptionService service;

    SubscriptionFailedRunnable(DvrSubscriptionService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (AppConfig.debugMode) {
            Toast.makeText(service.getApplicationContext(), "DvrGetNumberOfDaysToOff connection FAILED", Toast.LENGTH_LONG).show();
        }
        DvrSubscriptionService.scheduleDelayed(service.getApplicationContext());
    }
}
