package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

/**
 * Reports how many entries to show and whether showing is enabled.
 */
public interface VisibilityListener {

  void onCountChanged(int toShow);

  void setEnabled2(boolean enable);

}
