package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import com.a.b.b_2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.ui.events.NavigationAction;
import pl.lorletix.yanosik.mobi.android.common.ui.events.NavigationEvent;
import pl.lorletix.yanosik.mobi.android.common.ui.events.TrackHolder;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MarkerInterface;

/**
 * Wraps track picks and back presses in events for the bus.
 */
public class TrackSelectionPresenter implements TrackSelectionContract{

    private b_2 bus;
    private MarkerInterface view;

    public TrackSelectionPresenter(b_2 bus, MarkerInterface view){
        this.bus = bus;
        this.view = view;
    }

    @Override
    public void register(){
        this.bus.a(this);
    }

    @Override
    public void unregister(){
        this.bus.b(this);
    }

    @Override
    public void navigateBack(){
        this.bus.c(new NavigationEvent(NavigationAction.POP_BACK_STACK));
    }

    @Override
    public void selectTrack(Track track){
        this.bus.c(new TrackHolder(track));
    }

}
