/*
 * Turns a released back key into the dialog's own back navigation, which goes from details back to
 * the list, or dismisses from the list, and consumes the event. Every other key event returns
 * false and gets default handling.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
  final GroupAchievementDialog dialog;

  BackKeyListener(GroupAchievementDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
      this.dialog.onBackNavigation();

      return true;
    }

    return false;
  }
}
