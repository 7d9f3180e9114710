/*
 * Contract for showing one result: icon, result image and text, title and points.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.info;

public interface BarInfoRenderer {

    void updateInfo(int icon, int resultImage, int resultText, int title, int points);
}
