/*
 * Shows a rating as five star images, each full, half or empty, with the rating counted in half
 * stars. setRating halves the rating: the whole part gives the number of full stars, and an odd
 * rating adds a half star right after them. The stars live in a layout inflated into this view,
 * chosen by a custom XML attribute when one is given, and that layout must contain the ids
 * user_rating_1 to user_rating_5. setStarDrawables changes the three images but only affects later
 * setRating calls.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceStyleables;

public class UserRatingView extends LinearLayout {

    /**
     * Gold images used until setStarDrawables replaces them.
     */
    private Drawable fullStarDrawable = getContext().getResources().getDrawable(DrawableRes.ic_user_rating_gold_full);
    private Drawable halfStarDrawable = getContext().getResources().getDrawable(DrawableRes.ic_user_rating_gold_half);
    private Drawable emptyStarDrawable = getContext().getResources().getDrawable(DrawableRes.ic_user_rating_gold_empty);
    /**
     * inflate with a non-null root attaches the children and returns that root, so this ends up
     * being this view itself; the attribute-set constructors leave it null until onFinishInflate
     * runs.
     */
    private LinearLayout ratingLayout;
    /**
     * Layout inflated into this view; a value read from the XML attribute replaces it before
     * inflation.
     */
    private int layoutResId = LayoutIds.view_user_rating;

    public UserRatingView(Context context) {
        super(context);
        ratingLayout = (LinearLayout) LayoutInflater.from(context).inflate(layoutResId, this);
    }

    /**
     * No inflation here; it happens in onFinishInflate, after the layout attribute has been read.
     */
    public UserRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            layoutResId = readLayoutAttribute(attrs);
        }
    }

    public UserRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            layoutResId = readLayoutAttribute(attrs);
        }
    }

    /**
     * Falls back to the default layout when the attribute is absent; finally recycles the
     * TypedArray even if reading fails.
     */
    private int readLayoutAttribute(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CustomLayout, 0, 0);

        try {
            return typedArray.getResourceId(ResourceStyleables.CustomLayout__layout, LayoutIds.view_user_rating);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * For views inflated from XML, setRating depends on this having run. The framework calls it
     * only after inflating this view from XML.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ratingLayout = (LinearLayout) layoutInflater.inflate(layoutResId, this);
    }

    public void setStarDrawables(int fullStarDrawable, int halfStarDrawable, int emptyStarDrawable) {
        this.fullStarDrawable = getContext().getResources().getDrawable(fullStarDrawable);
        this.halfStarDrawable = getContext().getResources().getDrawable(halfStarDrawable);
        this.emptyStarDrawable = getContext().getResources().getDrawable(emptyStarDrawable);
    }

    /**
     * The half rating, halfStar below, and the whole number of full stars, getFullStars, differ
     * only for odd ratings: 7 gives 3.5 against 3, so a half star is shown. A negative rating such
     * as -1 gives -0.5 against 0 and no half star.
     */
    private float getHalfRating(final int rating) {
        return rating / 2f;
    }

    private int getFullStars(final int rating) {
        return rating / 2;
    }

    private boolean hasHalfStar(final int rating) {
        return getHalfRating(rating) - getFullStars(rating) > 0f;
    }

    /**
     * Looks up the five stars on each call and sets every one, so a new rating fully replaces the
     * old look; a rating of 7 gives three full stars, one half and one empty.
     */
    public void setRating(final int rating) {
        final ImageView star1 = (ImageView) ratingLayout.findViewById(ResourceIds.user_rating_1);
        final ImageView star2 = (ImageView) ratingLayout.findViewById(ResourceIds.user_rating_2);
        final ImageView star3 = (ImageView) ratingLayout.findViewById(ResourceIds.user_rating_3);
        final ImageView star4 = (ImageView) ratingLayout.findViewById(ResourceIds.user_rating_4);
        final ImageView star5 = (ImageView) ratingLayout.findViewById(ResourceIds.user_rating_5);
        final int fullStars = getFullStars(rating);
        final boolean halfStar = hasHalfStar(rating);

        // Counts above 5, from a rating of 12 up, match no case and leave the stars unchanged; a
        // rating of 11 falls into case 5 and shows five full stars.
        switch (fullStars) {
            case 0:
                if (halfStar) {
                    star1.setImageDrawable(halfStarDrawable);
                } else {
                    star1.setImageDrawable(emptyStarDrawable);
                }
                star2.setImageDrawable(emptyStarDrawable);
                star3.setImageDrawable(emptyStarDrawable);
                star4.setImageDrawable(emptyStarDrawable);
                star5.setImageDrawable(emptyStarDrawable);
                break;
            case 1:
                star1.setImageDrawable(fullStarDrawable);
                if (halfStar) {
                    star2.setImageDrawable(halfStarDrawable);
                } else {
                    star2.setImageDrawable(emptyStarDrawable);
                }
                star3.setImageDrawable(emptyStarDrawable);
                star4.setImageDrawable(emptyStarDrawable);
                star5.setImageDrawable(emptyStarDrawable);
                break;
            case 2:
                star1.setImageDrawable(fullStarDrawable);
                star2.setImageDrawable(fullStarDrawable);
                if (halfStar) {
                    star3.setImageDrawable(halfStarDrawable);
                } else {
                    star3.setImageDrawable(emptyStarDrawable);
                }
                star4.setImageDrawable(emptyStarDrawable);
                star5.setImageDrawable(emptyStarDrawable);
                break;
            case 3:
                star1.setImageDrawable(fullStarDrawable);
                star2.setImageDrawable(fullStarDrawable);
                star3.setImageDrawable(fullStarDrawable);
                if (halfStar) {
                    star4.setImageDrawable(halfStarDrawable);
                } else {
                    star4.setImageDrawable(emptyStarDrawable);
                }
                star5.setImageDrawable(emptyStarDrawable);
                break;
            case 4:
                star1.setImageDrawable(fullStarDrawable);
                star2.setImageDrawable(fullStarDrawable);
                star3.setImageDrawable(fullStarDrawable);
                star4.setImageDrawable(fullStarDrawable);
                if (halfStar) {
                    star5.setImageDrawable(halfStarDrawable);
                } else {
                    star5.setImageDrawable(emptyStarDrawable);
                }
                break;
            case 5:
                star1.setImageDrawable(fullStarDrawable);
                star2.setImageDrawable(fullStarDrawable);
                star3.setImageDrawable(fullStarDrawable);
                star4.setImageDrawable(fullStarDrawable);
                star5.setImageDrawable(fullStarDrawable);
                break;
        }
    }
}
