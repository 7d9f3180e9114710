/*
 * Contract for a counter presenter: show starts the display, showValue delivers the integer count.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

public interface CounterListener{


    void show();

    void showValue(int value);
}
