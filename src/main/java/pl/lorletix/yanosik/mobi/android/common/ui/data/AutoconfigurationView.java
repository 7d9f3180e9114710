/*
 * Contract for the POI autoconfiguration dialog presenter: eligibility checks and the dialog
 * answer.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

public interface AutoconfigurationView {

    boolean showDialogIfEligible();

    void onDialogResult(boolean checked);

    void showDialogIfNotShownToday();
}
