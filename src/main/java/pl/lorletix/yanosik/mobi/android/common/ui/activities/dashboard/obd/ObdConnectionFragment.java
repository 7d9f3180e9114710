/*
 * Shows the OBD connection step. It starts ObdServices when Bluetooth is on, listens on the Otto
 * bus for connection-state and progress events, and draws one of three looks (connecting,
 * connected, failed) together with the animated bar. The bus handlers never touch views
 * themselves; they post StateChangeRunnable or StepTextRunnable through MainThreadRunner, and
 * state events that repeat the last posted state are dropped first. The shown state is saved to
 * the bundle as its code and restored on recreation, and it becomes FAIL when Bluetooth is off at
 * that moment. The click listeners in this package reach the host and several views through the
 * package-private fields. Bus registration is made in onCreateView and removed in onDestroyView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.app.Activity;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStateHolder;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdServices;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ObdConnectionAnimatedBar;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.Button;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class ObdConnectionFragment extends Fragment {

    private ImageView stateIcon;
    private TextView stateText;
    private TextView infoText;
    private Button goToOnboardButton;
    private android.widget.Button helpdeskButton;
    private android.widget.Button cancelButton;
    Activity activity;
    /**
     * Package-private so RefreshClickListener can swap the icon for the progress bar, and
     * StepTextRunnable can write the progress text.
     */
    ImageView refreshIcon;
    ProgressBar progressBar;
    TextView whatIsGoingOnText;
    private ObdConnectionAnimatedBar animationBar;
    /**
     * Changed only by showState and the restore step below; this is the value onSaveInstanceState
     * writes.
     */
    private ConnectionState connectionState = ConnectionState.UNKNOWN;
    /** Last state handed to the main thread, so repeats are judged before the runnable runs. */
    private volatile ConnectionState postedState = ConnectionState.UNKNOWN;
    private final com.squareup.otto.Bus eventBus = MainApplication.getBus();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.obd_connection_step_conecting_view, container, false);
        animationBar = (ObdConnectionAnimatedBar) view.findViewById(ResourceIds.animation_view);
        stateIcon = (ImageView) view.findViewById(ResourceIds.state_icon);
        stateText = (TextView) view.findViewById(ResourceIds.state_text);
        infoText = (TextView) view.findViewById(ResourceIds.info_cloudie_textview);
        goToOnboardButton = (Button) view.findViewById(ResourceIds.go_to_onboardcomputer);
        goToOnboardButton.setOnClickListener(new FinishClickListener(this));
        cancelButton = (android.widget.Button) view.findViewById(ResourceIds.connection_cancel_button);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        helpdeskButton = (android.widget.Button) view.findViewById(ResourceIds.connection_helpdesk_button);
        helpdeskButton.setOnClickListener(new HelpdeskClickListener(this));
        progressBar = (ProgressBar) view.findViewById(ResourceIds.refreshing_progressbar);
        refreshIcon = (ImageView) view.findViewById(ResourceIds.obd_connection_refresh_connection);
        refreshIcon.setOnClickListener(new RefreshClickListener(this));
        whatIsGoingOnText = (TextView) view.findViewById(ResourceIds.what_is_going_on_textview);
        // Checks the field before any restore. On a new instance it is UNKNOWN, so this matters
        // only when the same instance builds its view again.
        if (connectionState == ConnectionState.CONNECTING) whatIsGoingOnText.setVisibility(View.VISIBLE);

        // Example: a saved CONNECTED restored while Bluetooth is off is replaced by FAIL, which
        // shows the refresh icon. postedState is not restored and stays UNKNOWN, so the first
        // state event of any other kind is posted.
        if (savedInstanceState != null) {
            connectionState = ConnectionState.fromCode(savedInstanceState.getInt("state"));
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) showState(connectionState);
            else {
                connectionState = ConnectionState.FAIL;
                showState(connectionState);
            }
        }
        // Runs on every view creation, including after a restore. With Bluetooth off the service
        // is not started, and the refresh icon requests enabling instead.
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) ObdServices.start();
        try {
            // Any exception during registration is ignored, so a failed registration leaves the
            // screen without bus events and without an error.
            eventBus.register(this);
        } catch (Exception ignored) {
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1704: request code of the Bluetooth enable dialog
        if (requestCode == 1704 && resultCode == Activity.RESULT_OK) {
            // The enable request comes from RefreshClickListener through
            // fragment.startActivityForResult, so its result arrives here. When accepted, the
            // progress bar replaces the refresh icon and the service is started. A cancelled
            // dialog leaves the failure view unchanged.
            progressBar.setVisibility(View.VISIBLE);
            refreshIcon.setVisibility(View.GONE);
            ObdServices.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Stops new events once the view is gone, because the runnables those events post
            // write to this fragment's views.
            eventBus.unregister(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on the main thread. It records the shown state, which onSaveInstanceState saves;
     * repeats are dropped earlier, against postedState. States other than these three leave the
     * views as they are but still reach the animation bar.
     */
    final void showState(ConnectionState state) {
        // Each case sets the visibility of every control it shows or hides, so that state's look
        // does not depend on the previous one.
        switch (state) {
            case CONNECTING:
                connectionState = state;
                infoText.setVisibility(View.GONE);
                goToOnboardButton.setVisibility(View.GONE);
                stateIcon.setImageResource(DrawableRes.ic_obd_connecting);
                stateText.setText(StringRes.obd_connection_step_second_status_connecting);
                cancelButton.setVisibility(View.VISIBLE);
                helpdeskButton.setVisibility(View.GONE);
                refreshIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                whatIsGoingOnText.setVisibility(View.VISIBLE);
                break;
            case CONNECTED:
                connectionState = state;
                stateIcon.setImageResource(DrawableRes.ic_obd_positive);
                infoText.setVisibility(View.VISIBLE);
                infoText.setText(StringRes.obd_connection_step_second_info_connected);
                goToOnboardButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                stateText.setText(StringRes.obd_connection_step_second_status_connected);
                helpdeskButton.setVisibility(View.GONE);
                refreshIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                whatIsGoingOnText.setVisibility(View.GONE);
                break;
            case FAIL:
                connectionState = ConnectionState.FAIL;
                stateIcon.setImageResource(DrawableRes.ic_obd_negative);
                stateText.setText(StringRes.obd_connection_step_second_status_error);
                infoText.setVisibility(View.VISIBLE);
                // Puts the second error string into the error template with String.format, then
                // renders the result as HTML so the template's markup shows in the info text.
                infoText.setText(Html.fromHtml(String.format(Locale.getDefault(), MainApplication.getContext()
                        .getString(StringRes.obd_connection_step_second_info_error), MainApplication.getContext()
                        .getResources().getString(StringRes.obd_step_error2))));
                cancelButton.setVisibility(View.GONE);
                goToOnboardButton.setVisibility(View.GONE);
                helpdeskButton.setVisibility(View.VISIBLE);
                refreshIcon.setVisibility(View.VISIBLE);
                whatIsGoingOnText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Called for every state, including ones the switch ignores, so the bar can show states
        // that leave the rest of the view unchanged.
        animationBar.setState(state);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saved as the state's code and turned back into a state with ConnectionState.fromCode in
        // onCreateView.
        savedInstanceState.putInt("state", connectionState.getCode());
        super.onSaveInstanceState(savedInstanceState);
    }

    @com.squareup.otto.Subscribe
    public void onObdConnectionStateChanged(final ConnectionStateHolder stateEvent) {
        // Drops events that repeat the state last posted for display.
        if (stateEvent.getState() != postedState) {
            // Example: the events CONNECTING, CONNECTING, FAIL post two runnables. postedState is
            // updated before posting, so a repeat that arrives while the first runnable is still
            // queued is dropped as well.
            postedState = stateEvent.getState();
            MainThreadRunner.post(new StateChangeRunnable(this, stateEvent));
        }
    }

    @com.squareup.otto.Subscribe
    public void onObdConnectionStepToUserChanged(final ConnectionStatus stepEvent) {
        // Progress events are not filtered, so each one posts a text update, even when it repeats
        // the last one.
        MainThreadRunner.post(new StepTextRunnable(this, stepEvent));
    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        // Kept for the click listeners, which cast it to ConnectionStepListener.
        activity = a;
    }
}
