/*
 * Forwards a click to the card's move-down handler. The clicked view is ignored, so the listener
 * can be attached to any view of the card.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Click listener holding a CardWidgetView; clicks go to onMoveDownClick.
 */
class CardMoveDownClickListener implements View.OnClickListener {

    final CardWidgetView cardView;

    CardMoveDownClickListener(CardWidgetView cardWidgetView) {
        this.cardView = cardWidgetView;
    }

    @Override
    public void onClick(View v) {
        cardView.onMoveDownClick();
    }
}
