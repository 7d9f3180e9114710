/*
 * Gives a calendar view the ridden day numbers for a given calendar, read from the OBD samples
 * database, and posts a TimestampHolder on the bus when a date is picked; ObdTrackPresenter
 * subscribes to that event and loads the track list. The loaded flag makes registerAndLoad read
 * the days only on its first call, while displayDate reads them every time.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.squareup.otto.Bus;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdSamplesDbHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.events.TimestampHolder;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SelectionListener;

public class TrackCalendarPresenter implements TrackCalendarListener{

    private SelectionListener view;
    private Bus bus;
    private ObdSamplesDbHelper repository;
    /**
     * Set by the first registerAndLoad; later calls only register and send no days.
     */
    private boolean loaded = false;

    public TrackCalendarPresenter(SelectionListener view, Bus bus, ObdSamplesDbHelper repository){
        this.view = view;
        this.bus = bus;
        this.repository = repository;
    }

    @Override
    public void registerAndLoad(Calendar calendar){
        // Registers on every call, so each call needs a matching unregister.
        this.bus.register(this);
        if(!this.loaded){
            List<Integer> days = this.loadDays(calendar);
            this.view.onSelected(days);
            this.loaded = true;
        }
    }

    @Override
    public void unregister(){
        this.bus.unregister(this);
    }

    @Override
    public void displayDate(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Reads the days on every call, regardless of the loaded flag.
        this.view.onSelected(this.loadDays(calendar));
    }

    @Override
    public void selectDate(Date date){
        // Nothing is loaded here; the subscriber to TimestampHolder does the loading.
        this.bus.post(new TimestampHolder(date));
    }

    private List<Integer> loadDays(Calendar calendar){
        return this.repository.getRiddenDayNumbers(calendar);
    }


}
