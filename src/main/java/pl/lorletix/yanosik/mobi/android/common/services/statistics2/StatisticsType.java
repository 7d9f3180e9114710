/*
 * Kinds of distance figure that getDistance computes; each name matches a seeded
 * statistics_summary type.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics2;

public enum StatisticsType {
    TODAY, TODAY_DIFF, LAST_ACTIVITY, LAST_10, LAST_30, TOTAL, TOTAL_DIFF
}
