/*
 * Turns an ObdSample into three styled texts, all built once in the constructor: the value, the
 * duration and the period title, which the getters then return unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.common.util.TimeFormatUtils;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class StatisticsTexts {

    private Spanned valueText;
    private Spanned durationText;
    private Spanned periodText;

    public StatisticsTexts(ObdSample stats, Resources resources) {
        StatisticsPeriod period = stats.getPeriod();

        // Formats the value with the number format from FormatUtils, fills the thousand format
        // resource with it, and parses the result as HTML so markup in the resource becomes spans.
        valueText = Html.fromHtml(String.format(resources.getString(StringRes.statistics_thousand_format), FormatUtils.getNumberFormat().format(stats.getValue())));

        durationText = TimeFormatUtils.formatDuration(stats.getDuration(), resources);

        periodText = new SpannableString(resources.getString(period.getTitleRes()));


    }

    public Spanned getValueText() {
        return valueText;
    }

    public Spanned getDurationText() {
        return durationText;
    }

    public Spanned getPeriodText() {
        return periodText;
    }
}
