/*
 * A LinearLayout-based widget that shows one ranking value on a progress bar with optional min,
 * max and current captions. Every constructor inflates the same layout and binds the children, so
 * all view fields are set before any public method runs. Callers set a ranking type first, then
 * pass a ranking list, and the entry of that type drives the bar. Bar updates land 100 ms later
 * through a Handler, while captions and the middle mark change at once.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CarDetailsType;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukRanking;

public class CarDetailsProgressView extends LinearLayout {
    private TextView minProgress;
    private TextView maxProgress;
    private TextView currentProgress;
    ProgressBar progressBar;
    private ImageView middleMark;
    /**
     * Filter used by setRanking(List); stays null until setRankingType is called.
     */
    private CarDetailsType rankingType;

    public CarDetailsProgressView(Context context) {
        super(context);
        init();
    }

    public CarDetailsProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarDetailsProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates into this view itself, so the lookups below search the new children; they must
     * follow the inflate call.
     */
    private void init() {
        inflate(getContext(), LayoutIds.view_widget_car_details_progress, this);
        minProgress = (TextView) findViewById(ResourceIds.car_details_progress_min);
        maxProgress = (TextView) findViewById(ResourceIds.car_details_progress_max);
        currentProgress = (TextView) findViewById(ResourceIds.car_details_progress_current);
        progressBar = (ProgressBar) findViewById(ResourceIds.car_details_progress);
        middleMark = (ImageView) findViewById(ResourceIds.middle_mark);
    }

    public void setRankingType(CarDetailsType rankingType) {
        this.rankingType = rankingType;
    }

    /**
     * Uses the first entry whose type is identical to rankingType and ignores the rest; with no
     * match or an empty list the bar is left unchanged. The list must be non-null.
     */
    public void setRanking(List<CukRanking> ranking) {
        for (CukRanking rank : ranking) {
            if (rank.getType() == rankingType) {
                setRanking(rank);
                break;
            }
        }
    }

    /**
     * Only the numeric value is used, passed to the bar unscaled; ProgressBar clamps it to its own
     * range.
     */
    public void setRanking(CukRanking ranking) {
        int value = ranking.getValue();
        setCurrentProgressValue(value);
    }

    public void setMaxProgress(String maxProgress) {
        this.maxProgress.setText(maxProgress);
        this.maxProgress.setVisibility(View.VISIBLE);
    }

    public void setMinProgress(String minProgress) {
        this.minProgress.setText(minProgress);
        this.minProgress.setVisibility(VISIBLE);
    }

    public void setCurrentProgressText(String currentProgress) {
        this.currentProgress.setText(currentProgress);
        this.currentProgress.setVisibility(VISIBLE);
    }

    /**
     * Hides all three captions with GONE so they take no space and resets the bar to 0; because
     * that reset goes through setCurrentProgressValue, the middle mark ends up visible and the
     * zero lands 100 ms later.
     */
    public void clear() {
        currentProgress.setText("");
        currentProgress.setVisibility(GONE);
        minProgress.setText("");
        minProgress.setVisibility(GONE);
        maxProgress.setText("");
        maxProgress.setVisibility(GONE);
        setCurrentProgressValue(0);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, normally the UI thread. Each call posts its own update and equal delays run in call
     * order, so setCurrentProgressValue(40) then clear() within 100 ms leaves the bar at 0.
     */
    public void setCurrentProgressValue(final int currentProgress) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(currentProgress);
            }
        }, 100);
        // The mark appears on the first value set and nothing in this class hides it again.
        if (middleMark.getVisibility() != VISIBLE) {
            middleMark.setVisibility(VISIBLE);
        }
    }

}
