/*
 * The two directions the animated bar alternates between, each with a numeric code.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

enum  BarDirection
{
    LEFTtoRight(0),
    RIGHTtoLEFT(1);

    final int value;
    private BarDirection(int value) {
        this.value = value;
    }
}
