/*
 * Callback that receives the AutostopRoute which AutostopConfirmListener builds when a track is
 * confirmed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

public interface AutostopRouteListener {
    void onRouteSelected(AutostopRoute route);
}
