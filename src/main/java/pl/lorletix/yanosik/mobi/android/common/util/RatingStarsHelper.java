/*
 * Splits a rating counted in half-star steps into whole stars and a half-star flag, and draws the
 * result onto five star ImageViews inside a given root view. toHalf, halfInt and hasHalfStar do
 * the arithmetic, and halfInt and hasHalfStar give exactly the rating and hasHalf values that
 * showRating takes.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class RatingStarsHelper {
	
	/**
	 * Example: 7 gives 3.5.
	 */
	public static float toHalf(int rating) {
		return ((float)rating)/(float)2;
	}
	
	public static int halfInt(int rating) {
		// Integer division truncates toward zero, so 7 gives 3 and -3 gives -1.
		return rating/2;
	}
	
	public static boolean hasHalfStar(int rating) {
		// For 7 the difference is 3.5 - 3 = 0.5, so the result is true; for 6 it is 0, so false.
		// For a negative odd value such as -3 it is -1.5 - (-1) = -0.5, so the result is also
		// false.
		if (toHalf(rating) - halfInt(rating) > (float)0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * getDrawable(int) is deprecated, hence the annotation. The root must contain all five star
	 * ids, because findViewById returns null for a missing id and the setImageDrawable calls below
	 * would then throw.
	 */
	@SuppressWarnings("deprecation")
	public static void showRating(Context cnt, View root, int rating, boolean hasHalf) {
		final ImageView star1 = (ImageView)root.findViewById(ResourceIds.poiAlert_ratingStar1);
		final ImageView star2 = (ImageView)root.findViewById(ResourceIds.poiAlert_ratingStar2);
		final ImageView star3 = (ImageView)root.findViewById(ResourceIds.poiAlert_ratingStar3);
		final ImageView star4 = (ImageView)root.findViewById(ResourceIds.poiAlert_ratingStar4);
		final ImageView star5 = (ImageView)root.findViewById(ResourceIds.poiAlert_ratingStar5);
		
		// All three drawables are loaded on every call, whichever case runs.
		Drawable emptyStar = cnt.getResources().getDrawable(DrawableRes.ic_user_rating_gold_empty);
		Drawable fullStar = cnt.getResources().getDrawable(DrawableRes.ic_user_rating_gold_full);
		Drawable halfStar = cnt.getResources().getDrawable(DrawableRes.ic_user_rating_gold_half);
		
		// rating is the number of full stars. The star right after them becomes half when hasHalf
		// is set, and the rest stay empty. A rating outside 0..5 matches no case and leaves every
		// star as it was.
		switch(rating) {
		case 0:
			if (hasHalf) {
				star1.setImageDrawable(halfStar);
			}
			else {				
				star1.setImageDrawable(emptyStar);
			}
			star2.setImageDrawable(emptyStar);
			star3.setImageDrawable(emptyStar);
			star4.setImageDrawable(emptyStar);
			star5.setImageDrawable(emptyStar);
		break;
		// Example: rating 1 with hasHalf gives full, half, empty, empty, empty.
		case 1:
			star1.setImageDrawable(fullStar);
			if (hasHalf) {
				star2.setImageDrawable(halfStar);
			}
			else {				
				star2.setImageDrawable(emptyStar);
			}
			star3.setImageDrawable(emptyStar);
			star4.setImageDrawable(emptyStar);
			star5.setImageDrawable(emptyStar);
		break;
		case 2:
		    star1.setImageDrawable(fullStar);
		    star2.setImageDrawable(fullStar);
		    if (hasHalf) {
				star3.setImageDrawable(halfStar);
			}
			else {				
				star3.setImageDrawable(emptyStar);
			}
		    star4.setImageDrawable(emptyStar);
		    star5.setImageDrawable(emptyStar);
		break;
		case 3:
			star1.setImageDrawable(fullStar);
			star2.setImageDrawable(fullStar);
			star3.setImageDrawable(fullStar);
			if (hasHalf) {
				star4.setImageDrawable(halfStar);
			}
			else {				
				star4.setImageDrawable(emptyStar);
			}
			star5.setImageDrawable(emptyStar);
		break;
		case 4:
			star1.setImageDrawable(fullStar);
			star2.setImageDrawable(fullStar);
			star3.setImageDrawable(fullStar);
			star4.setImageDrawable(fullStar);
			if (hasHalf) {
				star5.setImageDrawable(halfStar);
			}
			else {				
				star5.setImageDrawable(emptyStar);
			}
		break;
		// hasHalf is ignored here because there is no sixth star to hold the half.
		case 5:
			star1.setImageDrawable(fullStar);
			star2.setImageDrawable(fullStar);
			star3.setImageDrawable(fullStar);
			star4.setImageDrawable(fullStar);
			star5.setImageDrawable(fullStar);
		break;
		}
	}
}
