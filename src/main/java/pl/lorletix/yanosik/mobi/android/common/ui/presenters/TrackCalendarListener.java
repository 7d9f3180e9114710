/*
 * Contract for a track calendar presenter: register and load ridden days, reload them for a date,
 * and report a picked date.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import java.util.Calendar;
import java.util.Date;

public interface TrackCalendarListener{

    void registerAndLoad(Calendar calendar);

    void unregister();

    void displayDate(Date date);

    void selectDate(Date date);
}
