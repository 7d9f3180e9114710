/*
 * Builds the card frame that dashboard widgets sit in. The frame has a header with text, icon and
 * progress spinner, a content slot, an action button row, a progress area, and a controls row with
 * move-up, move-down and visibility buttons. The constructor inflates the frame once and caches
 * its child views. Subclasses fill the slot by implementing createContent; createView inserts that
 * content, binds the controls to the widget's closable, movable and enabled flags, and returns the
 * frame. Control clicks go to listener objects built with this card. The package-private click
 * methods forward to the WidgetCallback set by setControlsListener and do nothing while it is
 * null.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.OnToggleListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

// Card widgets is just some definition that will show widget with some header and buttons
public abstract class CardWidgetView extends BaseWidgetView implements OnToggleListener {

    /**
     * Frame inflated in the constructor and returned by createView; every cached view below is
     * looked up inside it, so they all belong to this one frame instance.
     */
    private RelativeLayout rootView;

    private RelativeLayout headerContainer;
    private TextView headerText;
    private ImageView headerIcon;
    private TextView headerIconText;
    private ImageView collapseIcon;

    private LinearLayout contentContainer;

    private LinearLayout buttonContainer;
    private Button actionButton;
    private ImageView actionButtonIcon;

    // controls
    private LinearLayout controlsContainer;

    private ProgressBar headerProgress;

    private TextView progressText;
    private ProgressBar progressBar;

    private ImageButton moveUpButton;
    private ImageButton moveDownButton;
    private ImageButton visibilityButton;

    private LinearLayout headerCustomView;

    private ViewGroup progressContainer;


    private boolean pending = false;
    /**
     * Starts true; onToggle and setExpandedState change it and isExpanded reads it back, but
     * nothing in this class changes the layout from it.
     */
    private boolean expanded = true;

    /**
     * Receives move and visibility events; it may stay null, in which case the click methods
     * update nothing beyond their own icons.
     */
    private WidgetCallback controlsListener;

    /**
     * Stored by setPresenter for subclasses to use; this class never reads it.
     */
    protected DialogCallback presenter;

    @SuppressWarnings("NewApi")
    public CardWidgetView(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so layout params on the layout's root element are not
        // applied until the returned frame is attached by whoever adds it.
        rootView = (RelativeLayout) inflater.inflate(LayoutIds.view_widget_card, null);

        // LayoutTransition.setAnimateParentHierarchy needs API 16, so the animated main container
        // is set up only on Jelly Bean and later; older devices change layout without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final RelativeLayout widgetMainContainer = (RelativeLayout) rootView.findViewById(ResourceIds.widget_main);
            LayoutTransition layoutTransition = new LayoutTransition();
            // With parent hierarchy animation off, the transition stays inside the main container
            // instead of also animating the views that enclose the card.
            layoutTransition.setAnimateParentHierarchy(false);
            widgetMainContainer.setLayoutTransition(layoutTransition);
        }

        headerContainer = (RelativeLayout) rootView.findViewById(ResourceIds.widget_header_container);
        headerText = (TextView) rootView.findViewById(ResourceIds.widget_header);
        headerIcon = (ImageView) rootView.findViewById(ResourceIds.widget_header_icon);
        headerIconText = (TextView) rootView.findViewById(ResourceIds.widget_header_icon_text);
        collapseIcon = (ImageView) rootView.findViewById(ResourceIds.widget_collapse);

        contentContainer = (LinearLayout) rootView.findViewById(ResourceIds.widget_content);

        buttonContainer = (LinearLayout) rootView.findViewById(ResourceIds.widget_button_container);
        actionButton = (Button) rootView.findViewById(ResourceIds.widget_button);
        actionButtonIcon = (ImageView) rootView.findViewById(ResourceIds.widget_button_icon);

        controlsContainer = (LinearLayout) rootView.findViewById(ResourceIds.widget_controls);
        headerProgress = (ProgressBar) rootView.findViewById(ResourceIds.widget_header_progressbar);

        progressText = (TextView) rootView.findViewById(ResourceIds.card_progress_text);
        progressBar = (ProgressBar) rootView.findViewById(ResourceIds.card_progress_bar);

        moveUpButton = (ImageButton) rootView.findViewById(ResourceIds.widget_button_move_up);
        moveDownButton = (ImageButton) rootView.findViewById(ResourceIds.widget_button_move_down);
        visibilityButton = (ImageButton) rootView.findViewById(ResourceIds.widget_button_visibility);

        moveUpButton.setOnClickListener(new CardMoveUpClickListener(this));
        moveDownButton.setOnClickListener(new CardMoveDownClickListener(this));
        visibilityButton.setOnClickListener(new CardVisibilityClickListener(this));


        headerCustomView = (LinearLayout) rootView.findViewById(ResourceIds.widget_header_custom_view);
        progressContainer = (ViewGroup) rootView.findViewById(ResourceIds.card_progress_container);
        // The containers around the control buttons get their own listeners too, so a tap on the
        // surrounding area is handled as well as a tap on the small icon.
        rootView.findViewById(ResourceIds.widget_button_move_up_container).setOnClickListener(new CardMoveUpContainerClickListener(this));
        rootView.findViewById(ResourceIds.widget_button_move_down_container).setOnClickListener(new CardMoveDownContainerClickListener(this));
        rootView.findViewById(ResourceIds.widget_button_visibility_container).setOnClickListener(new CardVisibilityContainerClickListener(this));

        // The large holo spinner drawable is applied only on Honeycomb and later; below that the
        // progress bar keeps its default indeterminate drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            progressBar.setIndeterminateDrawable(getContext().getResources().getDrawable(DrawableRes.progress_large_holo));
        }

    }

    @Override
    public void onToggle(boolean open) {
        expanded = open;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpandedState(boolean expanded) {
        this.expanded = expanded;
    }

    protected void setHeaderVisible(boolean visible) {
        if (visible) {
            headerContainer.setVisibility(View.VISIBLE);
        } else {
            headerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Setting header text also makes the header visible again, even if a subclass hid it earlier
     * with setHeaderVisible(false).
     */
    protected void setHeaderText(int text) {
        headerText.setText(text);
        setHeaderVisible(true);
    }

    /**
     * Makes the icon visible on each call; nothing in this class hides it afterwards.
     */
    protected void setHeaderIcon(int iconId) {
        headerIcon.setImageResource(iconId);
        headerIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike setHeaderIconTextVisible, this sets the text as well as showing it.
     */
    protected void setHeaderIconText(int textId) {
        headerIconText.setText(textId);
        headerIconText.setVisibility(View.VISIBLE);
    }

    protected void setHeaderIconTextVisible(boolean visible) {
        if (visible) {

            headerIconText.setVisibility(View.VISIBLE);

        } else {
            headerIconText.setVisibility(View.GONE);
        }
    }

    protected void setHeaderIconTextClickListener(View.OnClickListener listener) {
        headerIconText.setOnClickListener(listener);
    }

    protected void setButtonContainerVisible(boolean visible) {
        if (visible) {
            buttonContainer.setVisibility(View.VISIBLE);
        } else {
            buttonContainer.setVisibility(View.GONE);
        }
    }

    protected void setButtonText(int text) {
        actionButton.setText(text);
    }

    protected void setButtonIcon(int iconId) {
        actionButtonIcon.setImageResource(iconId);
    }

    protected void setButtonClickListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    public void setControlsVisible(boolean visible) {
        if (visible) {
            controlsContainer.setVisibility(View.VISIBLE);
        } else {
            controlsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Showing the spinner also hides the header icon text. Hiding the spinner does not bring that
     * text back, so callers must call setHeaderIconTextVisible(true) themselves.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) {
            headerProgress.setVisibility(View.VISIBLE);
            setHeaderIconTextVisible(false);
        } else {
            headerProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Toggle state for the visibility control, seeded by bindControls and flipped by
     * onVisibilityClick.
     */
    private boolean hidden;

    /**
     * Flips hidden, swaps the icon and label to the opposite pairing, then reports !hidden.
     * Example: after binding an enabled widget, hidden is true; a click sets it false, shows
     * ic_visibility_on with widget_show, and calls onVisibilityChanged(true).
     */
    void onVisibilityClick() {
        if (hidden) {
            hidden = false;

            ((ImageView) rootView.findViewById(ResourceIds.widget_button_visibility)).setImageResource(DrawableRes.ic_visibility_on);
            ((TextView) rootView.findViewById(ResourceIds.widget_button_label_visibility)).setText(StringRes.widget_show);
        } else {
            hidden = true;

            ((ImageView) rootView.findViewById(ResourceIds.widget_button_visibility)).setImageResource(DrawableRes.ic_visibility_off);
            ((TextView) rootView.findViewById(ResourceIds.widget_button_label_visibility)).setText(StringRes.widget_hide);
        }

        // The icon and label change even when no listener is set, so the UI can switch without the
        // new state reaching anyone.
        if (controlsListener != null) {
            controlsListener.onVisibilityChanged(!hidden);
        }
    }


    /**
     * Forwards to onMoveUp on the listener; this does nothing while no listener is set.
     */
    void onMoveUpClick() {
        if (controlsListener != null) {
            controlsListener.onMoveUp();
        }
    }

    /**
     * Forwards to onMoveDown on the listener; this does nothing while no listener is set.
     */
    void onMoveDownClick() {
        if (controlsListener != null) {
            controlsListener.onMoveDown();
        }
    }

    /**
     * createView calls this each time it builds the view, so the control state is reset from the
     * widget on every build. A null widget is logged and then fails at the first isClosable call.
     */
    protected void bindControls(final DashboardWidget widget) {
        DebugLog.debug("CardWidgetView - setControls: " + widget);
        // tooggle visibility of controls

        if (widget.isClosable()) {
            rootView.findViewById(ResourceIds.widget_button_visibility_container).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(ResourceIds.widget_button_visibility_container).setVisibility(View.GONE);
        }

        // Move up and move down are always shown or hidden together.
        if (widget.isMovable()) {
            rootView.findViewById(ResourceIds.widget_button_move_up_container).setVisibility(View.VISIBLE);
            rootView.findViewById(ResourceIds.widget_button_move_down_container).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(ResourceIds.widget_button_move_up_container).setVisibility(View.GONE);
            rootView.findViewById(ResourceIds.widget_button_move_down_container).setVisibility(View.GONE);
        }

        // hidden mirrors isEnabled(). The icon and label below must keep the same pairing
        // onVisibilityClick uses: true goes with ic_visibility_off and widget_hide, false with
        // ic_visibility_on and widget_show.
        hidden = widget.isEnabled();

        // Worked case: a disabled widget leaves hidden false with ic_visibility_on and
        // widget_show, the same state onVisibilityClick produces when it clears hidden.
        if (widget.isEnabled()) {
            ((ImageView) rootView.findViewById(ResourceIds.widget_button_visibility)).setImageResource(DrawableRes.ic_visibility_off);
            ((TextView) rootView.findViewById(ResourceIds.widget_button_label_visibility)).setText(StringRes.widget_hide);
        } else {
            ((ImageView) rootView.findViewById(ResourceIds.widget_button_visibility)).setImageResource(DrawableRes.ic_visibility_on);
            ((TextView) rootView.findViewById(ResourceIds.widget_button_label_visibility)).setText(StringRes.widget_show);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding of control clicks.
     */
    public void setControlsListener(WidgetCallback listener) {
        this.controlsListener = listener;
    }

    @Override
    public View createView() {
        // Content is created first, then made the only child of the content slot, so a second
        // createView replaces the content instead of stacking it. getInfo must already hold a
        // widget, and the same frame instance is returned every time.
        View v = createContent();

        contentContainer.removeAllViews();
        contentContainer.addView(v);

        bindControls(getInfo().getWidget());

        return rootView;
    }

    /**
     * Called once per createView; the returned view is added to the content slot, so it must not
     * already have a parent, or addView throws.
     */
    protected abstract View createContent();

    public void setPresenter(DialogCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Empty hooks for subclasses; the gamification card below overrides the restore, save and
     * destroy hooks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onSaveInstanceState(Bundle bundle) {

    }

    public void onRestoreInstanceState(Bundle bundle) {

    }

    public void onDestroy() {

    }

    /**
     * Shows or hides the card's progress area, which holds the text from setProgressText and the
     * spinner configured in the constructor.
     */
    public void setProgressContainerVisible(boolean isVisible) {
        if (isVisible) {
            progressContainer.setVisibility(View.VISIBLE);
        } else {
            progressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a string resource id, not text; the parameter shadows the field, hence
     * this.progressText.
     */
    public void setProgressText(int progressText) {
        this.progressText.setText(progressText);
    }

    /**
     * Every card reports itself as removable unless a subclass overrides this.
     */
    public boolean isRemovable(){
        return true;
    }
}
