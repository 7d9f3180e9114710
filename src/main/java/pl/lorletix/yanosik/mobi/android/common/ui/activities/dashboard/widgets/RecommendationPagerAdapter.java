/*
 * Supplies the pages of the recommendation pager, building one page from the shared model for each
 * entry in the items list. A rank page shows a daily, weekly or monthly position and its change
 * from the previous period, and the recommends page shows a pluralised count. The pager asks for
 * pages through instantiateItem and destroyItem and matches each page by the view itself.
 * setPrimaryItem keeps the shown view for getCurrentView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.RecommendationWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class RecommendationPagerAdapter extends PagerAdapter {

    /**
     * Sets the page order: getCount is its size, and each position indexes into it.
     */
    private List<RecommendationType> items;

    private Context context;
    private LayoutInflater inflater;
    /**
     * The last view passed to setPrimaryItem. It stays null until the pager first reports a
     * primary page.
     */
    private View currentView;

    private RecommendationWidgetModel model;

    public RecommendationPagerAdapter(final Context context, final RecommendationWidgetModel model, final List<RecommendationType> items) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.model = model;
        this.items = items;
    }

    @Override
    public Object instantiateItem(final View container, final int position) {
        final RecommendationType recommendationType = items.get(position);
        DebugLog.debug("RecommendationPagerAdapter - instantiateItem: " + position + " - " + recommendationType);
        View view = null;
        // The daily, weekly and monthly pages share one layout and differ only in which pair of
        // model ranks they show.
        if (recommendationType == RecommendationType.DAILY || recommendationType == RecommendationType.WEEKLY || recommendationType == RecommendationType.MONTHLY) {
            view = inflater.inflate(LayoutIds.view_widget_recommendation_rank, null);
            // Both arrow drawables are loaded for every rank page, even though only one is used.
            final Drawable iconUp = context.getResources().getDrawable(DrawableRes.ic_arrow_rank_up_dark);
            final Drawable iconDown = context.getResources().getDrawable(DrawableRes.ic_arrow_rank_down_dark);
            final TextView value = (TextView) view.findViewById(ResourceIds.recommend_rank_value);
            final TextView type = (TextView) view.findViewById(ResourceIds.recommend_rank_type);
            final TextView diff = (TextView) view.findViewById(ResourceIds.recommend_rank_diff);
            if (recommendationType == RecommendationType.DAILY) {
                value.setText("#" + model.getTodayRank());
                type.setText(StringRes.recommend_today);
                // A rank of -1 is treated as missing, and the change indicator is then hidden.
                if (model.getTodayRank() != -1 && model.getYesterdayRank() != -1) {
                    // The change is previous minus current. Yesterday 10 and today 7 gives +3 with
                    // the up arrow, yesterday 10 and today 12 gives -2 with the down arrow, and
                    // zero also takes the down branch.
                    final long difference = model.getYesterdayRank() - model.getTodayRank();
                    if (difference > 0) {
                        diff.setText("+" + difference);
                        diff.setCompoundDrawablesWithIntrinsicBounds(null, iconUp, null, null);
                    } else {
                        diff.setText("-" + Math.abs(difference));
                        diff.setCompoundDrawablesWithIntrinsicBounds(null, iconDown, null, null);
                    }
                } else {
                    diff.setVisibility(View.GONE);
                }
            }
            if (recommendationType == RecommendationType.WEEKLY) {
                value.setText("#" + model.getThisWeekRank());
                type.setText(StringRes.recommend_weekly);
                if (model.getThisWeekRank() != -1 && model.getLastWeekRank() != -1) {
                    // Follows the same rule as the daily page, using last week minus this week.
                    final long difference = model.getLastWeekRank() - model.getThisWeekRank();
                    if (difference > 0) {
                        diff.setText("+" + difference);
                        diff.setCompoundDrawablesWithIntrinsicBounds(null, iconUp, null, null);
                    } else {
                        diff.setText("-" + Math.abs(difference));
                        diff.setCompoundDrawablesWithIntrinsicBounds(null, iconDown, null, null);
                    }
                } else {
                    diff.setVisibility(View.GONE);
                }
            }
            if (recommendationType == RecommendationType.MONTHLY) {
                value.setText("#" + model.getThisMonthRank());
                type.setText(StringRes.recommend_monthly);
                if (model.getThisMonthRank() != -1 && model.getLastMonthRank() != -1) {
                    // Follows the same rule again, using last month minus this month.
                    final long difference = model.getLastMonthRank() - model.getThisMonthRank();
                    if (difference > 0) {
                        diff.setText("+" + difference);
                        diff.setCompoundDrawablesWithIntrinsicBounds(null, iconUp, null, null);
                    } else {
                        diff.setText("-" + Math.abs(difference));
                        diff.setCompoundDrawablesWithIntrinsicBounds(null, iconDown, null, null);
                    }
                } else {
                    diff.setVisibility(View.GONE);
                }
            }
        }
        // The recommends page uses its own layout and shows no rank change.
        if (recommendationType == RecommendationType.RECOMMENDS) {
            view = inflater.inflate(LayoutIds.view_widget_recommendation_recommends, null);
            // The plural form is chosen from the recommend count, and the number itself goes in a
            // separate view.
            final String text = context.getResources().getQuantityString(StringIds.recommend_recommends, model.getRecommendCount());
            final TextView count = (TextView) view.findViewById(ResourceIds.recommend_recommends_value);
            count.setText("" + model.getRecommendCount());
            final TextView textView = (TextView) view.findViewById(ResourceIds.recommend_recommends_label);
            textView.setText(text);
        }
        ((ViewPager) container).addView(view);

        // Returning the view itself is what lets isViewFromObject match pages by identity.
        return view;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(final View container, final int position, final Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // Page objects are the views returned by instantiateItem, so comparing identity is enough.
        return view == object;
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        // The pager calls this for the page it treats as current, and the view is stored for
        // getCurrentView.
        currentView = (View) object;
    }

    public View getCurrentView() {
        return currentView;
    }
}
