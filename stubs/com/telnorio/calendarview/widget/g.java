// Stand-in for the calendar view library (not served): a month grid with the days of a list marked.
package com.telnorio.calendarview.widget;

import java.util.Date;

/**
 * Told when the user picks a day.
 */
public interface g {
    void b(Date date);
}
