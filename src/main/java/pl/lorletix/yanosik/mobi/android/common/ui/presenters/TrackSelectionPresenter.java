/*
 * Turns track list actions into bus events: a picked track is posted inside a TrackHolder, and
 * going back posts a POP_BACK_STACK NavigationEvent. ObdTrackPresenter subscribes to both, loading
 * the track's details or closing the fragment.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import com.squareup.otto.Bus;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.ui.events.NavigationAction;
import pl.lorletix.yanosik.mobi.android.common.ui.events.NavigationEvent;
import pl.lorletix.yanosik.mobi.android.common.ui.events.TrackHolder;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MarkerInterface;

public class TrackSelectionPresenter implements TrackSelectionContract{

    private Bus bus;
    private MarkerInterface view;

    public TrackSelectionPresenter(Bus bus, MarkerInterface view){
        this.bus = bus;
        this.view = view;
    }

    @Override
    public void register(){
        this.bus.register(this);
    }

    @Override
    public void unregister(){
        // Unlike ObdLiveRegistrar, no exception is caught here, so an unregister without a prior
        // register throws IllegalArgumentException from Otto.
        this.bus.unregister(this);
    }

    @Override
    public void navigateBack(){
        this.bus.post(new NavigationEvent(NavigationAction.POP_BACK_STACK));
    }

    @Override
    public void selectTrack(Track track){
        this.bus.post(new TrackHolder(track));
    }

}
