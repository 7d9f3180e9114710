/*
 * Shows one car's details from a parcelled CarDetailsWidgetModel and lets the user remove that car
 * through a CUK request sent over NetworkService. onCreate finds the views, takes over a service
 * binding retained across a configuration change, then reads the model from saved state or from
 * the launching intent and binds it. With neither source, it finishes as cancelled. The service is
 * bound in onStart and unbound in onDestroy unless the instance was retained. CarServiceConnection
 * and CarMessageListener write back into the package-private networkService and progressContainer
 * fields. While progressContainer is visible, back navigation is ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.CarDetailsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CarDetailsType;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CarDetailsProgressView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class CarInfoActivity extends SettingsBaseActivity {
    /**
     * Model on display, read from the bundle key carModelParcelable in saved state or intent
     * extras; bindCarDetails dereferences it without a null check.
     */
    private CarDetailsWidgetModel carModel;
    /**
     * Overlay whose visibility acts as a busy flag. The back handlers do nothing while it is
     * VISIBLE, the result runnables set it to GONE, and its visibility is saved and restored
     * across recreation.
     */
    View progressContainer;
    private CarDetailsProgressView engineSizeProgress;
    private CarDetailsProgressView enginePowerProgress;
    private CarDetailsProgressView powerToMassProgress;
    private CarDetailsProgressView yearProgress;
    private Button removeButton;
    private TextView modelText;
    private TextView fuelText;
    /**
     * Set when this instance hands itself over in onRetainNonConfigurationInstance; onDestroy then
     * skips unbinding so the next instance can keep the same connection.
     */
    private boolean retained = false;

    /**
     * Dialog Confirmation dialog
     */
    private Dialog dialog;

    /**
     * Service to send cuk requests
     */
    NetworkService networkService;
    /**
     * Replaced in onCreate by the retained instance's connection when that instance already had a
     * service, so the later unbind targets the connection that was actually bound.
     */
    private ServiceConnection serviceConnection = new CarServiceConnection(this);

    /**
     * Service listener
     */
    MessageListener messageListener = new CarMessageListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_car_manage);
        setTitle(StringRes.app_name);
        modelText = (TextView) findViewById(ResourceIds.car_details_model);
        fuelText = (TextView) findViewById(ResourceIds.car_details_fuel);
        removeButton = (Button) findViewById(ResourceIds.car_manage_button_remove);
        progressContainer = findViewById(ResourceIds.progressbar_container);
        // The listener does nothing, but attaching it makes the overlay clickable, so taps stop at
        // the overlay instead of reaching the controls beneath it.
        progressContainer.setOnClickListener(new ProgressClickListener(this));
        // Picks the single-pane variant of the shared layout: comparison and model rows shown,
        // two-pane buttons and CUK section hidden.
        findViewById(ResourceIds.car_details_compare_container).setVisibility(View.VISIBLE);
        findViewById(ResourceIds.car_details_buttons_two_pane_container).setVisibility(View.GONE);
        findViewById(ResourceIds.car_details_info_model_container).setVisibility(View.VISIBLE);
        findViewById(ResourceIds.cuk_container).setVisibility(View.GONE);
        engineSizeProgress = (CarDetailsProgressView) findViewById(ResourceIds.car_details_engine_size_progress);
        engineSizeProgress.setRankingType(CarDetailsType.ENGINE_CAPACITY);
        enginePowerProgress = (CarDetailsProgressView) findViewById(ResourceIds.car_details_engine_power_progress);
        enginePowerProgress.setRankingType(CarDetailsType.ENGINE_POWER);
        powerToMassProgress = (CarDetailsProgressView) findViewById(ResourceIds.car_details_engine_power_to_mass_progress);
        powerToMassProgress.setRankingType(CarDetailsType.MILEAGE);
        yearProgress = (CarDetailsProgressView) findViewById(ResourceIds.car_details_year_progress);
        yearProgress.setRankingType(CarDetailsType.PRODUCTION_YEAR);
        // Non-null only when the previous instance returned itself from
        // onRetainNonConfigurationInstance during a configuration change.
        Object retainedConfiguration = getLastNonConfigurationInstance();
        if (retainedConfiguration != null && retainedConfiguration instanceof CarInfoActivity) {
            CarInfoActivity retainedActivity = (CarInfoActivity) retainedConfiguration;
            networkService = retainedActivity.networkService;
            // The old connection is taken over only if its service had already connected;
            // otherwise this instance keeps its own new connection and onStart binds it. The
            // listener is added again because the old instance removes its own listener in
            // onDestroy.
            if (networkService != null) {
                networkService.addListener(messageListener);
                serviceConnection = retainedActivity.serviceConnection;
            }
        }
        // Saved state wins over intent extras. The overlay's saved visibility is reapplied even
        // when no model was saved.
        if (savedInstanceState != null) {
            carModel = savedInstanceState.getParcelable("carModelParcelable");
            this.progressContainer.setVisibility(savedInstanceState.getInt("extraProgressVisible"));
            if (carModel != null) {
                // On the main thread runOnUiThread runs the binding at once, and the return skips
                // the intent path.
                runOnUiThread(new BindCarDetailsRunnable(this));
                return;
            }
        }
        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                carModel = extras.getParcelable("carModelParcelable");
                bindCarDetails();
                return;
            }
        }
        // Reached only when there is neither a restored model nor intent extras.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Bind Widget with car
     */
    final void bindCarDetails() {
        // All four progress views receive the same full ranking list together with the ranking
        // type each was given in onCreate.
        final CukCar car = carModel.getCar();
        // Brand and model are joined by a single space.
        modelText.setText(car.getBrand() + " " + car.getModel());
        fuelText.setText(car.getFuelType());
        enginePowerProgress.setRanking(carModel.getRankings());
        // Only the horse power value goes through a format string resource; the other values are
        // passed to the views as returned.
        enginePowerProgress.setCurrentProgressText(getResources().getString(StringRes.car_details_horse_power, car.getHorsePower()));
        powerToMassProgress.setRanking(carModel.getRankings());
        powerToMassProgress.setCurrentProgressText(car.getPowerToMass());
        engineSizeProgress.setRanking(carModel.getRankings());
        engineSizeProgress.setCurrentProgressText(car.getEngineCapacity());
        yearProgress.setRanking(carModel.getRankings());
        yearProgress.setCurrentProgressText(car.getProductionYear());
        // Rebuilt on every bind so the listener carries the car currently shown.
        removeButton.setOnClickListener(new RemoveButtonClickListener(this, car));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds only when no service came over from a retained instance. Binding through the
        // application context ties the connection to the application, not to this activity, so it
        // can survive recreation.
        if (networkService == null) {
            final Intent intent = new Intent(getApplicationContext(), NetworkService.class);
            getApplicationContext().bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears pending and queued croutons so none stay attached to this activity once it is
        // paused.
        Crouton.cancelAllCroutons();
        Crouton.clearCroutonsForActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A retained instance leaves the binding to its successor. Unbinding a connection that was
        // never bound throws IllegalArgumentException, which is logged and ignored.
        if (!retained) {
            try {
                getApplicationContext().unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
        }
        // Removed on every destroy, so a destroyed instance stops receiving network callbacks.
        if (networkService != null) {
            networkService.removeListener(messageListener);
        }
    }

    /**
     * With a connected service, the request goes straight to send with fixed arguments. Otherwise
     * MessageSendTask is posted to run 100 ms later with the same request. new Handler() uses the
     * calling thread's looper, so this must be called from a thread that has one.
     */
    void sendCukRequest(CUKRequestMessage request) {
        if (networkService != null) {
            networkService.send(request, 3, 0, 5000L);
        } else {
            new Handler().postDelayed(new MessageSendTask(this, request), 100);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the raw visibility constant, which onCreate passes straight back to
        // setVisibility.
        outState.putInt("extraProgressVisible", this.progressContainer.getVisibility());
        if (carModel != null) {
            outState.putParcelable("carModelParcelable", carModel);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the overlay is visible; otherwise the activity reports
        // RESULT_CANCELED before the default back handling.
        if (progressContainer.getVisibility() != View.VISIBLE) {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    public void onBackClick(View view) {
        // Same guard as onBackPressed, for the toolbar back action, which finishes and then
        // navigates up.
        if (progressContainer.getVisibility() != View.VISIBLE) {
            setResult(RESULT_CANCELED);
            finish();
            navigateUp();
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns the whole activity as the retained object; the next instance reads
        // networkService and serviceConnection from it in onCreate.
        retained = true;
        return this;
    }

    void showRemoveDialog(CukCar car) {
        // Built on the first call and reused afterwards, so its RemoveCarListener keeps the car
        // passed on that first call.
        if (this.dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(StringRes.car_details_dialog_remove_car_confirmation).setTitle(StringRes.car_details_remove_car);
            builder.setPositiveButton(StringRes.yes, new RemoveCarListener(this, car));
            builder.setNegativeButton(StringRes.no, new DialogCancelListener(this));
            this.dialog = builder.create();
        }
        dialog.show();
    }

}
