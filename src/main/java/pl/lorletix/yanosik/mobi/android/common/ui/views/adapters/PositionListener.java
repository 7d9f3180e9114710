package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

/**
 * PositionListener informuje o kliknieciu konkretnego elementu listy
 *
 */
public interface PositionListener {
    /**
     * Metoda wywolywana po kliknieciu konkretnego elementu.
     *
     * @param postion - pozycja elelementu listy na ktorej nastapilo zdarzenie
     */
    void onPositionSelected(int postion);
}
