/*
 * Widget presenter that binds the stored partner widget model only when DateUtils.daysBetween
 * reports zero days between its saved timestamp preference and the SntpClock calendar; otherwise
 * the widget is left unbound.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.presenter;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.ProgressCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.WidgetPresenterImpl;
import pl.lorletix.yanosik.mobi.android.common.util.DateUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class PartnerWidgetBarPresenter extends WidgetPresenterImpl {
    /**
     * @param callback {@link ProgressCallback}
     */
    public PartnerWidgetBarPresenter(ProgressCallback callback) {
        super(callback);
    }

    @Override
    public void bindModel(DashboardState dashboardService) {
        BenefiaWidgetModel model = (BenefiaWidgetModel) DashboardService.loadWidgetModel(DashboardWidget2.BENEFIA);
        // Nothing is bound when no model is stored for this widget.
        if (model == null) return;

        // A missing timestamp reads as -1 and is passed to DateUtils.toCalendar as is; binding
        // then depends only on what daysBetween returns for that calendar.
        long time = AppPreferences.getLongOr(PreferenceKey.WIDGET_BENEFIA_TIMESTAMP, -1L);
        final int days = DateUtils.daysBetween(DateUtils.toCalendar(time), SntpClock.getCalendar());
        if (days == 0) {
            super.bindModel(model);
        }
    }
}
