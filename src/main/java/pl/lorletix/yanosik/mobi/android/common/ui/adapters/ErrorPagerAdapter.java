package pl.lorletix.yanosik.mobi.android.common.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Klasa pośrednicząca pomiędzy dostępem do danych o błędach OBD, a wyświetlaniem komunikatów w ViewPager'ze.
 *
 */
public class ErrorPagerAdapter extends ViewPagerBaseAdapter {

	/**
	 * Lista wiadomości.
	 */
	private List<String> messages;
	/**
	 * Obiekt służący do inflacji layout'ów.
	 */
	private LayoutInflater inflater;

	/**
	 * Konstruktor klasy {@link ErrorPagerAdapter}.
	 *
	 * @param messages
	 *            Wiadomości o błędach do wyświetlenia.
	 * @param inflater
	 *            Obiekt inflatera.
	 */
	public ErrorPagerAdapter(List<String> messages, LayoutInflater inflater) {
		this.messages = messages;
		this.inflater = inflater;
	}

	/**
	 * Each page is inflated with attachToRoot false and then added by hand. The view itself is
	 * returned as the page key, which isViewFromObject compares by identity.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final View view = inflater.inflate(LayoutIds.row_obd_error, container, false);
		TextView text = (TextView) view.findViewById(ResourceIds.row_obd_error_text);
		text.setText(messages.get(position));
		container.addView(view);
		return view;
	}

	/**
	 * The key from instantiateItem is the page view itself, so it can be removed from the
	 * container directly.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ViewGroup) object);
	}

	@Override
	public int getCount() {
		// The page count follows the list's current size, so the list must not shrink while the
		// pager shows pages beyond the new end.
		return messages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
