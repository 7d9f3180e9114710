/*
 * Receives the PoI type picked in a LiveObdController's autoconfiguration flow and updates that
 * controller's loadingView. The owner's field is read at call time, so results must arrive only
 * after the controller has assigned loadingView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ResultListener;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Passes the description text and icon for the given PoI type to the view.
 */
class DangerTypeTextBinder implements ResultListener{
    /**
     * Owner whose loadingView receives the description resource and the icon.
     */
    final LiveObdController owner;

    DangerTypeTextBinder(LiveObdController owner){
        this.owner = owner;
    }

    @Override
    public void onResult(PoiType result){
        // The icon is taken from the type itself, so only the text needs the switch below.
        int icon = result.getIconRes();
        int resource;
        switch(result){
            case UNDERCOVER:
                resource = StringRes.autoconfigure_desc_undercover;
                break;
            case DANGER:
                resource = StringRes.autoconfigure_desc_danger;
                break;
            case ACCIDENT:
                resource = StringRes.autoconfigure_desc_accident;
                break;
            case ROADWORKS:
                resource = StringRes.autoconfigure_desc_road_works;
                break;
            case SPEED_CAMERA:
                resource = StringRes.autoconfigure_desc_speed_camera;
                break;
            case STOPPED_VEHICLE:
                resource = StringRes.autoconfigure_desc_stopped_vehicles;
                break;
            // Only the six listed types have a description; any other type leaves -1 as a marker.
            default:
                resource = -1;
        }
        // For the -1 marker nothing is sent, so the view keeps whatever it showed before.
        if(resource != -1){
            owner.loadingView.onRangeChanged(resource, icon);
        }
    }
}
