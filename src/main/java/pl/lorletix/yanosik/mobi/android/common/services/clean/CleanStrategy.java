package pl.lorletix.yanosik.mobi.android.common.services.clean;

import java.io.File;

/**
 * Interfejs przedstawiający protokół czyszczenia.
 *
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CountStrategy
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.DeleteStrategy
 * @see pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask
 */
interface CleanStrategy {

    /**
     * Wywoływana dla każdego odwiedzonego katalogu.
     *
     * @param dir Referencja na katalog do wykorzystania
     */
    void visit(File dir);


    /**
     * Wywoływana dla każdego odwiedzonego pliku.
     *
     * @param file Referencja na plik do wykorzystania
     */
    void process(File file);


    /**
     * Metoda jest wywoływana przed rozpoczęciem właściwej pracy i może służyć m.in. do wysyłania
     * informacji o rozpoczęciu akcji czyszczącej.
     */
    void begin();


    /**
     * Metoda jest wywoływana po zakończeniu czyszczenia i może służyć m.in. do wysyłania informacji o
     * zakończeniu czyszczenia.
     */
    void end();

}
