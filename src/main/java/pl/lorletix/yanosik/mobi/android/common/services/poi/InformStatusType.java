/*
 * Values for the progress of a single POI announcement.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

/**
 * Stage of a POI alert: about to start, running, ended, or no POI to alert about.
 */
public enum InformStatusType {
    START_INFORM, INFORMING, END_INFORM, NO_POI
}
