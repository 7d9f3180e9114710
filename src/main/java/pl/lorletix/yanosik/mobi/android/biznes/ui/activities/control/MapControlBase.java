/*
 * Shared base for map screen controllers. The constructor builds the overlay, route buttons, POI
 * buttons, bottom bar and dialog controllers. It also wires helper listeners and receivers that
 * call back into this object through package-private fields. registerReceivers subscribes the
 * receivers to local broadcasts and binds the location, POI analyzer and car-park services, and
 * unregisterAll undoes that, so the two calls must be paired. Subclasses supply the
 * screen-specific reactions through abstract hooks, many of which are invoked from the helper
 * classes.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.biznes.services.functions.FunctionType;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.buttons.RouteButtonsListener;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.buttons.RouteButtonsView;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.CarParkDetectionService;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.RoutePoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.RoutePoiListener;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.BubbleType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainScreenController;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MenuEntry;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiCancelDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiDangerNotifyController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiNotifyDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiUndercoverNotifyDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.drawer.DrawerSettingsController;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MessageInfoView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedTextView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SysInfoView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TextMessageView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButtons;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButtonsListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public abstract class MapControlBase {
   /**
    * Static, and replaced by each new instance's constructor, so every instance shares the one
    * created last. registerReceivers points it at this control's activity.
    */
   public static PoiCancelDialogController alertManager = null;
   /**
    * Flag that alternates the alerting route POI bubble between count and name, as described in
    * showRoutePoi.
    */
   private boolean poiAlertActive;
   protected DrawerSettingsController overlay;
   /**
    * Set once the location connection fires onServiceConnected, and cleared in unregisterAll; null
    * while unbound.
    */
   LocationService locationService;
   /**
    * Checked for null in unregisterAll, which removes the POI listeners and then clears it.
    */
   PoiAnalyzerService poiAnalyzerService;
   /**
    * The screen the control currently shows. Receivers read it through getScreen to choose between
    * map-only UI and other UI.
    */
   StartScreenType currentScreen;
   ConnectionStatus networkStatus;
   GpsStatus lastGpsStatus;
   /**
    * Last speed written by SpeedUpdateTask, in the units SpeedUtils.msToKmh returns.
    */
   int currentSpeed = 0;
   /**
    * True from a "highway_in" broadcast until a "highway_out" or "highway_off" broadcast.
    */
   boolean highwayActive = false;
   protected PoiNotifyDialogController mainPanel = null;
   protected PoiUndercoverNotifyDialogController sidePanel = null;
   protected PoiDangerNotifyController bottomPanel = null;
   /**
    * The helper listeners are created in field initializers, which run before the constructor
    * body, so they already exist when the constructor wires them into the views.
    */
   private PoiButtonsListener buttonsListener = new ButtonsListener(this);
   private BroadcastReceiver highwayReceiver = new HighwayReceiver(this);
   private RouteButtonsListener navButtonsListener = new NavigationButtonsListener(this);
   private ServiceConnection carParkConnection = new CarParkServiceConnection(this);
   private ServiceConnection poiConnection = new PoiServiceConnection(this);
   InformStatusCallback poiDataListener = new PoiListener(this);
   PoiLoadCallback poiStatusListener = new PoiLoadListener(this);
   private BroadcastReceiver statisticsReceiver = new StatisticsReceiver(this);
   private BroadcastReceiver nerkReceiver = new NerkReceiver(this);
   private BroadcastReceiver pingReceiver = new NetworkStatusReceiver(this);
   private BroadcastReceiver routePoisReceiver = new RoutePoiReceiver(this);
   private ServiceConnection locationConnection = new LocationServiceConnection(this);
   /**
    * Package-private so LocationServiceConnection can register this same instance and
    * unregisterAll can remove it.
    */
   LocationCallback gpsListener = new GpsLocationListener(this);
   private BroadcastReceiver thanksReceiver = new ThanksMessageReceiver(this);
   private BroadcastReceiver undercoverReceiver = new UndercoverReceiver(this);
   private BroadcastReceiver carParkingReceiver = new CarParkingReceiver(this);
   private RoutePoiListener routePoiListener = new RoutePoiUpdateListener(this);
   private BroadcastReceiver playFinishedReceiver = new PlayFinishedReceiver(this);
   protected Activity activity;
   protected SysInfoView mapOverlayView;
   protected RouteButtonsView routeButtons;
   protected SpeedTextView speedView;
   protected TextMessageView infoView;
   protected PoiButtons buttonsView;
   MainScreenController bottomBar;
   RoutePoiAnalyzer routeAnalyzer;

   /**
    * Views are created before onMainScreenCreated receives the bottom bar. The route analyzer is
    * then filled from RouteService.routePois, or emptied when there is no route.
    */
   public MapControlBase(Activity activity) {
      this.activity = activity;
      this.mapOverlayView = new SysInfoView(activity);
      this.routeButtons = new RouteButtonsView(activity);
      this.routeButtons.setListener(this.navButtonsListener);
      // Unlike the other views, this one is looked up in the activity layout, and findViewById
      // returns null when the id is absent, which is why SpeedUpdateTask checks it.
      this.speedView = (SpeedTextView)activity.findViewById(ResourceIds.map_speedView);
      this.infoView = new TextMessageView(activity);
      this.buttonsView = new PoiButtons(activity);
      this.buttonsView.setListener(this.buttonsListener);
      this.bottomBar = new MainScreenController(activity);
      // Called from the base constructor, so subclass field initializers have not run yet, and
      // routeAnalyzer and the dialog controllers are still null at this point.
      this.onMainScreenCreated(this.bottomBar);
      this.routeAnalyzer = new RoutePoiAnalyzer(this.routePoiListener);
      if(RouteService.routePois != null) {
         this.routeAnalyzer.setRoutePois(RouteService.routePois);
      } else {
         this.routeAnalyzer.clearRoutePois();
      }

      this.mainPanel = new PoiNotifyDialogController(activity);
      this.sidePanel = new PoiUndercoverNotifyDialogController(activity);
      this.bottomPanel = new PoiDangerNotifyController(activity);
      // Overwrites the shared static instance.
      alertManager = new PoiCancelDialogController(activity);
   }

   /**
    * Closes the dialogs the constructor created, so it must only run after construction.
    */
   protected void destroyViews() {
      this.mapOverlayView.refreshSpeed();
      alertManager.cancelDialog();
      this.bottomPanel.closeCancelDialog();
      this.mainPanel.closeCancelDialog();
      this.sidePanel.closeCancelDialog();
   }

   /**
    * Local broadcasts only reach receivers in this process, and each call binds a receiver to one
    * action.
    */
   protected void registerReceiver(BroadcastReceiver receiver, String action) {
      LocalBroadcastManager.getInstance(this.activity).registerReceiver(receiver, new IntentFilter(action));
   }

   protected void unregisterReceiver(BroadcastReceiver receiver) {
      LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(receiver);
   }

   /**
    * Updates the route POI bubble, but only on the MAP or SUMMARY_MAP screens. EMPTY hides the
    * bubble. Any other type adjusts the existing bubble entry, if there is one, by setting an icon
    * resource for restaurants and petrol stations, a title from a non-empty name, and alert
    * styling, and then shows the bubble.
    */
   protected void showRoutePoi(ServicePlaceType placeType, String name, boolean alert, boolean active, int count) {
      if(this.getScreen() == StartScreenType.MAP || this.getScreen() == StartScreenType.SUMMARY_MAP) {
         if(placeType == ServicePlaceType.EMPTY) {
            this.bottomBar.getBubbleView().hideBubble(BubbleType.ROUTE_POI);
         } else {
            MenuEntry bubble = this.bottomBar.getBubbleView().findBubble(BubbleType.ROUTE_POI);
            if(bubble != null) {
               if(placeType == ServicePlaceType.RESTAURANT) {
                  bubble.setCount(DrawableRes.ic_restaurant);
               }

               if(placeType == ServicePlaceType.PETROL_STATION) {
                  bubble.setCount(DrawableRes.ic_petrol_station);
               }

               // A null or empty name leaves the previous title in place.
               if(name != null && name.length() > 0) {
                  bubble.setTitle(name);
               }

               if(alert) {
                  // while alerting, a non-zero count and the name take turns on each update
                  if(count != 0 && !this.poiAlertActive) {
                     this.poiAlertActive = true;
                  } else {
                     this.poiAlertActive = false;
                  }

                  if(this.poiAlertActive) {
                     bubble.setTitle("");
                     bubble.setPriority(count);
                  } else {
                     if(name != null && name.length() > 0) {
                        bubble.setTitle(name);
                     }

                     bubble.setPriority(0);
                  }

                  bubble.setIcon(this.activity.getResources().getDrawable(DrawableRes.background_alert_circle_red));
               } else {
                  // Non-alert updates reset the priority and switch to the transparent background.
                  bubble.setPriority(0);
                  bubble.setIcon(this.activity.getResources().getDrawable(DrawableRes.background_alert_circle_transparent));
               }
            }

            // Shown even when findBubble returned null and nothing was adjusted.
            this.bottomBar.getBubbleView().showBubble(BubbleType.ROUTE_POI);
         }
      }

   }

   /**
    * Calls toggleDrawer, so it flips the drawer's state rather than forcing it closed.
    */
   public void closeOverlay() {
      if(this.overlay != null) {
         this.overlay.toggleDrawer();
      }

   }

   public DrawerSettingsController getOverlay() {
      return this.overlay;
   }

   public StartScreenType getScreen() {
      return this.currentScreen;
   }

   public void setScreen(StartScreenType screen) {
      this.currentScreen = screen;
   }

   /**
    * Handles the back press in stages: it hides visible POI buttons, otherwise closes an open
    * drawer, otherwise reports whether a bottom-bar alert is visible. Only that last branch can
    * return true.
    */
   public boolean onBackPressed() {
      boolean handled = false;
      if(this.buttonsView.isVisible()) {
         this.buttonsView.hide(true);
      } else if(this.overlay != null && !this.overlay.isDrawerClosed()) {
         this.overlay.closeDrawer();
      } else {
         handled = this.bottomBar.isAlertVisible();
      }

      return handled;
   }

   protected abstract void onFunctionSelected(FunctionType function);

   protected abstract void onGpsLocation(Location location);

   protected abstract void onGpsStatusChanged(GpsStatus status);

   protected abstract void onMainScreenCreated(MainScreenController controller);

   protected abstract void onNavigationStop();

   protected abstract void onPoiSelected(PoiType type);

   protected abstract void onRegistered();

   protected abstract void onStatisticsUpdate(StatisticsData data);

   protected abstract void onUnregistered();

   /**
    * Registers each receiver for its local broadcast action and binds three services with flag 1,
    * the value of Context.BIND_AUTO_CREATE. It then triggers the statistics and connection-status
    * managers, points the shared alert manager at this activity, and finally calls onRegistered.
    */
   public void registerReceivers() {
      this.registerReceiver(this.statisticsReceiver, "statistics");
      this.registerReceiver(this.nerkReceiver, "nerk_stu");
      this.registerReceiver(this.pingReceiver, "ping_stu");
      // One receiver serves both actions, and ThanksMessageReceiver acts only on the thanks
      // action.
      this.registerReceiver(this.thanksReceiver, "text_message_receiver");
      this.registerReceiver(this.thanksReceiver, "thanks_message_receiver");
      this.registerReceiver(this.undercoverReceiver, "und_rec");
      this.registerReceiver(this.highwayReceiver, "pl.lorletix.yanosik.mobi.android.HIGHWAY_ACTION");
      this.registerReceiver(this.routePoisReceiver, "route-pois-receiver");
      this.registerReceiver(this.playFinishedReceiver, "pl.lorletix.yanosik.mobi.android.ACTION_PLAY_FINSHED");
      this.registerReceiver(this.routePoisReceiver, "route-pois-receiver");
      this.registerReceiver(this.carParkingReceiver, "pl.lorletix.yanosik.mobi.android.action.CAR_PARKING");
      Intent locationIntent = new Intent(MainApplication.getContext(), LocationService.class);
      // Binding completes asynchronously, so locationService stays null until onServiceConnected
      // runs.
      this.activity.bindService(locationIntent, this.locationConnection, 1);
      Intent poiIntent = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
      this.activity.bindService(poiIntent, this.poiConnection, 1);
      Intent carParkIntent = new Intent(MainApplication.getContext(), CarParkDetectionService.class);
      this.activity.bindService(carParkIntent, this.carParkConnection, 1);
      StatisticsManager.broadcast();
      ConnectionStatusManager.start();
      if(alertManager != null) {
         alertManager.setActivity(this.activity);
      }

      this.onRegistered();
   }

   public void setOverlay(DrawerSettingsController overlay) {
      this.overlay = overlay;
   }

   /**
    * Mirror of registerReceivers. Service listeners are removed before unbinding so the services
    * stop calling into this control. Unbinding a connection that is not bound throws
    * IllegalArgumentException, which is logged and ignored.
    */
   public void unregisterAll() {
      this.unregisterReceiver(this.statisticsReceiver);
      this.unregisterReceiver(this.nerkReceiver);
      this.unregisterReceiver(this.pingReceiver);
      this.unregisterReceiver(this.thanksReceiver);
      this.unregisterReceiver(this.undercoverReceiver);
      this.unregisterReceiver(this.highwayReceiver);
      this.unregisterReceiver(this.playFinishedReceiver);
      this.unregisterReceiver(this.routePoisReceiver);
      this.unregisterReceiver(this.carParkingReceiver);
      // The location and POI services are unbound only if their connection arrived. Car-park
      // unbinding is always attempted and relies on the catch.
      if(this.locationService != null) {
         this.locationService.removeListener(this.gpsListener);

         try {
            this.activity.unbindService(this.locationConnection);
         } catch (IllegalArgumentException e) {
            DebugLog.error(e);
         }

         // Nulling the field marks the service as unbound, so a second call skips this block.
         this.locationService = null;
      }

      if(this.poiAnalyzerService != null) {
         this.poiAnalyzerService.removeNearestListener(this.poiDataListener);
         this.poiAnalyzerService.removeStateListener(this.poiStatusListener);

         try {
            this.activity.unbindService(this.poiConnection);
         } catch (IllegalArgumentException e) {
            DebugLog.error(e);
         }

         this.poiAnalyzerService = null;
      }

      try {
         this.activity.unbindService(this.carParkConnection);
      } catch (IllegalArgumentException e) {
         DebugLog.error(e);
      }

      this.routeButtons.reset();
      MessageInfoView.dismiss();
      this.onUnregistered();
   }
}
