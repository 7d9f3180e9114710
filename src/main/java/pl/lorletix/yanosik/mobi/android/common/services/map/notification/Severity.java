/*
 * Two levels for a map info banner message, INFO being NotificationMessage's default.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.notification;

/**
 * How serious a map info banner message is.
 */
public enum Severity {
    INFO, WARNING
}
