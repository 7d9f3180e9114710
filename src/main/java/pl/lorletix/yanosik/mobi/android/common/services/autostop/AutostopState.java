/*
 * enabled is volatile, so threads see each other's writes. show and hide only forward to
 * AutostopTrackService and leave enabled unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

/**
 * Whether autostop is on. AutostopReceiver switches it, and the map's autostop bubble follows
 * enabled.
 */
public class AutostopState {

    public static volatile boolean enabled;

    public static void show() {
        AutostopTrackService.startGetMessages();
    }

    public static void hide() {
        AutostopTrackService.stopAutostop();
    }
}
