/*
 * Callback that reports an item's index when it is selected or dismissed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

public interface ProgressListener {

  void onSelected(int index);

  void onDismissed(int index);
}
