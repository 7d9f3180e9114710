/*
 * Subscribes to the Otto bus for DashboardData events and passes the items of each non-null event
 * to the tiles listener. register and unregister catch IllegalArgumentException, so unregistering
 * without a prior register does not throw.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import pl.lorletix.yanosik.mobi.android.common.data.obd.DashboardData;
import pl.lorletix.yanosik.mobi.android.common.ui.views.OnObdTilesLoadedListener;

public class ObdLiveRegistrar implements ObdEventRegistration{

    private OnObdTilesLoadedListener liveView;
    private Bus bus;

    public ObdLiveRegistrar(Bus bus, OnObdTilesLoadedListener liveView){
        this.bus = bus;
        this.liveView = liveView;
    }

    @Subscribe
    public void onNewObdLiveEvent(DashboardData data){
        // A null event is ignored and the tiles keep their last items.
        if(data != null){
            this.liveView.onTilesLoaded(data.getItems());
        }
    }

    public void register(){
        try{
            this.bus.register(this);
        } catch(IllegalArgumentException ignored){

        }
    }

    public void unregister(){
        try{
            this.bus.unregister(this);
        } catch(IllegalArgumentException ignored){

        }
    }
}
