package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar;

/**
 * Interfejs listenera zmian TopBara
 */
public interface BarChangeListener {

    /**
     * Powiadamia o zmianie widoczności TopBara
     *
     * @param visibility - nowa widoczność
     * @param view - obiekt TopBara
     */
    void onVisibilityChanged(int visibility, TopBarView view);
}
