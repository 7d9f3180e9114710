package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

public interface AlertCallback {
    /**
     * Wywoływane po kliknięciu w powiadomienie
     *
     * @param alertView Widok zwijanego powiadomienia
     */
    void onAlertClick(AbstractAlertView alertView);

    void onAlertShown(AbstractAlertView alertView);

    void onStatusUpdated(AbstractAlertView alertView);

    /**
     * Reached from close buttons, from the undercover countdown's end and from parking onRefresh.
     */
    void onClose(AbstractAlertView alertView);
}
