package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.OnToggleListener;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Dashboard entry holding the button that opens widget customization.
 */
public class CustomizeWidget implements OnToggleListener {
    Context context;
    /**
     * Starts false, so clicks show the offline toast until onToggle(true) is received.
     */
    boolean online;
    private LinearLayout layout;
    private Button button;

    public CustomizeWidget(Context context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so layout params from the XML root are not applied until the
        // view is attached.
        layout = (LinearLayout) inflater.inflate(LayoutIds.view_widget_customize, null);

        button = (Button) layout.findViewById(ResourceIds.widget_button_customize);
    }

    public View getView() {
        return layout;
    }

    /**
     * Sets the button's click listener; while offline a click shows a toast instead.
     *
     * @param listener listener called on click while online
     */
    public void setClickListener(View.OnClickListener listener) {
        // Without the button in the layout the listener is silently not set.
        if (button != null) {
            button.setOnClickListener(new CustomizeOfflineGuardClickListener(this, listener));
        }
    }

    @Override
    public void onToggle(boolean active) {
        this.online = active;
    }
}
