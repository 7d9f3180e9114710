/*
 * Comparator that BubbleView.addBubble uses to keep entries sorted by the priority of their
 * BubbleType, lowest value first.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import java.util.Comparator;

class BubbleComparator implements Comparator {
  final BubbleView owner;

  BubbleComparator(BubbleView bubbleView) {
    this.owner = bubbleView;
  }

  /** Orders ascending by bubble type priority */
  @Override
  public int compare(Object lhs, Object rhs) {
    return comparePriority((MenuEntry) lhs, (MenuEntry) rhs);
  }

  public int comparePriority(MenuEntry m1, MenuEntry m2) {
    int p1 = m1.getParent().getPriority();
    int p2 = m2.getParent().getPriority();

    // Returns only -1, 0 or 1. For example, HIGHWAY (1) against AUTOSTOP (2) gives -1, so HIGHWAY
    // sorts first.
    if (p1 > p2)
      return 1;
    if (p1 < p2)
      return -1;
    return 0;
  }
}
