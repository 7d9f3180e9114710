/*
 * Callback for actions on a route row: calling with the track id and phone, or opening a profile.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

/**
 * Receives the call and profile buttons of a found route.
 */
public interface AutostopCallbackListener {

    void onCall(long trackId, String phoneNumber);

    void onProfile(String userId);
}
