/*
 * Supplies the pages of the tutorial ViewPager from a list of TutorialPage entries. The last page
 * inflates an end layout with a close button. Every other page shows a title, a text and a
 * screenshot loaded from assets and scaled to the screen width. Each page's root view serves as
 * its own key: it is added on instantiate and removed on destroy.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

class TutorialPagerAdapter extends PagerAdapter {

	final TutorialActivity activity;
	
	private AssetManager assets;
	private LayoutInflater inflater;
	private DisplayMetrics metrics;

	private List<TutorialPage> pages;

	/**
	 * pages is a raw List expected to hold TutorialPage items, and the adapter keeps the caller's
	 * reference.
	 */
	public TutorialPagerAdapter(
		TutorialActivity activity, 
		Context context,
		List pages
	) {
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		this.pages = pages;

		assets = context.getAssets();

		// Screen metrics are read once here and used to size every screenshot.
		metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object item) {
		// This works because instantiateItem returns the root view itself as the key.
		return view == item;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TutorialPage page = pages.get(position);

		RelativeLayout root = null;

		if (page.last) {
			root = (RelativeLayout) inflater.inflate(R.layout.pager_tutorial_end, container, false);
			root.findViewById(R.id.tutorial_closeButton).setOnClickListener(new TutorialCloseListener(TutorialPagerAdapter.this));
		} else {
			root = (RelativeLayout) inflater.inflate(R.layout.pager_tutorial, container, false);

			ImageView screenshotImage = (ImageView) root.findViewById(R.id.tutorial_image);
			TextView titleText = (TextView) root.findViewById(R.id.tutorial_title);
			TextView descriptionText = (TextView) root.findViewById(R.id.tutorial_text);

			titleText.setText(page.titleRes);
			descriptionText.setText(page.textRes);


			InputStream stream = null;
			try {
				stream = assets.open(page.imagePath);
			} catch (IOException e) {
				DebugLog.error(e);
			}
			Bitmap bitmap = null;
			try {
				bitmap = BitmapFactory.decodeStream(stream);
			} finally {
				try {
					stream.close();
				} catch (IOException e) {
					DebugLog.error(e);
				}
			}

			// The screenshot spans 75% of the screen width, and its height divides that width by a
			// constant below one, so the image is taller than it is wide. For example, 1080 px
			// gives a width of 810 and a height of 1055.
			int width = (int)(metrics.widthPixels * 0.75f);
			int height = (int)(width / 0.7677543f);
			bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
			screenshotImage.setImageBitmap(bitmap);
		}

		// The page is attached to the container here, because the view returned as the key must
		// already be in it.
		container.addView(root);
		return root;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
		container.removeView((RelativeLayout)view);
	}

}
