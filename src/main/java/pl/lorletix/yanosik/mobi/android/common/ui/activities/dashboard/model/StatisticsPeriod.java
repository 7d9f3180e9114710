/*
 * Names the periods that statistics cover (today, month and total), each mapped to the string
 * resource id of its title, which StatisticsTexts resolves.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum StatisticsPeriod {

    TODAY(StringRes.statistics_period_today),
    MONTH(StringRes.statistics_period_month),
    TOTAL(StringRes.statistics_period_total);

    private int titleRes;

    public int getTitleRes() {
        return titleRes;
    }

    StatisticsPeriod(int titleRes) {
        this.titleRes = titleRes;
    }
}
