/*
 * Wraps another click listener so that it runs only while the owning widget's enabled flag is set.
 * Otherwise a centred offline toast is shown. A null delegate turns enabled clicks into no-ops.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class OfflineGuardClickListener implements View.OnClickListener {

    private final ObdConnectWidgetView owner;
    private final View.OnClickListener delegate;

    OfflineGuardClickListener(final ObdConnectWidgetView owner, final View.OnClickListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onClick(final View v) {
        if (owner.enabled) {
            if (delegate != null) {
                delegate.onClick(v);
            }
        } else {
            Toast toast = Toast.makeText(owner.context.getApplicationContext(), StringRes.dashboard_offline, Toast.LENGTH_SHORT);
            // The message is centred only when the toast exposes a view that contains the standard
            // message TextView. Otherwise the toast is shown unchanged.
            TextView view = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
            if (view != null) {
                view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }
            toast.show();
        }
    }
}
