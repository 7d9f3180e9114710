/*
 * Two dashboard layout choices, FULL and NO_DISCOUNT, carrying no extra data.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

public enum DashboardLayoutMode
{
  FULL,  NO_DISCOUNT;
}
