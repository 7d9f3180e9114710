/*
 * Lists car models by integer id from 0 to 22. Each has a label string resource, and some also
 * carry a SoundIds value kept in imageRes. fromId maps an id back to its model.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import pl.lorletix.yanosik.mobi.android.resources.SoundIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum UndercoverCarModel {
    OZNAKOWANY(0, StringRes.labeled),
    MONDEO(1, StringRes.mondeo, SoundIds.undercover_mondeo),
    OCTAVIA(2, StringRes.octavia),
    PASSAT(3, StringRes.passat),
    VECTRA(4, StringRes.vectra),
    VENTO(5, StringRes.vento),
    INNY(6, StringRes.other),
    SKODA(7, StringRes.skoda, SoundIds.undercover_skoda),
    RENAULT(8, StringRes.renault, SoundIds.undercover_renault),
    KIA(9, StringRes.kia, SoundIds.undercover_kia),
    BRAVO(10, StringRes.bravo),
    OPEL(11, StringRes.opel, SoundIds.undercover_opel),
    PEUGEOT(12, StringRes.peugeot),
    FORD(13, StringRes.ford, SoundIds.undercover_ford),
    FIAT(14, StringRes.fiat, SoundIds.undercover_fiat),
    ALFA(15, StringRes.alfa, SoundIds.undercover_alfa),
    VW(16, StringRes.vw, SoundIds.undercover_volkswagen),
    MOTOCYKL(17, StringRes.bike, SoundIds.undercover_motocykl),
    AUDI(18, StringRes.audi, SoundIds.undercover_audi),
    KITA(19, StringRes.kita, SoundIds.undercover_kita),
    BMW(20, StringRes.bmw, SoundIds.undercover_bmw),
    MERCEDES(21, StringRes.mercedes, SoundIds.undercover_mercedes),
    HYUNDAI(22, StringRes.hyundai, SoundIds.undercover_hyundai)
    ;

    private final int id;
    private final int labelRes;
    /**
     * Holds the optional third constructor argument, taken from SoundIds. Constants built with two
     * arguments, such as OCTAVIA, PASSAT and INNY, store 0 here.
     */
    private final int imageRes;

    UndercoverCarModel(int id, int labelRes){
        this.id = id;
        this.labelRes = labelRes;
        this.imageRes = 0;
    }

    UndercoverCarModel(int id, int labelRes, int imageRes){
        this.id = id;
        this.labelRes = labelRes;
        this.imageRes = imageRes;
    }

    public int getId() {
        return id;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    /**
     * Scans values() in declaration order. An id with no model falls back to INNY, whose own id is
     * 6, so fromId(99) and fromId(6) both return INNY and the result cannot show which case
     * occurred.
     */
    public static UndercoverCarModel fromId(int id) {
        for (UndercoverCarModel item : values()) {
            if(item.getId() == id) {
                return item;
            }
        }
        return INNY;
    }
}
