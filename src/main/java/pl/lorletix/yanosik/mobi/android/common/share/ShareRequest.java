package pl.lorletix.yanosik.mobi.android.common.share;

/**
 * Klasa opisująca żądanie udostępniania obiektu o określonym typie danych.
 */
public abstract class ShareRequest<T> {
    /**
     * Obiekt nasłuchujący wyniku udostępniania.
     */
    protected ShareListener listener;

    /**
     * Obiekt przechowujący dane do udostępnienia.
     */
    public T data;

    /**
     * Ustawia dane do udostępnienia.
     *
     * @param data dane
     */
    public void setData(T data) {
        // Only stores the data. FacebookShare overrides this so that storing the data also starts
        // sharing.
        this.data = data;
    }
}
