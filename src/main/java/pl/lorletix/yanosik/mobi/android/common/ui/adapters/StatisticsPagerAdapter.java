/*
 * Presents a list of StatisticsTexts in a ViewPager. Each position gets its own inflated page that
 * shows the duration and value texts, and the period text is used as the page title. Each page
 * object is the view itself, which isViewFromObject checks by identity. The list is held as given,
 * so a caller that changes it must call notifyDataSetChanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.StatisticsTexts;

/**
 * Klasa pośrednicząca pomiędzy dostępem do danych o przejechanych etapach, a wyświetlaniem tych danych w ViewPager'ze.
 *
 */
public class StatisticsPagerAdapter extends ViewPagerBaseAdapter {

	/**
	 * Lista elementów statystyk, które będą wyświetlane.
	 */
	private List<StatisticsTexts> statistics;
	/**
	 * Obiekt inflatera.
	 */
	private LayoutInflater inflater;

	/**
	 * Konstruktor klasy {@link StatisticsPagerAdapter}.
	 *
	 * @param statistics
	 *            Statystyki etapów do wyświetlenia.
	 * @param inflater
	 *            Obiekt inflatera.
	 */
	public StatisticsPagerAdapter(List<StatisticsTexts> statistics, LayoutInflater inflater) {
		this.statistics = statistics;
		this.inflater = inflater;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page is inflated without attaching and then added explicitly. The returned object is
		// the page view itself, which is what isViewFromObject compares against.
		final View layout = inflater.inflate(LayoutIds.period_statistics_container, container, false);
		TextView kilometers = (TextView) layout.findViewById(ResourceIds.statistics_kilometers);
		TextView time = (TextView) layout.findViewById(ResourceIds.statistics_time);
		time.setText(statistics.get(position).getDurationText());
		kilometers.setText(statistics.get(position).getValueText());
		container.addView(layout);
		return layout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The cast requires the page layout's root to be a ViewGroup.
		container.removeView((ViewGroup) object);
	}

	@Override
	public int getCount() {
		return statistics.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return statistics.get(position).getPeriodText();
	}

	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes the ViewPager destroy and rebuild every page on
		// notifyDataSetChanged, so changed texts appear even at unchanged positions.
		return POSITION_NONE;
	}
}
