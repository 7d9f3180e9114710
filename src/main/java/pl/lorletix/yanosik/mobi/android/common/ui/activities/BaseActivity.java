/*
 * Shared screen base that binds NetworkService only when a subclass has set a message listener.
 * The bound NetworkServiceConnection fills networkService and registers the listener, and onStop
 * removes the listener before unbinding, so answers arrive only between start and stop.
 * sendMessage records the request and sends it through NetworkSender without needing the binding.
 * The class also offers fragment replacement, a progress dialog toggle, an empty-state banner and
 * back button wiring.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.StatusCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Base of the dashboard's detail screens: the settings action bar with an optional back button,
 * fragments in a container, and requests to NetworkService whose answers reach the screen's
 * listener while the screen is started.
 */
public abstract class BaseActivity extends SettingsBaseActivity {

    /**
     * Network state a screen that talks to NetworkService keeps: the bound service, the screen's
     * own listener and status callback, the last request sent and whether its answer came cached.
     */
    NetworkService networkService;
    /**
     * Must be set through addListener before onStart and kept until onStop, since both decide on
     * this field alone whether to bind and unbind.
     */
    MessageListener messageListener;
    StatusCallback statusCallback;
    NetworkMessage lastMessage;
    boolean cached;
    /**
     * One connection object per screen, so onStop unbinds the very instance onStart bound.
     */
    private final NetworkServiceConnection networkConnection = new NetworkServiceConnection(this);

    /**
     * Only a screen with a network listener binds NetworkService.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (messageListener != null) {
            bindService(new Intent(this, NetworkService.class), networkConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onStop() {
        if (messageListener != null) {
            // networkService is still null when the screen stops before the binding completed;
            // then there is no listener to remove.
            if (networkService != null) {
                networkService.removeListener(messageListener);
            }
            networkService = null;
            unbindService(networkConnection);
        }
        super.onStop();
    }

    protected void sendMessage(NetworkMessage message) {
        // The request is kept in lastMessage and cached cleared; NetworkSender.send is static, so
        // sending needs no bound service.
        lastMessage = message;
        cached = false;
        NetworkSender.send(message);
    }

    /**
     * Set before the screen starts; the listener is handed to NetworkService once it is bound.
     */
    protected void addListener(MessageListener listener) {
        messageListener = listener;
    }

    /**
     * With addToBackStack, Back returns to the fragment shown before.
     */
    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

    protected void refreshLayout() {
        // Asks for a new layout pass of the whole window, starting at its decor view.
        getWindow().getDecorView().requestLayout();
    }

    public void setProgressVisible(boolean visible) {
        if (visible) {
            // progressDialog is inherited; hiding dismisses only a dialog that is showing.
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideProgress() {
        setProgressVisible(false);
    }

    /**
     * Tells the user that the screen got no data to show.
     */
    public void showEmptyState() {
        // Crouton shows the download error as an alert banner over this activity.
        Crouton.makeText(this, StringRes.download_error, Style.ALERT).show();
    }

    /**
     * Does nothing if the layout has no action bar back button.
     */
    public void setBackButtonEnabled(boolean enabled) {
        View backButton = findViewById(ResourceIds.actionbar_backButton);
        if (backButton != null) {
            backButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
            // A disabled button gets no listener, so a hidden button keeps no reference to the
            // activity.
            backButton.setOnClickListener(enabled ? new ActivityActionClickListener(this) : null);
        }
    }

    /**
     * The back button acts as the back key, so a screen's own back handling runs.
     */
    void performActivityAction() {
        onBackPressed();
    }
}
