/*
 * Click handler for the bubble's home button. It brings the app's launcher activity to the front,
 * then toggles the bubble's expanded state and resizes the overlay window to match.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import pl.lorletix.yanosik.mobi.android.common.notification.PersistentNotification;

class HomeClickListener implements View.OnClickListener {
    final BackgroundAlertsService service;

    HomeClickListener(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(service.context, PersistentNotification.activityClass);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // A service context has no task of its own, so the activity must be started in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.context.startActivity(intent);
        // Same resizing rule as show(): expanded means full display width, collapsed means
        // WRAP_CONTENT.
        if (service.alertView.toggleExpanded()) {
            service.windowManager.getDefaultDisplay().getMetrics(service.metrics);
            service.layoutParams.width = service.metrics.widthPixels;
        } else
            service.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        service.windowManager.updateViewLayout(service.container, service.layoutParams);
    }
}
