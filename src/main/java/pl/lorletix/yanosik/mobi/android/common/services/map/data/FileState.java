package pl.lorletix.yanosik.mobi.android.common.services.map.data;

/**
 * On-disk states of a map file. UNKNOWN has no description of its own.
 */
public enum FileState {
    FILE_NOT_EXIST,               // Plik nie istnieje
    TMP_FILE_EXISTS,              // Plik tymczasowy istnieje
    META_FILE_EXISTS,             // Plik meta istnieje
    FILE_UPDATE,                  // Plik do aktualizacji
    TMP_AND_META_FILE_EXISTS,     // plik tymaczasowy i plik meta istnieja
    ADDITIONAL_OBJECTS,           // plik z dodatkowymi obiektami istnieje (stary format)
    INDEX_FILE_EXIST,             // indeks istnieje
    UNKNOWN,
}
