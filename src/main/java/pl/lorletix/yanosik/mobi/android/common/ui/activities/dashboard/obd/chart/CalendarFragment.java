/*
 * Sets up a Monday-first calendar from the layout and wires it to a TrackCalendarPresenter built
 * with the app bus and the OBD samples database helper. The presenter is registered with the
 * calendar's current value in onStart and unregistered in onStop. The listener methods a and b
 * forward dates to displayDate and selectDate. onSelected refills highlightedDays, the list
 * instance the calendar view was given, and then calls calendarView.b(). The selected day survives
 * view re-creation, and saved state survives saves that happen without a view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.chart;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnorio.calendarview.widget.CalendarView;
import com.telnorio.calendarview.widget.f;
import com.telnorio.calendarview.widget.g;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdSamplesDbHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.TrackCalendarListener;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.TrackCalendarPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SelectionListener;
import pl.lorletix.yanosik.mobi.android.resources.ColorIds;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Calendar that highlights the days reported by its presenter.
 */
public class CalendarFragment extends Fragment implements f, g, SelectionListener {

    private TrackCalendarListener presenter;

    /**
     * The same instance is passed to setHighlightedItems, so it is always cleared and refilled in
     * place, never replaced.
     */
    private List<Integer> highlightedDays;
    private CalendarView calendarView;
    /**
     * Kept so onSaveInstanceState can pass the original state on when no calendar view was ever
     * created.
     */
    private Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TrackCalendarPresenter(this, MainApplication.getBus(), ObdSamplesDbHelper.getInstance(MainApplication.getContext()));
        highlightedDays = new ArrayList<>();
        savedState = savedInstanceState;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inState) {
        View view = inflater.inflate(LayoutIds.fragment_calendar, container, false);
        Date previouslySelected = null;
        // A calendarView left from an earlier onCreateView still holds the user's selected day, so
        // it is read before being replaced.
        if (calendarView != null) {
            previouslySelected = calendarView.getSelectedDay();
        }

        calendarView = (CalendarView) view.findViewById(ResourceIds.calendar_view);
        calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        calendarView.setIsOverflowDateVisible(false);
        calendarView.setHighlightedItems(highlightedDays);
        calendarView.setBackButtonColor(ColorIds.widget_text_black);
        calendarView.setNextButtonColor(ColorIds.widget_text_black);
        calendarView.setOnMonthChangedListener(this);
        calendarView.setOnDateSelectedListener(this);
        // Priority order: the previous view's selected day, then the saved bundle, then the
        // current date in the default locale.
        if (previouslySelected != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(previouslySelected);
            calendarView.a(cal);
            calendarView.setDateAsSelected(previouslySelected);

        } else if (inState != null) {
            calendarView.a(inState);
        } else {
            calendarView.a(Calendar.getInstance(Locale.getDefault()));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so calendarView is set here.
        presenter.registerAndLoad(calendarView.getCalendar());
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregister();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without a view, the bundle from onCreate is copied back, so repeated saves before any
        // view exists do not lose it.
        if (calendarView != null) {
            calendarView.b(outState);
        } else if (savedState != null) {
            outState.putAll(savedState);
        }
    }

    @Override
    public void a(Date date) {
        presenter.displayDate(date);
    }

    @Override
    public void b(Date date) {
        presenter.selectDate(date);
    }

    @Override
    public void onSelected(List<Integer> days) {
        // A null list simply clears every highlight.
        highlightedDays.clear();
        if (days != null) {
            highlightedDays.addAll(days);
        }
        calendarView.b();
    }
}
