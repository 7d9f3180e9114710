// Stand-in for the calendar view library (not served): a month grid with the days of a list marked.
package com.telnorio.calendarview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnorio.calendarview.Styleable;
import com.telnorio.calendarview.ViewIds;
import com.telnorio.calendarview.attr.AttrRes;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A title with the month and buttons to turn it, the names of the week days, and six weeks of
 * days. Days of the shown month whose numbers are in the highlighted list are marked, the
 * selected day is filled.
 */
public class CalendarView extends LinearLayout implements AttrRes {
    private static final String STATE_MONTH = "calendarview.month";
    private static final String STATE_SELECTED = "calendarview.selected";

    private final TextView backButton;
    private final TextView nextButton;
    private final TextView title;
    private final LinearLayout weekLayout;
    private final LinearLayout daysContainer;
    private final int titleColor;
    private final int weekDayColor;
    private final int disabledColor;
    private final int selectedBackground;
    private final int selectedColor;
    private final int highlightColor;

    private Calendar calendar = Calendar.getInstance(Locale.getDefault());
    private Date selectedDay;
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean overflowDateVisible = true;
    private List<Integer> highlightedItems = new ArrayList<Integer>();
    private f onMonthChangedListener;
    private g onDateSelectedListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CustomCalendarView);
        setBackgroundColor(a.getColor(calendarBackgroundColor, Color.WHITE));
        titleColor = a.getColor(calendarTitleTextColor, Color.BLACK);
        weekDayColor = a.getColor(dayOfWeekTextColor, Color.DKGRAY);
        disabledColor = a.getColor(disabledDayTextColor, Color.LTGRAY);
        selectedBackground = a.getColor(selectedDayBackgroundColor, 0xFF1E88E5);
        selectedColor = a.getColor(selectedDayTextColor, Color.WHITE);
        highlightColor = a.getColor(highlightedDayTextColor, 0xFFE65100);
        a.recycle();

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setId(ViewIds.title_layout);
        backButton = cell(context, "<", titleColor);
        backButton.setId(ViewIds.left_button);
        title = cell(context, "", titleColor);
        title.setId(ViewIds.dateTitle);
        nextButton = cell(context, ">", titleColor);
        nextButton.setId(ViewIds.right_button);
        titleLayout.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        titleLayout.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        titleLayout.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(titleLayout);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turnMonth(-1);
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turnMonth(1);
            }
        });

        weekLayout = new LinearLayout(context);
        weekLayout.setId(ViewIds.week_layout);
        addView(weekLayout);
        daysContainer = new LinearLayout(context);
        daysContainer.setId(ViewIds.days_container);
        daysContainer.setOrientation(VERTICAL);
        addView(daysContainer);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int day = 0; day < 7; day++) {
                row.addView(cell(context, "", Color.BLACK), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            daysContainer.addView(row);
        }
        for (int day = 0; day < 7; day++) {
            weekLayout.addView(cell(context, "", weekDayColor), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        a(calendar);
    }

    private static TextView cell(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        b();
    }

    public void setIsOverflowDateVisible(boolean visible) {
        overflowDateVisible = visible;
        b();
    }

    /**
     * The numbers of the days to mark in the shown month. The list is read again on each b().
     */
    public void setHighlightedItems(List<Integer> days) {
        highlightedItems = days;
        b();
    }

    public void setBackButtonColor(int colorRes) {
        backButton.setTextColor(getResources().getColor(colorRes));
    }

    public void setNextButtonColor(int colorRes) {
        nextButton.setTextColor(getResources().getColor(colorRes));
    }

    public void setOnMonthChangedListener(f listener) {
        onMonthChangedListener = listener;
    }

    public void setOnDateSelectedListener(g listener) {
        onDateSelectedListener = listener;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public Date getSelectedDay() {
        return selectedDay;
    }

    public void setDateAsSelected(Date date) {
        selectedDay = date;
        b();
    }

    /**
     * Shows the month of the given calendar.
     */
    public void a(Calendar shown) {
        calendar = (Calendar) shown.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        b();
    }

    /**
     * Restores the month and the selected day kept by b(Bundle).
     */
    public void a(Bundle state) {
        Calendar shown = Calendar.getInstance(Locale.getDefault());
        shown.setTimeInMillis(state.getLong(STATE_MONTH, shown.getTimeInMillis()));
        if (state.containsKey(STATE_SELECTED)) {
            selectedDay = new Date(state.getLong(STATE_SELECTED));
        }
        a(shown);
    }

    public void b(Bundle state) {
        state.putLong(STATE_MONTH, calendar.getTimeInMillis());
        if (selectedDay != null) {
            state.putLong(STATE_SELECTED, selectedDay.getTime());
        }
    }

    /**
     * Draws the shown month again, with the current highlighted days and selection.
     */
    public void b() {
        if (daysContainer == null) {
            return;
        }
        title.setText(DateFormat.format("LLLL yyyy", calendar));
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            ((TextView) weekLayout.getChildAt(i)).setText(names[(firstDayOfWeek - 1 + i) % 7 + 1]);
        }
        Calendar selected = null;
        if (selectedDay != null) {
            selected = Calendar.getInstance();
            selected.setTime(selectedDay);
        }
        Calendar day = (Calendar) calendar.clone();
        int lead = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < 42; i++) {
            TextView cell = (TextView) ((LinearLayout) daysContainer.getChildAt(i / 7)).getChildAt(i % 7);
            boolean inMonth = day.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
            final Date date = day.getTime();
            cell.setText(inMonth || overflowDateVisible ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            cell.setBackgroundColor(Color.TRANSPARENT);
            cell.setOnClickListener(null);
            if (!inMonth) {
                cell.setTextColor(disabledColor);
            } else {
                boolean isSelected = selected != null && selected.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                        && selected.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
                boolean highlighted = highlightedItems != null
                        && highlightedItems.contains(day.get(Calendar.DAY_OF_MONTH));
                cell.setTextColor(isSelected ? selectedColor : highlighted ? highlightColor : Color.BLACK);
                if (isSelected) {
                    cell.setBackgroundColor(selectedBackground);
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDateAsSelected(date);
                        if (onDateSelectedListener != null) {
                            onDateSelectedListener.b(date);
                        }
                    }
                });
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void turnMonth(int months) {
        calendar.add(Calendar.MONTH, months);
        b();
        if (onMonthChangedListener != null) {
            onMonthChangedListener.a(calendar.getTime());
        }
    }
}
