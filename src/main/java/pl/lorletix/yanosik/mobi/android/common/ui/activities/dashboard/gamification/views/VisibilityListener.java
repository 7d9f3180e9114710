package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

/**
 * Reports how many entries to show and whether the count is loading.
 */
public interface VisibilityListener {

  void onCountChanged(int toShow);

  void setLoading(boolean enable);

}
