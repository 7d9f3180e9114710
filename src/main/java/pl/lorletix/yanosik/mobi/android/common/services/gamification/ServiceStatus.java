/*
 * Send states of GamificationService, held in its static status field and read by its connection
 * and listener.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

public enum ServiceStatus {
    SENDING, IDLE, NOT_BINDED, DESTROYED
}
