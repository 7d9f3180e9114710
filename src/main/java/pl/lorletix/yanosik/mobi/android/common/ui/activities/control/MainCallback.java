/*
 * One-method hook that MainControl calls from onPrepare; MainActivityBase implements it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

public interface MainCallback {
    void onCallbackRequested();
}
