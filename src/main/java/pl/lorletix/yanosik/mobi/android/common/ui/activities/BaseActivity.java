package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.StatusCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Base of the dashboard's detail screens: the settings action bar, with a back button that a
 * screen shows when it wants one.
 */
public abstract class BaseActivity extends SettingsBaseActivity {

    /**
     * Network state a screen that talks to NetworkService keeps: the bound service, the screen's
     * own listener and status callback, the last request sent and whether its answer came cached.
     */
    NetworkService networkService;
    MessageListener messageListener;
    StatusCallback statusCallback;
    NetworkMessage lastMessage;
    boolean cached;

    /**
     * Does nothing if the layout has no action bar back button.
     */
    public void setBackButtonEnabled(boolean enabled) {
        View backButton = findViewById(ResourceIds.actionbar_backButton);
        if (backButton != null) {
            backButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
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
