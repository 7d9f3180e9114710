/*
 * Does the same forwarding as CardMoveDownClickListener, as a separate type. The clicked view is
 * ignored and not passed on.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Click listener holding a CardWidgetView; clicks go to onMoveDownClick.
 */
class CardMoveDownContainerClickListener implements View.OnClickListener {
    final CardWidgetView cardView;

    CardMoveDownContainerClickListener(CardWidgetView cv) {
        this.cardView = cv;
    }

    @Override
    public void onClick(View v) {
        cardView.onMoveDownClick();
    }
}
