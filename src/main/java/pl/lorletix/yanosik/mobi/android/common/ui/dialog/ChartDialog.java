/*
 * Untitled dialog that shows a statistics chart. It passes itself to a StatisticsChartPresenter as
 * that presenter's MultiSelectListener, and setModel forwards the statistics model to the
 * presenter. The chart view changes only through onSelected, which loads the given numbers as
 * chart data and the given strings as labels.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.StatisticsChartPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.StatisticsWidgetListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.LightChartView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MultiSelectListener;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class ChartDialog extends Dialog implements MultiSelectListener {

    private StatisticsWidgetListener presenter;
    private LightChartView chartView;

    public ChartDialog(Context context) {
        super(context, StyleResources.Dashboard_Dialog);
        initViews();
    }

    private void initViews() {
        // Android requires window features to be requested before setContentView, so this call
        // must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The presenter is created before the content view, so chartView is still null here;
        // onSelected must not run before initViews finishes.
        presenter = new StatisticsChartPresenter(this);
        setContentView(LayoutIds.dialog_chart);
        chartView = (LightChartView) findViewById(ResourceIds.statistics_chartView);
    }

    public void setModel(StatisticsWidgetModel widgetModel) {
        presenter.onStatisticsLoaded(widgetModel);
    }

    @Override
    public void onSelected(String[] values, Integer[] chartValues) {
        // Each label lines up with the chart value at the same index, so both arrays are expected
        // to have the same length.
        chartView.setChartData(chartValues);
        chartView.setChartLabels(values);
    }
}
