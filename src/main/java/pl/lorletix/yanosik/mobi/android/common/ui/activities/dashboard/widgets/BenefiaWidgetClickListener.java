package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class BenefiaWidgetClickListener implements View.OnClickListener {
    final BenefiaWidgetView widget;

    BenefiaWidgetClickListener(BenefiaWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        // Forwards to the widget's presenter, which opens the insurance screen.
        widget.presenter.reset();
    }
}
