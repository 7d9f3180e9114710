/*
 * Forwards a click to the card's move-up handler. The clicked view is ignored, so the listener can
 * be attached to any view of the card.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Click listener holding a CardWidgetView; clicks go to onMoveUpClick.
 */
class CardMoveUpClickListener implements View.OnClickListener {
    final CardWidgetView cardView;

    CardMoveUpClickListener(CardWidgetView cv) {
        this.cardView = cv;
    }

    @Override
    public void onClick(View v) {
        cardView.onMoveUpClick();
    }
}
