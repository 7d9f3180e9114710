/*
 * Shows the wizard step that gets Bluetooth turned on before the OBD connection step. The screen's
 * look is set in one place, setBluetoothState, which is fed from three sources: the first read in
 * onCreateView, the state-change broadcast receiver, and the result of the enable dialog opened
 * from the icon. Once Bluetooth is on, the enabled Next button appears and its listener reports
 * the step as done. The receiver is registered on the application context when the view is built
 * and is unregistered in onDestroyView, so each view creation needs a matching view destruction.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.app.Activity;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.sound.BluetoothUtils;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CardWidgetView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.Button;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class BluetoothStepFragment extends Fragment {

    /**
     * One receiver instance is made in the constructor, so the same object is registered and
     * unregistered.
     */
    private final BroadcastReceiver stateReceiver;
    /**
     * setBluetoothState shows exactly one of these two buttons; the disabled one stands in for
     * Next while Bluetooth is off.
     */
    private Button nextDisabledButton;
    private Button nextButton;
    private ImageView bluetoothIcon;
    private TextView statusText;
    /**
     * Package-private so the icon listener can read it; it holds the last state passed to
     * setBluetoothState.
     */
    boolean bluetoothEnabled;
    /**
     * Set in onAttach; the Next listener casts it to BluetoothStepListener.
     */
    Activity activity;
    /**
     * The second target the Next listener notifies; any failure there is logged by the listener.
     */
    CardWidgetView cardView;

    public BluetoothStepFragment() {
        super();
        stateReceiver = new BluetoothStateReceiver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.obd_connection_step_bluetooth_view, container, false);
        // The fragment instance is retained across configuration changes, so the constructor does
        // not run again and the same receiver object is reused.
        setRetainInstance(true);
        nextDisabledButton = (Button) view.findViewById(ResourceIds.obd_next_step_button_disabled);
        nextButton = (Button) view.findViewById(ResourceIds.obd_next_step_button_enabled);
        nextButton.setOnClickListener(new BluetoothNextClickListener(this));
        statusText = (TextView) view.findViewById(ResourceIds.obd_connection_textview_step_second_bluetooth);
        bluetoothIcon = (ImageView) view.findViewById(ResourceIds.obd_connection_imageview_bluetooth);
        bluetoothIcon.setOnClickListener(new BluetoothEnableClickListener(this));

        // A device without Bluetooth has no default adapter (null) and counts as Bluetooth off.
        bluetoothEnabled = BluetoothUtils.isBluetoothEnabled();

        // This call must come after all findViewById calls, because setBluetoothState writes to
        // the icon, the text and both buttons.
        setBluetoothState(bluetoothEnabled);

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the application context, so it is not tied to the host activity's lifetime
        // and must be removed explicitly in onDestroyView.
        MainApplication.getContext().registerReceiver(stateReceiver, filter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on onCreateView having registered it.
        MainApplication.getContext().unregisterReceiver(stateReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled dialog changes nothing here. When the user accepts, the receiver usually
        // also reports STATE_ON, so setBluetoothState(true) can run twice, which only repeats the
        // same view settings.
        super.onActivityResult(requestCode, resultCode, data);
        // 1704: request code of the Bluetooth enable dialog
        if (requestCode == 1704 && resultCode == Activity.RESULT_OK)
            setBluetoothState(true);
    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        activity = a;
    }

    /**
     * Sets the flag, the icon, the status text and which Next button is visible. It needs the
     * views from onCreateView, so it must not be called before the view exists.
     */
    final void setBluetoothState(boolean state) {
        if (state) {
            bluetoothEnabled = true;
            bluetoothIcon.setImageResource(DrawableRes.ic_obd_bluetooth_enabled);
            statusText.setText(StringRes.obd_connection_step_second_bluetooth_enable);
            nextButton.setVisibility(View.VISIBLE);
            nextDisabledButton.setVisibility(View.GONE);
        } else {
            bluetoothEnabled = false;
            bluetoothIcon.setImageResource(DrawableRes.ic_obd_bluetooth_disabled);
            statusText.setText(StringRes.obd_connection_step_second_bluetooth_disable);
            nextButton.setVisibility(View.GONE);
            nextDisabledButton.setVisibility(View.VISIBLE);
        }
    }
}
