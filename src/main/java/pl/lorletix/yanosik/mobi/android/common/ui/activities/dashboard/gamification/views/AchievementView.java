/*
 * Compound LinearLayout that inflates an achievement layout and shows an achievement's icon and
 * title, dimming both while the achievement is not obtained. The extra text line is shown only
 * once a setExtraText overload fills it. A custom XML attribute can swap in another layout, as
 * long as that layout has the same three child ids.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.Achievement;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceStyleables;

/**
 * A generic view for representing an achievement.
 */
public class AchievementView extends LinearLayout {

  private ImageView iconView;

  private TextView titleView;

  private TextView extraView;

  public AchievementView(Context context) {
    super(context);
    initViews(null);
  }

  public AchievementView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(attrs);
  }

  public AchievementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(attrs);
  }

  private int resolveLayoutId(AttributeSet attrs) {
    // Reads the layout attribute from the CustomLayout styleable and falls back to the default
    // achievement layout when it is absent. The TypedArray is recycled in finally, so it is
    // released even if reading throws.
    TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CustomLayout, 0, 0);
    try {
      return ta.getResourceId(ResourceStyleables.CustomLayout__layout,
                              LayoutIds.view_widget_gamification_achievement);
    } finally {
      ta.recycle();
    }
  }

  private void initViews(AttributeSet attrs) {
    // Without attributes, the styled-attribute lookup is skipped and the default layout is used
    // directly.
    final int layoutId = (attrs != null) ? resolveLayoutId(attrs) : LayoutIds.view_widget_gamification_achievement;

    inflate(getContext(), layoutId, this);
    iconView = (ImageView) findViewById(ResourceIds.gamification_achievement_icon);
    titleView = (TextView) findViewById(ResourceIds.gamification_achievement_title);
    extraView = (TextView) findViewById(ResourceIds.gamification_achievement_extra);
  }

  public void setAchievement(Achievement achievement) {
    bind(achievement, false);
  }

  public void bind(Achievement achievement, boolean forceGray) {
    Picasso.with(getContext()).load(achievement.getProgress()).into(iconView);
    titleView.setText(achievement.getTitleResId());
    titleView.setVisibility(View.VISIBLE);

    // Unobtained achievements are drawn at 25% opacity. Honeycomb and later use float alpha; older
    // APIs use an int alpha of 63 out of 255 for the icon and a translucent grey text colour for
    // the title.
    if (!achievement.isObtained()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        iconView.setAlpha(0.25f);
        titleView.setAlpha(0.25f);
      } else {
        iconView.setAlpha(63);
        titleView.setTextColor(Color.argb(63, 80, 80, 80));
      }

      // forceGray takes effect only for unobtained achievements, where it hides the title.
      if (forceGray) {
        titleView.setVisibility(View.GONE);
      }
    } else {
      // Restoring full opacity here undoes the dimming when an obtained achievement is bound after
      // an unobtained one.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        iconView.setAlpha(1.0f);
        titleView.setAlpha(1.0f);
      } else {
        iconView.setAlpha(255);
        titleView.setTextColor(Color.parseColor("#808080"));
      }
    }
  }

  public void setExtraText(CharSequence text) {
    extraView.setText(text);
    extraView.setVisibility(View.VISIBLE);
  }

  public void setExtraText(int textResId) {
    extraView.setText(textResId);
    extraView.setVisibility(View.VISIBLE);
  }

  public void setTitleVisibility(int visibility) {
    titleView.setVisibility(visibility);
  }

}
