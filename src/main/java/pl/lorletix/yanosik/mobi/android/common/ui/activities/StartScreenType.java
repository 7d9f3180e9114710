/*
 * Start screen kinds, each numbered 1 to 5 by its private value.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

public enum StartScreenType {
    MAIN(1),
    MAP(2),
    BACKGROUND(3),
    SUMMARY_MAP(4),
    DASHBOARD(5);

    private int value;

    private StartScreenType(int value) {
        this.value = value;
    }
}
