/*
 * Vertical LinearLayout that draws RankingItem2 rows. Items that ask to be highlighted use a
 * highlighted layout, and '...' rows mark gaps in the ranking. addItem collects items and refresh
 * rebuilds every row; clear empties the list without touching the rows already shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Container for {@link pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingItem2} views.
 */
public class RankingView extends LinearLayout {

  private List<RankingItem2> items;

  /**
   * The first item that asks to be highlighted, recomputed on every refresh; null when no item
   * asks.
   */
  private RankingItem2 highlighted;

  public RankingView(Context context) {
    super(context);
    init();
  }

  public RankingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public RankingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public RankingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    setOrientation(LinearLayout.VERTICAL);
    items = new ArrayList<RankingItem2>();
  }

  public boolean addItem(RankingItem2 item) {
    return items.add(item);
  }

  public void clear() {
    items.clear();
  }

  public void refresh() {
    removeAllViews();
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
        (Context.LAYOUT_INFLATER_SERVICE);
    highlighted = null;
    for (RankingItem2 item : items) {
      if (item.shouldHighlight()) {
        highlighted = item;
        break;
      }
    }

    for (int i = 0; i < items.size(); i++) {
      RankingItem2 item = items.get(i);
      int layoutId = LayoutIds.view_gamification_ranking;
      if (item.shouldHighlight()) {
        layoutId = LayoutIds.view_gamification_ranking_highlighted;
      }
      View v = inflater.inflate(layoutId, this, false);
      TextView tv = (TextView) v.findViewById(ResourceIds.gamification_point_caption);
      TextView tvPoints = (TextView) v.findViewById(ResourceIds.gamification_point_number);
      ImageView iv = (ImageView) v.findViewById(ResourceIds.gamification_point_icon);
      tv.setText(item.getTitleCaption());
      tvPoints.setText(item.getPointCaption());
      addView(v);

      // Gap rows appear only when the highlighted item's rank is above 5. In that case a '...' row
      // follows each item marked to separate, and another follows the last item. For example,
      // ranks 1, 2, 3 (3 marked) and a highlighted 8 render as 1, 2, 3, ..., 8, ...
      if (item.shouldSeparate() && highlighted != null && highlighted.getRank() > 5) {
        addEllipsisRow(inflater);
      }

      // The icon is hidden unless the item has an image resource greater than zero.
      if (item.getImageRes() > 0) {
        iv.setImageResource(item.getImageRes());
      } else if (iv != null) {
        iv.setVisibility(View.GONE);
      }

      if (highlighted != null && highlighted.getRank() > 5 && i == items.size() - 1) {
        addEllipsisRow(inflater);
      }

    }
  }

  /**
   * Builds a gap row from the plain ranking layout, with '...' in both texts and no icon.
   */
  private void addEllipsisRow(LayoutInflater inflater) {
    View v = inflater.inflate(LayoutIds.view_gamification_ranking, this, false);
    TextView tv = (TextView) v.findViewById(ResourceIds.gamification_point_caption);
    TextView tvPoints = (TextView) v.findViewById(ResourceIds.gamification_point_number);
    ImageView iv = (ImageView) v.findViewById(ResourceIds.gamification_point_icon);
    tv.setText("...");
    tvPoints.setText("...");
    if (iv != null) {
      iv.setVisibility(View.GONE);
    }
    addView(v);
  }
}
