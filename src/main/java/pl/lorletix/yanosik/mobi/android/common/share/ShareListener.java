package pl.lorletix.yanosik.mobi.android.common.share;

/**
 * Interfejs obiektu nasłuchującego wyniku udostępniania.
 */
public interface ShareListener {
    /**
     * Obsługa wyniku udostępniania.
     *
     * @param result wynik udostępniania
     */
    void onShareResult(ShareResult result);
}
