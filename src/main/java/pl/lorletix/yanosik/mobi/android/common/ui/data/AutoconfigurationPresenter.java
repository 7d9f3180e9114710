/*
 * Decides whether to show a dialog about one POI type, and records the user's answer.
 * showDialogIfEligible walks PoiType in declaration order and stops at the first type that meets
 * every condition: clicked at least three times, isEnabled, no stored setting, listed in the
 * important list, and enabled in PoiPreferences. For that type it stores the show time and passes
 * the type to the ResultListener. onDialogResult then writes the answer for the remembered type,
 * so it relies on an earlier successful showDialogIfEligible. showDialogIfNotShownToday limits the
 * check to once per calendar day.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

import java.util.Calendar;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiPreferences;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ResultListener;

public class AutoconfigurationPresenter implements AutoconfigurationView {

    private ResultListener view;
    /**
     * Null until showDialogIfEligible meets a candidate type, and onDialogResult dereferences it
     * without a check, so the dialog flow must run first.
     */
    private PoiType currentType;

    public AutoconfigurationPresenter(ResultListener view) {
        this.view = view;
    }

    @Override
    public boolean showDialogIfEligible() {
        boolean shown = false;
        if (MainApplication.isInitialized()) {
            for (PoiType type : PoiType.values()) {
                if (type.getClickCount() >= 3 && type.isEnabled() && !PoiPreferences.hasPoiTypeSetting(type) && IMPORTANT_TYPES.contains
                        (type)) {
                    currentType = type;
                    if (PoiPreferences.isPoiTypeEnabled(currentType)) {
                        markDialogShown();
                        view.onResult(type);
                        return true;
                    }
                }
            }
        }
        return shown;
    }

    @Override
    public void onDialogResult(boolean checked) {
        PoiPreferences.setPoiTypeEnabled(currentType, checked);
        currentType.setDisabled(false);
    }

    public void markDialogShown() {
        AppPreferences.putLong(PreferenceKey.AUTOCONFIGURATION_DIALOG_TIMESTAMP, SntpClock.now());
    }

    @Override
    public void showDialogIfNotShownToday() {
        if (!wasShownToday()) {
            showDialogIfEligible();
        }
    }

    private boolean wasShownToday() {
        // Compares year and day of year in the default time zone, so a show stored at 23:59 no
        // longer counts as today one minute later.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(AppPreferences.getLong(PreferenceKey.AUTOCONFIGURATION_DIALOG_TIMESTAMP));
        Calendar today = Calendar.getInstance();
        return (cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR));
    }

    private static final List<PoiType> IMPORTANT_TYPES = new ImportantEventTypes();

    static void addImportantType(PoiType type, List<PoiType> list) {
        list.add(type);
    }

}
