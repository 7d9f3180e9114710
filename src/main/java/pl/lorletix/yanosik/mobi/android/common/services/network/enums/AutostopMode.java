/*
 * Turns a boolean flag into a mode by comparing it with AUTOSTOP's stored flag: fromAutostop(true)
 * gives AUTOSTOP and fromAutostop(false) gives YANOSIK.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum AutostopMode {

    AUTOSTOP(true),
    YANOSIK(false),;

    private boolean autostop;

    public static AutostopMode fromAutostop(boolean autostop) {
        return autostop == AUTOSTOP.autostop ? AUTOSTOP : YANOSIK;
    }

    AutostopMode(boolean autostop) {
        this.autostop = autostop;
    }
}
