// Stand-in for the calendar view library (not served): a month grid with the days of a list marked.
package com.telnorio.calendarview.widget;

import java.util.Date;

/**
 * Told when the user turns to another month; the date is the first day of that month.
 */
public interface f {
    void a(Date date);
}
