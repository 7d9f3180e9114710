/*
 * Dialog click handler that wraps a track id in an AutostopRoute and hands it to the tracks
 * adapter's message listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.DialogInterface;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

class AutostopConfirmListener implements DialogInterface.OnClickListener {

    final AutostopTracksAdapter owner;
    final long id;

    AutostopConfirmListener(AutostopTracksAdapter owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    /**
     * Every button gives the same result, since which is ignored; when no listener is set, the
     * click does nothing.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        if(owner.messageListener != null) {
            AutostopRoute route = new AutostopRoute();
            route.setTrackId(id);
            owner.messageListener.onRouteSelected(route);
        }
    }
}
