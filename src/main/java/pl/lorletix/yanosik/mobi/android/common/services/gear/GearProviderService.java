/*
 * Connects the app with a paired watch through broadcasts. While running, it binds the POI
 * analyzer service and registers three receivers: two on local actions for navigation info and
 * status, and one on a permission-guarded system action that carries watch messages. Outgoing data
 * goes through sendMessage, which broadcasts JSON text. Incoming watch JSON goes through
 * receiveMessage, which starts or stops the normal POI list or asks the app to close. onDestroy
 * first tells the watch the app is exiting, then detaches the listeners and every receiver that
 * onCreate registered.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;

public class GearProviderService extends Service {
    /**
     * Every onBind call returns this same object, so all clients share one binder tied to this
     * service instance.
     */
    private final IBinder binder = new GearBinder(this);
    /**
     * Nothing in this class assigns it; onDestroy checks it for null before detaching and clears
     * it afterwards.
     */
    PoiAnalyzerService poiService;
    private ServiceConnection poiConnection = new PoiServiceConnection(this);

    /**
     * Holds the POI types added in onCreate: auto-stop points, advertisements and section speed
     * cameras.
     */
    List<PoiType> skippedPoiTypes = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((MainApplication) getApplication()).tryInitialize();
        // BIND_AUTO_CREATE starts the analyzer service if it is not running; binding is
        // asynchronous, so poiService is not ready when onCreate returns.
        bindService(new Intent(this, PoiAnalyzerService.class), poiConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(naviInfoReceiver, new IntentFilter("n_in_rec"));
        LocalBroadcastManager.getInstance(this).registerReceiver(naviStatusReceiver, new IntentFilter("nav_st"));
        // Only apps signed like this one may send watch messages, since they can close the app.
        registerReceiver(gearMessageReceiver, new IntentFilter("pl.yanosik.mobi.android.common.services.gear.GEAR_MESSAGE_RECEIVE"),
                "pl.yanosik.mobi.android.common.services.gear.GEAR_MESSAGE_PERMISSION", null);
        skippedPoiTypes.add(PoiType.AUTOSTOPPOI);
        skippedPoiTypes.add(PoiType.ADVERTISEMENT);
        skippedPoiTypes.add(PoiType.SECTION_SPEED_CAMERA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("GearProviderService - onDestroy");
        // Sent first, while the service is still intact, so the watch hears of the exit before
        // listeners and receivers are torn down.
        sendExitMessage();
        if (poiService != null) {
            // The listeners are removed before unbinding, so the analyzer stops calling into this
            // destroyed service.
            poiService.removeStateListener(poiInformListener);
            poiService.removeNearestListener(nearestPoiListener);
            try {
                unbindService(poiConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            poiService = null;
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(naviInfoReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(naviStatusReceiver);
        // Pairs with the registerReceiver in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(gearMessageReceiver);
    }

    final void sendMessage(String message) {
        DebugLog.debug("GearProviderService - sendMessage: " + message);
        Intent intent = new Intent("pl.yanosik.mobi.android.common.services.gear.GEAR_MESSAGE_SEND");
        // The JSON text travels in the "data" extra of a global broadcast on the send action.
        intent.putExtra("data", message);
        sendBroadcast(intent);
    }

    final void receiveMessage(String message) {
        DebugLog.debug("GearProviderService - receiveMessage: " + message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            DebugLog.debug("GearProviderService - onReceive: " + jsonObject.toString());
            // optString returns "" for a missing key, so a message without message_type matches
            // none of the three branches. For example, {"message_type":"CONFIRM"} starts the
            // normal POI list.
            if (jsonObject.optString("message_type").equals("CONFIRM")) {
                PoiManager.sendPoiTypeStart(pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType.NORMAL_POI);
            }
            if (jsonObject.optString("message_type").equals("CANCEL")) {
                PoiManager.sendPoiTypeStop(pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType.NORMAL_POI);
            }
            if (jsonObject.optString("message_type").equals("EXIT")) {
                // Closing uses a local broadcast on the application context, so only receivers
                // registered in this process see it.
                LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(new Intent("CLOSE_APP"));
            }
        } catch (JSONException e) {
            // Text that is not a JSON object is logged and dropped.
            DebugLog.error(e);
        }
    }

    InformStatusCallback nearestPoiListener = new NearestPoiMessenger(this);

    PoiLoadCallback poiInformListener = new PoiInformMessenger(this);

    private BroadcastReceiver naviInfoReceiver = new NaviInfoReceiver(this);

    private BroadcastReceiver naviStatusReceiver = new NaviStatusReceiver(this);

    private BroadcastReceiver gearMessageReceiver = new GearMessageReceiver(this);

    private void sendExitMessage() {
        try {
            JSONObject messageObject = new JSONObject();
            // The watch receives {"message_type":"APP_EXIT"}, which differs from the "EXIT" type
            // that it sends to close the app.
            messageObject.put("message_type", "APP_EXIT");
            sendMessage(messageObject.toString());
        } catch (JSONException e) {
            DebugLog.error(e);
        }
    }
}
