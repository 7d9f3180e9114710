package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import com.a.b.b_2;
import com.a.b.l;
import pl.lorletix.yanosik.mobi.android.common.data.obd.DashboardData;
import pl.lorletix.yanosik.mobi.android.common.ui.views.OnObdTilesLoadedListener;

/**
 * Passes the tiles from each non-null DashboardData to liveView.
 */
public class ObdLiveRegistrar implements ObdEventRegistration{

    private OnObdTilesLoadedListener liveView;
    private b_2 bus;

    public ObdLiveRegistrar(b_2 bus, OnObdTilesLoadedListener liveView){
        this.bus = bus;
        this.liveView = liveView;
    }

    @l
    public void onNewObdLiveEvent(DashboardData data){
        if(data != null){
            this.liveView.onTilesLoaded(data.getItems());
        }
    }

    /**
     * An IllegalArgumentException from the bus is swallowed, so callers never see it. unregister()
     * does the same.
     */
    public void register(){
        try{
            this.bus.a(this);
        } catch(IllegalArgumentException ignored){

        }
    }

    public void unregister(){
        try{
            this.bus.b(this);
        } catch(IllegalArgumentException ignored){

        }
    }
}
