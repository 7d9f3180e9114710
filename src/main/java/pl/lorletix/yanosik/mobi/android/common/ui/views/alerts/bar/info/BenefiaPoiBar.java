/*
 * Top bar shown for a POI ride result. It hands the result model to a presenter that fills a
 * BarInfoView, and it also acts as a ProgressCallback so a widget presenter can reveal and update
 * a discount arc. The discount container starts hidden and becomes visible only when
 * updateProgress runs. show dereferences getModel() twice, so a model must be present before the
 * bar is shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.info;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult;
import pl.lorletix.yanosik.mobi.android.common.services.poi.SectionPoiResultType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.ProgressCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.WidgetPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.TopBarView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.presenter.PartnerWidgetBarPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.presenter.PoiRideResultListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.presenter.PoiRideResultPresenter;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class BenefiaPoiBar extends TopBarView<PoiRideResult> implements ProgressCallback {

    private ArcProgress discountProgress;
    private TextView discountText;
    private View container;
    private View dummyMargin;
    private BarInfoView infoView;

    private PoiRideResultListener presenter;
    private WidgetPresenter callback;

    /**
     * Inflates the layout into this view, then wires two presenters: one writes into the info
     * view, the other calls back into this bar through ProgressCallback; setTimeToClose(5000)
     * hands the base class its close delay.
     */
    public BenefiaPoiBar(Context context) {
        super(context);
        View layout = inflate(context, LayoutIds.top_bar_benefia_poi, this);
        discountProgress = (ArcProgress) findViewById(ResourceIds.bar_benefia_discount_progress);
        discountText = (TextView) findViewById(ResourceIds.bar_benefia_discount_progress_text);
        container = findViewById(ResourceIds.bar_benefia_container);
        dummyMargin = findViewById(ResourceIds.bar_benefia_dummy_margin);
        // Hidden so that no empty discount arc shows before any progress arrives.
        container.setVisibility(View.GONE);
        infoView = new BarInfoView(layout);
        presenter = new PoiRideResultPresenter(infoView);
        callback = new PartnerWidgetBarPresenter(this);
        setTimeToClose(5000);
    }

    @Override
    public void show() {
        // The base show runs first, then the info view is filled from the model; only an OK result
        // asks the widget presenter to bind, and it passes null as that presenter's model.
        super.show();
        presenter.onRideResult(getModel());
        if (getModel().getResult() == SectionPoiResultType.OK) {
            callback.bindModel(null);
        }
    }

    @Override
    public void updateProgress(int discount, int progress, boolean force) {
        // The first call reveals the container; progress drives the arc, and discount is formatted
        // through a string resource with the int as its only argument.
        container.setVisibility(View.VISIBLE);
        discountProgress.setProgress(progress);
        discountText.setText(getContext().getString(StringRes.benefia_widget_discount_format, discount));
    }

    @Override
    public void updateTimer(int timerViewId, long counterMillis) {
    }

    @Override
    public void openDetails() {

    }
}
