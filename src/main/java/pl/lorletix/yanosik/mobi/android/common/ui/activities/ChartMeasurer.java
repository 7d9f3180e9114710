/*
 * Click handler for one ParkingApp on CarParkDetailsActivity: launches the app when possible and
 * always sends a ReportEventRequestMessage with a PARKING_PRICES_CLICK event.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.FeatureClickEvent;

/**
 * A payment app button: opens the app and reports whether it could be opened.
 */
class ChartMeasurer implements View.OnClickListener {

    final CarParkDetailsActivity activity;
    final ParkingApp app;

    ChartMeasurer(CarParkDetailsActivity activity, ParkingApp app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity; then nothing opens.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(app.packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
        ReportEventRequestMessage message = new ReportEventRequestMessage();
        // The event is sent either way; intent != null tells buildPaymentData whether the app
        // opened.
        message.setFeatureClickEvent(new FeatureClickEvent(FeatureType.PARKING_PRICES_CLICK, activity.buildPaymentData(app.name, intent != null).toString()));
        NetworkSender.send(message);
    }
}
