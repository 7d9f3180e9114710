/*
 * Does the same forwarding as CardVisibilityClickListener, as a separate type. The clicked view is
 * ignored and not passed on.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Click listener holding a CardWidgetView; clicks go to onVisibilityClick.
 */
class CardVisibilityContainerClickListener implements View.OnClickListener {
    final CardWidgetView cardView;

    CardVisibilityContainerClickListener(CardWidgetView cv) {
        this.cardView = cv;
    }

    @Override
    public void onClick(View v) {
        cardView.onVisibilityClick();
    }
}
