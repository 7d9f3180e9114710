/*
 * Maps each CustomCalendarView attribute to a fixed position: every index constant below is the
 * position of its attribute's id in the CustomCalendarView array, so a value looked up by that
 * index belongs to that attribute.
 */
package com.telnorio.calendarview;

/**
 * The CustomCalendarView attribute set: attribute ids in ascending order, and each attribute's
 * index in it.
 */
public final class Styleable {
    /**
     * Thirteen ids, one for each index constant from 0 through 12. Inserting or reordering an id
     * shifts every later position, so the constants would have to be renumbered to match.
     */
    public static final int[] CustomCalendarView = {2130772044, 2130772045, 2130772047, 2130772048, 2130772049,
            2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058};
    public static final int CustomCalendarView_calendarTitleTextColor = 0;
    public static final int CustomCalendarView_dayOfWeekTextColor = 1;
    public static final int CustomCalendarView_calendarBackgroundColor = 2;
    public static final int CustomCalendarView_disabledDayBackgroundColor = 3;
    public static final int CustomCalendarView_disabledDayTextColor = 4;
    public static final int CustomCalendarView_highlightedDayTextColor = 5;
    public static final int CustomCalendarView_selectedDayBackgroundColor = 6;
    public static final int CustomCalendarView_selectedDayTextColor = 7;
    public static final int CustomCalendarView_weekLayoutBackgroundColor = 8;
    public static final int CustomCalendarView_titleLayoutBackgroundColor = 9;
    public static final int CustomCalendarView_currentDayOfMonthDrawable = 10;
    public static final int CustomCalendarView_selectedDayBackgroundRes = 11;
    public static final int CustomCalendarView_highlightedDayBackgroundRes = 12;
}
