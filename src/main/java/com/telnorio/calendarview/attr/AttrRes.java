/*
 * Re-exports a set of int values from Styleable under shorter names, as fields of an interface,
 * which the language makes implicitly public, static and final. Each field is a direct alias; no
 * values are computed or checked here.
 */
package com.telnorio.calendarview.attr;

import com.telnorio.calendarview.Styleable;

/**
 * Indices of the CustomCalendarView styleable attributes.
 */
public interface AttrRes {
    /**
     * Each value is copied from the matching Styleable field; if that field is a compile-time
     * constant this one is too and gets inlined into readers, otherwise it is set when AttrRes
     * initializes.
     */
    int calendarBackgroundColor = Styleable.CustomCalendarView_calendarBackgroundColor;
    int titleLayoutBackgroundColor = Styleable.CustomCalendarView_titleLayoutBackgroundColor;
    int calendarTitleTextColor = Styleable.CustomCalendarView_calendarTitleTextColor;
    int weekLayoutBackgroundColor = Styleable.CustomCalendarView_weekLayoutBackgroundColor;
    int dayOfWeekTextColor = Styleable.CustomCalendarView_dayOfWeekTextColor;
    int disabledDayBackgroundColor = Styleable.CustomCalendarView_disabledDayBackgroundColor;
    int disabledDayTextColor = Styleable.CustomCalendarView_disabledDayTextColor;
    int selectedDayBackgroundColor = Styleable.CustomCalendarView_selectedDayBackgroundColor;
    int selectedDayTextColor = Styleable.CustomCalendarView_selectedDayTextColor;
    int currentDayOfMonthDrawable = Styleable.CustomCalendarView_currentDayOfMonthDrawable;
    int selectedDayBackgroundRes = Styleable.CustomCalendarView_selectedDayBackgroundRes;
    int highlightedDayBackgroundRes = Styleable.CustomCalendarView_highlightedDayBackgroundRes;
    int highlightedDayTextColor = Styleable.CustomCalendarView_highlightedDayTextColor;

}
