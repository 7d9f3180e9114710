/*
 * Run for CukResultView.setTitle: it hides the error container, shows the price container and
 * fills the price text from the format string. The result is parsed as HTML, so markup in the
 * resource or in the price is rendered.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.text.Html;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class PriceRunnable implements Runnable {
    final CukResultView view;
    final String price;

    PriceRunnable(CukResultView view, String price) {
        this.view = view;
        this.price = price;
    }

    public void run() {
        view.errorContainer.setVisibility(View.GONE);
        view.priceContainer.setVisibility(View.VISIBLE);
        view.priceText.setText(Html.fromHtml(view.context.getString(StringRes.cuk_result_price_format, price)));
    }
}
