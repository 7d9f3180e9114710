/*
 * Opens the screen an advertisement points to by one of three routes. The stored URL goes to the
 * web view, a target class that maps to known request data opens as a dashboard child screen, and
 * any other target class is started directly. The URL is read only on the web view route.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.actions.ScreenAction;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardRequestData;

class AdvertisingClickListener implements View.OnClickListener {

    private final MainAdvertisingWidgetView widget;

    private final ScreenAction advertType;

    private final String url;

    AdvertisingClickListener(final MainAdvertisingWidgetView widget, final ScreenAction advertType, final String url) {
        this.widget = widget;
        this.advertType = advertType;

        this.url = url;
    }

    @Override
    public void onClick(final View v) {
        if (advertType != ScreenAction.WEB_VIEW) {
            final DashboardRequestData requestData = DashboardRequestData.findByClass(advertType.getTargetClass(), advertType.getExtra());
            // Known request data opens a child screen only when its handler reports itself
            // available. Otherwise the click does nothing.
            if (requestData != DashboardRequestData.UNKNOWN) {
                if (requestData.getHandler().isAvailable()) {
                    DashboardActivity.startChildActivity(widget.getContext(), requestData, widget.getInfo().getWidgetType(), null);
                }
            } else {
                // A target class with no dashboard request data is started directly, with no
                // extras.
                final Intent intent = new Intent(widget.getContext(), advertType.getTargetClass());
                widget.getContext().startActivity(intent);
            }
        } else {
            final Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
            intent.putExtra("url", url);
            widget.getContext().startActivity(intent);
        }
    }
}
