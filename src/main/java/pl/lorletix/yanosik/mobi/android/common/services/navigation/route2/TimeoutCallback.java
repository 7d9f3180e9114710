package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

/**
 * A one-method callback that RestartTimer invokes, also when scheduling fails.
 */
public interface TimeoutCallback {
    void onTimeout();
}
