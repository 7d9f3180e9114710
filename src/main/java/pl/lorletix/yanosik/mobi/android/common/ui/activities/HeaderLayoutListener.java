/*
 * Service connection that runs once CarParkDetectionService is bound: it stores the service on the
 * activity, then fills the header from it. The zone title takes an optional label from
 * zoneLabelMap, hours and prices come from getZonePrices, and the payment apps are the
 * paymentLabelMap entries whose bit is set in the service's payment mask and whose package is
 * installed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.carparking.CarParkDetectionService;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.ZonePrices;

/**
 * CarParkDetailsActivity's binding: fills in the zone's title, hours, prices and the installed
 * payment apps from the detection service.
 */
class HeaderLayoutListener implements ServiceConnection {

    final CarParkDetailsActivity activity;

    HeaderLayoutListener(CarParkDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast expects the service's own local binder.
        activity.detectionService = ((CarParkDetectionService.CarParkDetectionBinder) binder).getService();
        // A missing extra gives colour 0, which like any unlisted colour leaves the zone name
        // without a label.
        int color = activity.getIntent().getIntExtra("x-zone-color", 0);
        String label = CarParkDetailsActivity.zoneLabelMap.get(color);
        activity.zoneTitle.setText(label != null ? label + " " + activity.zone : activity.zone);
        ZonePrices prices = activity.detectionService.getZonePrices(activity.zone);
        // Without prices for the zone, the hour and price views are left as they are.
        if (prices != null) {
            activity.showHours(prices.getHours());
            activity.showPrices(prices.getPrices());
        }
        List<ParkingApp> apps = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();
        int payment = activity.detectionService.getPayment();
        for (int i = 0; i < CarParkDetailsActivity.paymentLabelMap.size(); i++) {
            // payment is a bit mask: with payment 5 (binary 101), a key of 4 is offered and a key
            // of 2 is skipped.
            if ((payment & CarParkDetailsActivity.paymentLabelMap.keyAt(i)) == 0) {
                continue;
            }
            String packageName = CarParkDetailsActivity.paymentLabelMap.valueAt(i);
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                apps.add(new ParkingApp(packageManager.getApplicationLabel(info).toString(), packageName));
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: not offered
            }
        }
        // Called even when no app qualifies, with an empty list.
        activity.showPaymentApps(apps);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.detectionService = null;
    }
}
