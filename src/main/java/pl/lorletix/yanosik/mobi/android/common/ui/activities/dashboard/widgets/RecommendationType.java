/*
 * The kinds of recommendation pages: three rank periods and a recommends count.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

enum RecommendationType {
    DAILY, WEEKLY, MONTHLY, RECOMMENDS
}
