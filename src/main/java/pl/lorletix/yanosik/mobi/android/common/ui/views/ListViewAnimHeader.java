/*
 * Overlays an inflated header on a ListView that it creates, and slides the header up as the list
 * scrolls. setHeader builds both children, adds an empty spacer as the list's first row and
 * attaches a HeaderScrollListener and a HeaderLayoutListener. It must run before setAdapter,
 * setListVisibility or setListOnItemClickListener, because those use the list it creates.
 * computeScrollOffset turns the list position into a pixel offset, slideHeader animates the header
 * toward the matching top, and applyHeaderPosition turns the animated offset into a real top
 * margin.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.Dictionary;
import java.util.Hashtable;

public class ListViewAnimHeader extends RelativeLayout {

	View headerView;
	View headerSpacer;
	/**
	 * Scroll amount compared against the 150 threshold in slideHeader.
	 */
	int scrollY = 0; // scroll
	private Animation slideAnimation = null;
	int headerHeight = 0;
	private ListView listView;
	/**
	 * Header top used as the start of the next slide animation and as the margin set by
	 * applyHeaderPosition.
	 */
	private int currentTop = 0; // current top position of the container
	/**
	 * Row heights by adapter position, recorded whenever a row is the first visible item and
	 * summed for rows scrolled past.
	 */
	private Dictionary<Integer, Integer> itemHeights = new Hashtable<Integer, Integer>();
	private Context context;
	private AbsListView.OnScrollListener scrollListener = new HeaderScrollListener(this);

	public ListViewAnimHeader(Context context) {
		super(context);
		this.context = context;
	}

	public ListViewAnimHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public ListViewAnimHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public void setHeader(int resId) {
		// инфлейтим header
		headerView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, null, false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, which pins the view to the parent's top.
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		this.addView(headerView, params);
		// listview
		listView = new ListView(context);
		RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		listParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		listView.setLayoutParams(listParams);
		this.addView(listView, listParams);
		listView.setOnScrollListener(scrollListener);
		// position
		headerSpacer = new View(context);
		// The spacer is the list's first row and sits behind the overlaid header.
		listView.addHeaderView(headerSpacer);
		headerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
		// Brought to the front after the list is added, so the header draws over the list.
		headerView.bringToFront();
	}

	public void setAdapter(ListAdapter adapter) {
		listView.setAdapter(adapter);
	}

	void slideHeader(int scrollOffset) {
		if (scrollY > 150) {
			// The header moves only past the 150 threshold. Example: scrollY 200, scrollOffset 0,
			// headerHeight 80 gives top -50; scrollY 300 gives -150, clamped to -80.
			int top = -(scrollY - 150) - scrollOffset;
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
			if (top < -headerHeight) {
				top = -headerHeight;
			} else if (top > 0) {
				top = 0;
			}
			// No new animation starts when the header is already fully hidden and stays hidden.
			if (top != -headerHeight || currentTop != -headerHeight) {
				// TranslateAnimation is relative to the laid-out position at topMargin, so the
				// margin is subtracted from both ends.
				slideAnimation = new TranslateAnimation(0, 0, currentTop - p.topMargin, top - p.topMargin);
				slideAnimation.setFillAfter(true);
				headerView.startAnimation(slideAnimation);
				currentTop = top;
			}
		}
	}

	final void applyHeaderPosition() {
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
		p.topMargin = currentTop;
		headerView.setLayoutParams(p);

		// A zero translation with fill-after replaces the previous fill-after slide, which would
		// otherwise add its offset on top of the new margin.
		Animation a = new TranslateAnimation(0, 0, 0, 0);
		a.setFillAfter(true);
		headerView.startAnimation(a);
	}

	int computeScrollOffset(AbsListView view) {
		int firstItemOffset = 0;
		View child = view.getChildAt(0);
		if (child != null) {
			// The offset into the first visible row plus the cached heights of all rows above it.
			// Rows never seen as first visible add nothing. Example: first visible position 2, top
			// -30, cached heights 100 and 120 gives 250.
			firstItemOffset = -child.getTop();
			itemHeights.put(view.getFirstVisiblePosition(), child.getHeight());
			for (int pos = 0; pos < view.getFirstVisiblePosition(); ++pos) {
				if (itemHeights.get(pos) != null) {
					firstItemOffset += itemHeights.get(pos);
				}
			}
		}
		return firstItemOffset;
	}

	public void setListVisibility(int value) {
		listView.setVisibility(value);
	}

	public void setListOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}
}
