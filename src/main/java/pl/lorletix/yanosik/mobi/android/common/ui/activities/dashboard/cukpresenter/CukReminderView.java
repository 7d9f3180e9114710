/*
 * Contract of the reminder card presenter, implemented by CukReminderPresenter: lifecycle calls
 * around bus registration, the date-picker callback, reminder selection and the don't-show-again
 * choice.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.RemindEvent;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;

public interface CukReminderView {

    void onStart();

    void onDatePicked(int year, int month, int dayOfMonth);

    void setReminderType(RemindEvent reminderEvent);

    void setDetailModel(CukDetailInfoModel model);

    void setDontShowAgain(boolean state);

    void onStop();

    boolean isReminderShown();

}
