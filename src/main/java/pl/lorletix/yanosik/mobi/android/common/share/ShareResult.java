package pl.lorletix.yanosik.mobi.android.common.share;

/**
 * Wyliczenie zawierające możliwe wyniki udostępniania.
 */
public enum ShareResult {
    /**
     * Udostępnianie udane.
     */
    OK,
    /**
     * Udostępnianie zakończone niepowodzeniem.
     */
    FAIL
}
