/*
 * Vertical LinearLayout that renders RankingItem rows, each inflated from the item's own layout
 * and filled with its title, points, icon and trailing arrow. Items go into an internal list and
 * are drawn only when refresh runs, which discards and rebuilds every row. A row gets an
 * ItemClickListener only if its item offers details and is not yet achieved.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class PointAchievementView extends LinearLayout {
  private List<RankingItem> items = new ArrayList<>();

  private LayoutInflater inflater;

  private Activity activity;

  /**
   * Set through the RankingItemClickListener overload of setOnClickListener, not through View's
   * own click listener.
   */
  RankingItemClickListener listener;

  public PointAchievementView(Context context) {
    super(context);
    init();
  }

  public PointAchievementView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PointAchievementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public PointAchievementView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    setOrientation(LinearLayout.VERTICAL);
    inflater = (LayoutInflater) getContext().getSystemService
        (Context.LAYOUT_INFLATER_SERVICE);
  }

  public void clearItems() {
    items.clear();
    // Clearing redraws at once, which leaves the view empty.
    refreshViews();
  }

  private void refreshViews() {
    removeAllViews();
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
        (Context.LAYOUT_INFLATER_SERVICE);
    for (int i = 0; i < items.size(); i++) {
      RankingItem item = items.get(i);
      // Each item chooses its own row layout, and the ids looked up below may be missing from it;
      // this is why the arrow and separator are null-checked.
      final int layoutId = item.getLayoutIdRes();
      View v = inflater.inflate(layoutId, this, false);
      TextView tv = (TextView) v.findViewById(ResourceIds.view_achievement_row_text);
      TextView tvPoints = (TextView) v.findViewById(ResourceIds.view_achievement_row_points);
      ImageView iv = (ImageView) v.findViewById(ResourceIds.view_achievement_row_icon);
      ImageView ivArrow = (ImageView) v.findViewById(ResourceIds.view_achievement_row_icon_2);
      View separator = v.findViewById(ResourceIds.view_achievement_row_separator);

      if (item.getImageRes() > 0) {
        iv.setImageResource(item.getImageRes());
      } else if (iv != null) {
        iv.setVisibility(View.GONE);
      }
      tv.setText(item.getTitleCaption());
      tvPoints.setText(item.getPointCaption());
      // Only an item that shows a button and is achieved gets the check mark; every other item
      // gets the right arrow.
      if (ivArrow != null) {
        if (item.displayButton()) {
          if (item.isAchieved()) {
            ivArrow.setImageResource(DrawableRes.ic_gamification_checked);
          } else {
            ivArrow.setImageResource(DrawableRes.ic_arrow_right_dark);
          }
        } else {
          ivArrow.setImageResource(DrawableRes.ic_arrow_right_dark);
        }
      }

      if (item.displayDetails() && !item.isAchieved()) {
        v.setOnClickListener(new ItemClickListener(this, item));
      }
      // The separator is hidden on the final row only. For example, with 3 items rows 0 and 1 keep
      // it and row 2 drops it.
      if (separator != null && i == items.size() - 1) {
        separator.setVisibility(View.GONE);
      }
      addView(v);
    }
  }

  public boolean addItem(RankingItem item) {
    // Does not redraw; call refresh afterwards.
    return items.add(item);
  }

  public void refresh() {
    refreshViews();
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  /**
   * An overload taking a RankingItemClickListener, separate from
   * View.setOnClickListener(View.OnClickListener).
   */
  public void setOnClickListener(RankingItemClickListener l) {
    this.listener = l;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {

    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
  }
}
