package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.os.Binder;

/**
 * Interfejs do klasy RecordService.
 */
public class RecordBinder extends Binder {

    /**
     * Pole zawierające serwis.
     */
    final RecordService service;

    /**
     * Konstruktor zapamiętujący serwis.
     *
     * @param recordService serwis typu RecordService
     */
    public RecordBinder(RecordService recordService) {
        super();
        service = recordService;
    }

    /**
     * Metoda zwracająca serwis.
     *
     * @return serwis
     */
    public RecordService getService() {
        // Returns the service object itself, which works only for clients in the same process.
        return service;
    }
}
