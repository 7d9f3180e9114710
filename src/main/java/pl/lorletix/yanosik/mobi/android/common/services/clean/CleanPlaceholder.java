package pl.lorletix.yanosik.mobi.android.common.services.clean;

/**
 * The service and receiver post under this one ID, so every update replaces the same notification.
 */
class CleanPlaceholder {

    /**
     * Identyfikator powiadomienia o czyszczeniu pamięci.
     */
    public static final int NOTIFICATION_ID_MEMORY = -1091583778;

}
