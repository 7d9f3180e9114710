/*
 * Wraps a click listener for a dashboard card. When the card is expanded the click goes to the
 * wrapped listener; otherwise a short offline toast is shown instead.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CardWidgetView;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class OfflineAwareClickListener implements View.OnClickListener {

    private View.OnClickListener listener;
    private CardWidgetView cardView;

    public OfflineAwareClickListener(CardWidgetView cardView, View.OnClickListener listener) {
        this.listener = listener;
        this.cardView = cardView;
    }

    @Override
    public void onClick(View v) {
        if (cardView.isExpanded()) {
            // With a null wrapped listener, clicks on an expanded card do nothing.
            if (listener != null) {
                listener.onClick(v);
            }
        } else {
            Toast toast = Toast.makeText(cardView.getContext(), StringRes.dashboard_offline, Toast.LENGTH_SHORT);

            // getView can return null for text toasts on newer Android versions, and in that case
            // centring the message text is skipped.
            View toastView = toast.getView();
            TextView messageView = toastView != null
                    ? (TextView) toastView.findViewById(android.R.id.message) : null;

            if (messageView != null) {
                messageView.setGravity(Gravity.CENTER);
            }

            toast.show();
        }
    }

}
