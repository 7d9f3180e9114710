/*
 * Voice input handler for the search field. It enters search mode the same way a click does, then
 * starts speech recognition with request code 10000, which onActivityResult uses to fill in the
 * search text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.ui.views.ActionListener;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class VoiceInputListener implements ActionListener {

    final DashboardActivity activity;

    VoiceInputListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        if (!this.activity.searchMode) {
            this.activity.getWidgetsController().resetTimeout();
            this.activity.searchMode = true;
            this.activity.showActionbar(false);
        }

        // Runs even when search mode was already on. The prompt comes from a string resource.
        this.activity.startVoiceSearch(10000, this.activity.getString(StringRes.geocode_enter_route_destination));
    }
}
