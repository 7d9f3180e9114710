/*
 * Connects the OBD track screens to a TrackInteractor. It listens on the bus for track taps,
 * calendar date taps and navigation events, asks the interactor for a track list or track details,
 * and gets the results back through its TrackView methods, which update the view. A load call that
 * returns false turns loading on until showTracks, showTrackDetails or showError turns it off; a
 * return of true turns it off at once. register and unregister must be paired, since both the
 * interactor and this object register with the bus.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import java.util.Calendar;
import java.util.List;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdSamplesDbHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.events.NavigationAction;
import pl.lorletix.yanosik.mobi.android.common.ui.events.NavigationEvent;
import pl.lorletix.yanosik.mobi.android.common.ui.events.TimestampHolder;
import pl.lorletix.yanosik.mobi.android.common.ui.events.TrackHolder;
import pl.lorletix.yanosik.mobi.android.common.ui.data.TrackInteractor;
import pl.lorletix.yanosik.mobi.android.common.ui.data.TrackInteractorImpl;
import pl.lorletix.yanosik.mobi.android.common.ui.data.TrackView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TrackDataListener;

public class ObdTrackPresenter implements TrackView, DashboardModelView{

    private TrackDataListener view;
    private Bus bus;
    /**
     * Built with this object as its TrackView, so its results come back through showTracks,
     * showTrackDetails and showError.
     */
    private TrackInteractor presenter;

    public ObdTrackPresenter(Bus bus, TrackDataListener view){
        this.view = view;
        this.bus = bus;
        this.presenter = new TrackInteractorImpl(bus, ObdSamplesDbHelper.getInstance(MainApplication.getContext()), this);
    }

    @Override
    public void register(){
        this.presenter.register();
        // Interactor first, then this object; without this registration none of the Subscribe
        // methods below receive events.
        this.bus.register(this);
    }

    @Override
    public void showData(DashboardDataType type){
        List<TrackData> tracks = this.presenter.getLastTrackData();
        // A null result from getLastTrackData leaves the view unchanged.
        if(tracks != null){
            this.view.onTrackData(tracks, type, this.presenter.getSyncTimeSeconds());
        }
    }

    @Override
    public void unregister(){
        this.presenter.unregister();
        this.bus.unregister(this);
    }

    @Subscribe
    public void onFragmentEvent(NavigationEvent event){
        // Every navigation event clears loading; only POP_BACK_STACK also closes the fragment.
        this.view.setLoading(false);
        if(event.getAction() == NavigationAction.POP_BACK_STACK){
            this.view.closeFragment();
        }
    }

    @Subscribe
    public void onObdTrackClick(TrackHolder holder){
        // The tapped track's id and start date pick the details to load; false shows loading, true
        // clears it.
        if(!this.presenter.loadTrackDetails(holder.getTrack().getTrack_id(), holder.getTrack().getStartDate())){
            this.view.setLoading(true);
        } else{
            this.view.setLoading(false);
        }
    }

    @Subscribe
    public void onObdCalendarClick(TimestampHolder holder){
        // The tapped Date becomes a Calendar in the device's default time zone before the list is
        // requested.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(holder.getDate());
        if(!this.presenter.loadTrackList(calendar)){
            this.view.setLoading(true);
        } else{
            this.view.setLoading(false);
        }
    }

    @Override
    public void showTracks(List<Track> tracks){
        this.view.onTracks(tracks);
        this.view.setLoading(false);
    }

    @Override
    public void showTrackDetails(List<TrackData> details, long timestamp){
        // Details always open on ENGINE_LOAD, whatever type showData used last.
        this.view.onTrackData(details, DashboardDataType.ENGINE_LOAD, timestamp);
        this.view.setLoading(false);
    }

    @Override
    public void showError(){
        // Loading is cleared after the error is shown, so a failed load does not leave the view
        // stuck loading.
        this.view.showError();
        this.view.setLoading(false);
    }
}
