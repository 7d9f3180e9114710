/*
 * Handles a tap on the bubble. It walks the owner's entries in their sorted order, skips those not
 * allowed on the current screen type, and triggers the listener of the first active entry, so a
 * tap runs the action of the bubble being shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.view.View;

import java.util.Arrays;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class BubbleClickListener implements View.OnClickListener {
  final BubbleView owner;

  BubbleClickListener(BubbleView bubbleView) {
    this.owner = bubbleView;
  }

  @Override
  public void onClick(View v) {
    for (MenuEntry entry : owner.bubbles) {
      if (!Arrays.asList(entry.getItems()).contains(owner.screenType)) {
        DebugLog.debug("BubbleView - continue: " + entry.getParent().name());

        continue;
      }

      if (entry.isActive()) {
        entry.notifyListener();

        // Stopping here means at most one entry's listener runs per tap.
        break;
      }
    }
  }
}
