/*
 * Turns a list of daily statistics values into date labels and matching values for a multi-select
 * chart view. The list is read newest first and the arrays are filled oldest first, labelled
 * dd/MM, counting back from yesterday.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MultiSelectListener;

public class StatisticsChartPresenter implements StatisticsWidgetListener{

    private MultiSelectListener view;
    /**
     * Day/month pattern in the default locale, created once per presenter.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());

    public StatisticsChartPresenter(MultiSelectListener view){
        this.view = view;
    }

    @Override
    public void onStatisticsLoaded(StatisticsWidgetModel model){
        // A null list sends nothing to the view; an empty list sends two empty arrays.
        if(model.getStatisticsList() != null){
            List<Integer> points = model.getStatisticsList();
            Integer[] legend = new Integer[points.size()];
            String[] labels = new String[legend.length];
            Calendar calendar = Calendar.getInstance();
            // The calendar moves back one day before each label, so the last slot is yesterday.
            // With 3 points, labels[2] is yesterday, labels[0] is three days ago, and legend holds
            // points 2, 1, 0 in that order.
            for(int i = labels.length - 1; i >= 0; i--){
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                labels[i] = dateFormat.format(calendar.getTime());
                legend[i] = points.get(labels.length - i - 1);
            }
            this.view.onSelected(labels, legend);

        }
    }
}
