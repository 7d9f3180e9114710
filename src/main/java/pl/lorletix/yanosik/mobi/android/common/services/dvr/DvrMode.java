/*
 * Maps each mode to the int that code compares with the APP_DVR_MODE preference through getValue.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

public enum DvrMode {

    YANOSIK_WITHOUT_DVR(0),
    YANOSIK_WITH_DVR(1),
    YANOSIK_DVR_NAVROAD(2);

    private int value;

    DvrMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
