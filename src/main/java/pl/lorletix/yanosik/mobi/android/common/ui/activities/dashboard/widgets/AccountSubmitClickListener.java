/*
 * Validates the typed account identifier and, when it is long enough, switches the widget into a
 * waiting state and sends a recommendation request. Otherwise it shows a warning toast.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class AccountSubmitClickListener implements View.OnClickListener {

    private final RecommendationWidgetView widget;

    AccountSubmitClickListener(final RecommendationWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        final String accountId = widget.nickInput.getText().toString();
        // The text is not trimmed and needs at least three characters: "ab" shows the warning,
        // while "abc" or three spaces are sent.
        if (accountId.length() > 2) {
            // The views are switched to the progress state before the request is sent.
            widget.inputContainer.setVisibility(View.GONE);
            widget.infoProgress.setVisibility(View.VISIBLE);
            widget.infoText.setVisibility(View.VISIBLE);
            widget.infoContainer.setVisibility(View.GONE);
            DashboardService.sendRecommendRequest(accountId);
        } else {
            Toast.makeText(widget.getContext(), StringRes.account_insert_warning, Toast.LENGTH_SHORT).show();
        }
    }
}
