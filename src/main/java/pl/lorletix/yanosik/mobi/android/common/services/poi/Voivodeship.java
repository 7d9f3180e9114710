/*
 * Lists eighteen constants: sixteen voivodeship names plus LITWA and DEFAULT. Reordering them
 * changes ordinal() and compareTo results.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

public enum Voivodeship {
    WIELKOPOLSKIE,
    MAZOWIECKIE,
    LUBELSKIE,
    LUBUSKIE,
    LODZKIE,
    POMORSKIE,
    ZACHODNIOPOMORSKIE,
    PODLASKIE,
    WARMINSKO_MAZURSKIE,
    OPOLSKIE,
    DOLNOSLASKIE,
    SLASKIE,
    SWIETOKRZYSKIE,
    KUJAWSKO_POMORSKIE,
    MALOPOLSKIE,
    PODKARPACKIE,
    LITWA,
    DEFAULT
}
