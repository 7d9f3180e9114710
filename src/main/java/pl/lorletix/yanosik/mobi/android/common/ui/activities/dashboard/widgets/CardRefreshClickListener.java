package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Click listener holding a CardWidgetView; clicks go to onMoveDownClick.
 */
class CardRefreshClickListener implements View.OnClickListener {
    final CardWidgetView cardView;

    CardRefreshClickListener(CardWidgetView cv) {
        this.cardView = cv;
    }

    @Override
    public void onClick(View v) {
        cardView.onMoveDownClick();
    }
}
