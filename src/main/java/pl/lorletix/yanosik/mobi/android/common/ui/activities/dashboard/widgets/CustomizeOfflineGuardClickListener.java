/*
 * Wraps another click listener and lets clicks through only while the widget reports online.
 * Offline, it shows a short toast with the dashboard offline message instead. widget.online and
 * widget.context are read directly on every click.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Checks online at click time, not when the listener is built, so toggles take effect at once.
 */
class CustomizeOfflineGuardClickListener implements View.OnClickListener {
    final CustomizeWidget widget;
    final View.OnClickListener listener;

    CustomizeOfflineGuardClickListener(CustomizeWidget widget, View.OnClickListener listener) {
        this.widget = widget;
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        if (widget.online) {
            // A null listener makes clicks while online do nothing.
            if (listener != null) {
                listener.onClick(v);
            }
        } else {
            // Using the application context means the toast does not hold a reference to an
            // activity.
            Toast toast = Toast.makeText(widget.context.getApplicationContext(), StringRes.dashboard_offline, Toast.LENGTH_SHORT);
            // getView returns null for text toasts on recent Android versions, so both the view
            // and the message lookup are guarded.
            TextView messageView = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
            // The text is centred only when the standard message view is found.
            if (messageView != null) {
                messageView.setGravity(Gravity.CENTER);
            }
            toast.show();
        }
    }

}
