/*
 * Subclasses supply onStarted and onStopped. Each hook calls the superclass first; resume then
 * starts the menu controller and pause stops it, so the controller runs only between resume and
 * pause. openActivity starts another screen with a forward transition. The callback-request,
 * service-start and status-message callbacks do nothing here.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainActivityBase;

/**
 * Main screen of this app: the common main screen whose control (and drawer menu) is started
 * while the screen is resumed. onStarted and onStopped run right after the control starts and
 * stops.
 */
public abstract class BaseActivity extends MainActivityBase {
    /**
     * Set once the screen has been started with its current intent; onNewIntent clears it.
     */
    protected boolean intentConsumed;

    protected abstract void onStarted();

    protected abstract void onStopped();

    @Override
    protected void onResumeHook() {
        super.onResumeHook();
        getMenuController().start();
        onStarted();
        // Set only after onStarted returns, so onStarted can still see whether the current intent
        // was handled on an earlier resume.
        intentConsumed = true;
    }

    @Override
    protected void onPauseHook() {
        super.onPauseHook();
        getMenuController().stop();
        onStopped();
    }

    protected void openActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
        ActivityHelper.transitionForward(this);
    }

    @Override
    public void onCallbackRequested() {
    }

    @Override
    public void onServiceStarted() {
    }

    @Override
    public void onStatusMessage(String message) {
    }
}
