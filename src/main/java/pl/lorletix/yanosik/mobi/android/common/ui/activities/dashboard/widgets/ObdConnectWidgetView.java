/*
 * Inflates a small widget layout holding one action button and exposes its root view through
 * getView. A click listener supplied from outside is never attached directly: it is wrapped in an
 * OfflineGuardClickListener together with this view. The flag passed to onToggle is stored in the
 * package-visible enabled field.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.OnToggleListener;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class ObdConnectWidgetView implements OnToggleListener {

    private LinearLayout rootLayout;
    private Button actionButton;

    Context context;
    boolean enabled;

    public ObdConnectWidgetView(Context context) {
        this.context = context;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootLayout = (LinearLayout) inflater.inflate(LayoutIds.view_widget_dzieye_sie, null);

        actionButton = (Button) rootLayout.findViewById(ResourceIds.widget_button_dzieye_sie);
    }

    public View getView() {
        return rootLayout;
    }

    /**
     * Does nothing if the layout has no such button. Each call replaces the previous handler with
     * a fresh wrapper around the given listener.
     */
    public void setClickListener(View.OnClickListener listener) {
        if(actionButton != null) {
            actionButton.setOnClickListener(new OfflineGuardClickListener(this, listener));
        }
    }

    @Override
    public void onToggle(boolean enabled) {
        this.enabled = enabled;
    }
}
