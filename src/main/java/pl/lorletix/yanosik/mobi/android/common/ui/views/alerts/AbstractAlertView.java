/*
 * Base for the alert panels that show a POI inform. The constructor inflates a shared layout into
 * the view, finds the top bar, buttons and two countdown indicators, then lets the subclass add
 * its own content through initContent. setInformStatus hands the inform to the subclass and
 * restarts both countdowns. expand and collapse switch between the full panel and a single small
 * button and notify the AlertCallback. On the BACKGROUND screen the view also sets its own pixel
 * size at each switch.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TimeoutIndicator;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public abstract class AbstractAlertView extends LinearLayout {
    protected AlertCallback stateListener;
    private StartScreenType parentType;
    /**
     * Volatile so a change made on one thread is seen by others. expand and collapse set it before
     * switching views because updateLayoutParams reads it.
     */
    protected volatile boolean expanded = false;

    protected RelativeLayout topLeftButton;
    protected RelativeLayout topRightButton;
    protected LinearLayout buttonsLayout;
    protected LinearLayout topBar;
    protected RelativeLayout collapsedButton;
    protected ViewGroup contentLayout;
    /**
     * Starting value, in seconds, for both countdown indicators each time setInformStatus is
     * called.
     */
    protected float timeoutSeconds = 30F;
    protected TimeoutIndicator closeTimeoutIndicator;
    protected TimeoutIndicator nextCloseTimeoutIndicator;

    private ViewGroup rootView;
    private WindowManager windowManager;
    private InformStatus informStatus;

    /**
     * The parent type is set before initViews because initViews and the later layout calls read
     * it.
     */
    public AbstractAlertView(final Context context, final StartScreenType parentType) {
        super(context);
        setParentType(parentType);
        initViews(context);
    }

    public void setOnStateChangedListener(final AlertCallback stateChangedListener) {
        this.stateListener = stateChangedListener;
    }

    public final void setParentType(final StartScreenType parentType) {
        this.parentType = parentType;
    }

    protected final StartScreenType getParentType() {
        return parentType;
    }

    private void initViews(final Context context) {
        DebugLog.debug("AbstractAlertView -> " + getParentType());
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the parent attaches the layout's views to this LinearLayout and
        // returns it, so rootView is this view.
        rootView = (ViewGroup) inflater.inflate(LayoutIds.poi_alert_view_map_content, this);
        try {
            topBar = (LinearLayout) rootView.findViewById(ResourceIds.poiAlert_topBar);
            topLeftButton = (RelativeLayout) rootView.findViewById(ResourceIds.poiAlert_buttonTopLeft);
            topRightButton = (RelativeLayout) rootView.findViewById(ResourceIds.poiAlert_buttonTopRight);
            collapsedButton = (RelativeLayout) rootView.findViewById(ResourceIds.poiAlert_buttonTopLeftCollapsed);
            closeTimeoutIndicator = (TimeoutIndicator) rootView.findViewById(ResourceIds.poiAlert_closeTimeoutIndicator);
            nextCloseTimeoutIndicator = (TimeoutIndicator) rootView.findViewById(ResourceIds.poiAlert_nextCloseTimeoutIndicator);
            buttonsLayout = (LinearLayout) rootView.findViewById(ResourceIds.poiAlert_buttons);
            contentLayout = (ViewGroup) rootView.findViewById(ResourceIds.poiAlert_contentRoot);
            // The view lookups above must come first because bindListeners and subclasses use
            // these fields. Any exception here is only logged, leaving the alert partly set up.
            bindListeners();
            initContent(inflater, rootView);
            // Only alerts on the BACKGROUND screen size themselves; elsewhere the layout's own
            // sizes apply.
            if (parentType.equals(StartScreenType.BACKGROUND)) {
                updateLayoutParams();
            }
        } catch (Exception ex) {
            DebugLog.error("AbstractAlertView - inflate", ex);
        }
    }

    private void bindListeners() {
        closeTimeoutIndicator.setArcColor(0xFF808080);
        nextCloseTimeoutIndicator.setArcColor(0xFF404040);
        topLeftButton.setOnClickListener(new TopLeftClickListener(this));
        collapsedButton.setOnClickListener(new AlertClickListener(this));
    }

    public final void setInformStatus(final InformStatus informStatus) {
        if (informStatus != null) {
            this.informStatus = informStatus;
            // The subclass binds the inform before the countdowns restart at timeoutSeconds. A
            // null status is ignored and the previous one is kept.
            bindInform(informStatus);
            closeTimeoutIndicator.setSecOnBegining(timeoutSeconds);
            closeTimeoutIndicator.setSecToFinish(timeoutSeconds);
            closeTimeoutIndicator.postInvalidate();
            nextCloseTimeoutIndicator.setSecOnBegining(timeoutSeconds);
            nextCloseTimeoutIndicator.setSecToFinish(timeoutSeconds);
            nextCloseTimeoutIndicator.postInvalidate();
        }
    }

    /**
     * Queues the update through post to run later on the view's UI thread, so this can be called
     * from another thread.
     */
    public final void postInformStatus(final InformStatus informStatus) {
        post(new AlertStatusUpdater(this, informStatus));
    }


    public void showExpandedViews() {
        buttonsLayout.setVisibility(LinearLayout.VISIBLE);
        topLeftButton.setVisibility(View.VISIBLE);
        topRightButton.setVisibility(View.VISIBLE);
        topBar.setVisibility(View.VISIBLE);
        collapsedButton.setVisibility(View.GONE);
        if (parentType.equals(StartScreenType.BACKGROUND)) {
            updateLayoutParams();
        }
    }

    public void showCollapsedViews() {
        buttonsLayout.setVisibility(LinearLayout.GONE);
        topLeftButton.setVisibility(View.GONE);
        topRightButton.setVisibility(View.GONE);
        topBar.setVisibility(View.GONE);
        collapsedButton.setVisibility(View.VISIBLE);
        if (parentType.equals(StartScreenType.BACKGROUND)) {
            updateLayoutParams();
        }
    }

    /**
     * The flag is set first because showExpandedViews may call updateLayoutParams, which reads it.
     * The callback, if any, then gets onAlertShown.
     */
    public void expand() {
        expanded = true;
        showExpandedViews();
        if (stateListener != null) {
            stateListener.onAlertShown(this);
        }
    }

    /**
     * Collapsing reports onStatusUpdated to the callback; there is no separate collapse event.
     */
    public void collapse() {
        expanded = false;
        showCollapsedViews();
        if (stateListener != null) {
            stateListener.onStatusUpdated(this);
        }
    }

    /**
     * Expanded gives the full display width in pixels with wrapped height. Collapsed uses the
     * map-button width and background-height dimensions, truncated to whole pixels.
     */
    private void updateLayoutParams() {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        LayoutParams param = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (expanded) {
            param.width = metrics.widthPixels;
            param.height = LayoutParams.WRAP_CONTENT;
        } else {
            Resources res = getResources();
            param.width = (int) res.getDimension(DimenIds.poi_alert_map_button_width);
            param.height = (int) res.getDimension(DimenIds.poi_alert_map_button_background_height);
        }
        rootView.setLayoutParams(param);
    }


    public void setTouchListener(final GestureDetector alertTouchListener) {
        // The same GestureDetector drives the expanded top-left button and the collapsed button,
        // through two wrapper listener classes.
        topLeftButton.setOnTouchListener(new GestureTouchListener(this, alertTouchListener));
        collapsedButton.setOnTouchListener(new GestureTouchListenerAlt(this, alertTouchListener));
    }

    /**
     * Acts only when the argument is false, in which case the alert expands; passing true leaves
     * it as it is.
     */
    public void setState(final boolean expanded) {
        if (!expanded) {
            expand();
        }
    }

    public InformStatus getInformStatus() {
        return informStatus;
    }

    public final void refresh() {
        onRefresh();
    }

    // shows how long ago the inform was reported, only for informs up to four hours old
    public static void updateTimeAgo(final Context context, final long informTime, final TextView timeText,
                                     final TextView timeTextUnits) {
        long now = SntpClock.now();
        // Age of the inform in whole seconds; informTime must be in milliseconds on the same scale
        // as SntpClock.now().
        long timDiff = (now - informTime) / DateUtils.SECOND_IN_MILLIS;

        // Accepts 0 to 14400 seconds. A future time or an older inform leaves both text views
        // exactly as they were.
        if (timDiff >= 0L && timDiff <= 60 * 4 * 60L) {
            timeText.setVisibility(View.GONE);
            String timeAgo;
            // Example: 150 s gives 2 minutes, so "2" is shown beside the minutes-ago text. 0 to 59
            // s gives 0 and the less-than-a-minute text. 61 to 240 minutes give the hour-ago text,
            // while exactly 60 still shows "60".
            int minutes = (int) (timDiff / 60L);
            if (minutes == 0) {
                timeAgo = context.getString(StringRes.alert_less_that_minute);
            } else if (minutes > 60) {
                timeAgo = context.getString(StringRes.alert_hour_ago);
            } else {
                timeText.setText(String.valueOf(minutes));
                timeText.setVisibility(View.VISIBLE);
                timeAgo = context.getString(StringRes.alert_minutes_ago);
                // For Lithuanian the count goes into the string as a format argument, and the
                // separate number view is hidden again.
                if (Locale.getDefault().getLanguage().equals("lt")) {
                    timeText.setVisibility(View.GONE);
                    timeAgo = context.getString(StringRes.alert_minutes_ago, minutes);
                }
            }
            timeTextUnits.setText(timeAgo);
            timeTextUnits.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from the constructor through initViews, before the subclass's own field initialisers
     * have run, so implementations must not rely on subclass fields being set.
     */
    protected abstract void initContent(LayoutInflater inflater, ViewGroup rootView);

    /**
     * Called by setInformStatus with a non-null inform, before the countdowns are reset.
     */
    protected abstract void bindInform(final InformStatus informStatus);

    protected abstract void updateInform(final InformStatus informStatus);

    protected abstract void onRefresh();

    protected abstract void onInformChanged();

    protected abstract void onDismissed();
}
