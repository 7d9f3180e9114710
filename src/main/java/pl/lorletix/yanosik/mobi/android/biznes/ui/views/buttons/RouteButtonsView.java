/*
 * Looks up the three buttons in the activity's current layout, titles the two function buttons
 * from their FunctionType, and routes every click to one onClick. A function click clears both
 * marks, marks the clicked button, then tells the listener which function was chosen. A stop click
 * only notifies the listener. Until setListener is called, clicks do nothing, not even the
 * selection mark.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views.buttons;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import pl.lorletix.yanosik.mobi.android.biznes.services.functions.FunctionType;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * The map screen's function buttons (notes, reporting; the chosen one is marked) and the
 * stop-navigation button. A screen whose layout lacks them gets no buttons.
 */
public class RouteButtonsView implements View.OnClickListener {
    private final Button crmButton;
    private final Button notifyButton;
    private final Button stopButton;
    private RouteButtonsListener listener;

    public RouteButtonsView(Activity activity) {
        crmButton = init(activity, R.id.route_crmButton, FunctionType.CRM_FUNCTION.getTitle(activity));
        notifyButton = init(activity, R.id.route_notifyButton, FunctionType.YANOSIK_FUNCTION.getTitle(activity));
        stopButton = init(activity, R.id.route_stopButton, null);
    }

    private Button init(Activity activity, int id, String title) {
        Button button = (Button) activity.findViewById(id);
        // A missing button stays null, so the fields may be null; onClick only compares them and
        // reset skips them.
        if (button != null) {
            if (title != null) {
                button.setText(title);
            }
            button.setOnClickListener(this);
        }
        return button;
    }

    public void setListener(RouteButtonsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view == stopButton) {
            listener.onNavigationStop();
        } else {
            reset();
            view.setSelected(true);
            // Any clicked view that is neither the stop button nor the crm button is taken as the
            // notify button.
            listener.onFunctionSelected(view == crmButton ? FunctionType.CRM_FUNCTION : FunctionType.YANOSIK_FUNCTION);
        }
    }

    /**
     * Clears the chosen function's mark.
     */
    public void reset() {
        for (Button button : new Button[]{crmButton, notifyButton}) {
            if (button != null) {
                button.setSelected(false);
            }
        }
    }
}
