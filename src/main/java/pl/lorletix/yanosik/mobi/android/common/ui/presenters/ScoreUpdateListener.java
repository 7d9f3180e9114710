/*
 * Contract for a listener asked to refresh a score display.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

public interface ScoreUpdateListener{

    void update();
}
