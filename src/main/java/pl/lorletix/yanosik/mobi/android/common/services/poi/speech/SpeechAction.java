/*
 * Plain enum of four command outcomes, with no codes or behaviour attached.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.speech;

/**
 * Spoken command recognised for a POI alert.
 */
public enum SpeechAction {
    CONFIRM, CANCEL, CLOSE, UNKNOWN
}
