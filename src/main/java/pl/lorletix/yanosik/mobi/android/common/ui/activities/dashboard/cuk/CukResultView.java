/*
 * Binds the result panel's views inside a given root and routes its button clicks to a CukView
 * presenter. The presenter drives the panel through the CukMenuView methods. Each of them posts a
 * small Runnable from this package that toggles the price, error, phone, contact, navigation or
 * refresh views on the main thread, so a call returns before the views change. Those Runnables
 * read the package-private fields directly, so fields and runnables must change together. init,
 * isEmpty and isSelected touch the views immediately instead.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.PhoneNumberTextWatcher;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.CukMenuView;
import pl.lorletix.yanosik.mobi.android.common.util.LayoutTransitionUtils;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public abstract class CukResultView implements View.OnClickListener, CukMenuView {
    /**
     * Package-private so that the Runnables in this package can change these views when they run.
     */
    TextView carTitle;
    TextView priceText;
    TextView distanceText;
    ProgressBar leaveNumberProgress;
    ProgressBar refreshProgress;
    private View callButton;
    private View callRequestButton;
    View leaveNumberSend;
    private View naviButton;
    View phoneContainer;
    View contactContainer;
    private View phoneBack;
    View refreshContainer;
    View refreshIcon;
    View errorContainer;
    View priceContainer;
    View naviContainer;
    private EditText leaveNumberEdit;
    Context context;
    /**
     * Receives every button click routed by onClick.
     */
    private CukView presenter;

    public CukResultView(Context context, View main, CukView presenter) {
        this.context = context;
        this.presenter = presenter;
        bindViews(main);
    }

    private void bindViews(View main) {
        carTitle = (TextView) main.findViewById(ResourceIds.cuk_result_car_title);
        priceText = (TextView) main.findViewById(ResourceIds.cuk_result_price_text);
        distanceText = (TextView) main.findViewById(ResourceIds.cuk_result_navi_distance);
        leaveNumberProgress = (ProgressBar) main.findViewById(ResourceIds.cuk_result_leave_number_progress);
        refreshProgress = (ProgressBar) main.findViewById(ResourceIds.cuk_result_refresh_progress);
        callButton = main.findViewById(ResourceIds.cuk_result_call_button);
        leaveNumberSend = main.findViewById(ResourceIds.cuk_result_leave_number_send);
        callRequestButton = main.findViewById(ResourceIds.cuk_result_call_request_button);
        naviButton = main.findViewById(ResourceIds.cuk_result_navi_button);
        contactContainer = main.findViewById(ResourceIds.cuk_result_contact_container);
        phoneContainer = main.findViewById(ResourceIds.cuk_result_phone_container);
        phoneBack = main.findViewById(ResourceIds.cuk_result_phone_back);
        errorContainer = main.findViewById(ResourceIds.cuk_result_error_container);
        priceContainer = main.findViewById(ResourceIds.cuk_result_price_container);
        refreshContainer = main.findViewById(ResourceIds.cuk_result_refresh_container);
        refreshIcon = main.findViewById(ResourceIds.cuk_result_refresh_ic);
        naviContainer = main.findViewById(ResourceIds.cuk_result_navi_container);
        leaveNumberEdit = (EditText) main.findViewById(ResourceIds.cuk_result_leave_number_edittext);
        // Attaches PhoneNumberTextWatcher to the leave-number field; onClick sends whatever text
        // the watcher leaves there.
        leaveNumberEdit.addTextChangedListener(new PhoneNumberTextWatcher());
        callButton.setOnClickListener(this);
        callRequestButton.setOnClickListener(this);
        naviButton.setOnClickListener(this);
        phoneBack.setOnClickListener(this);
        refreshContainer.setOnClickListener(this);
        leaveNumberSend.setOnClickListener(this);

        LayoutTransitionUtils.disableUnneededTransitions((ViewGroup) main.findViewById(ResourceIds.cuk_result_animation_container));
        LayoutTransitionUtils.disableUnneededTransitions((ViewGroup) main.findViewById(ResourceIds.cuk_contact_frame_container));
        LayoutTransitionUtils.disableUnneededTransitions((ViewGroup) main.findViewById(ResourceIds.cuk_result_frame_container));
    }

    @Override
    public void setVisible(boolean visible) {
        // setVisible controls only the navigation container, through NaviVisibilityRunnable.
        MainThreadRunner.post(new NaviVisibilityRunnable(this, visible));
    }

    @Override
    public void setClickable(boolean visible) {
        // setClickable(true) shows the leave-number progress bar and hides its send button; false
        // swaps them back.
        MainThreadRunner.post(new LeaveNumberVisibilityRunnable(this, visible));
    }

    @Override
    public void init() {
        // Changes visibility at once rather than posting, so a following isSelected call already
        // returns true.
        phoneContainer.setVisibility(View.VISIBLE);
        contactContainer.setVisibility(View.GONE);
    }

    @Override
    public void setScale(double distance) {
        // Posting DistanceRunnable also shows the navigation container, because that runnable
        // calls setVisible(true).
        MainThreadRunner.post(new DistanceRunnable(this, distance));
    }

    @Override
    public void show() {
        // Swaps the phone section for the contact section once the runnable has run; init swaps
        // them back directly.
        MainThreadRunner.post(new ShowContactRunnable(this));
    }

    @Override
    public void setChecked(boolean visible) {
        MainThreadRunner.post(new RefreshVisibilityRunnable(this, visible));
    }

    @Override
    public boolean isEmpty() {
        // Reads the refresh progress bar, which setChecked toggles by posting; right after
        // setChecked(true) this can still return false until the runnable has run.
        return refreshProgress.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Buttons are matched by id; a click on any other view is ignored.
        if (callButton.getId() == id) {
            presenter.callHelpline();
        } else if (callRequestButton.getId() == id) {
            presenter.closeView();
        } else if (leaveNumberSend.getId() == id) {
            presenter.sendPhoneNumber(leaveNumberEdit.getText().toString());
        } else if (naviButton.getId() == id) {
            presenter.openPlaceOnMap();
        } else if (phoneBack.getId() == id) {
            presenter.onBackClick();
        } else if (refreshContainer.getId() == id) {
            presenter.onRefreshClick();
        }
    }

    @Override
    public boolean isSelected() {
        // true while the phone-number section is shown. show and clear both hide it.
        return phoneContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setTitle(String title) {
        // setTitle fills the price text and shows the price container in place of the error one.
        MainThreadRunner.post(new PriceRunnable(this, title));
    }

    @Override
    public void setSubtitle(String subtitle) {
        // setSubtitle sets the car title text.
        MainThreadRunner.post(new CarTitleRunnable(this, subtitle));
    }

    @Override
    public void clear() {
        // clear shows the error container and hides both the price and phone sections.
        MainThreadRunner.post(new ErrorRunnable(this));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // setEnabled shows or removes the refresh container, which is itself the refresh click
        // target.
        MainThreadRunner.post(new RefreshContainerRunnable(this, enabled));
    }
}
