/*
 * Extends MapControlBase with the biznes map screen's choices. The constructor wires the notify
 * button to a GpsStartClickListener holding this control. The main-screen callback puts both this
 * control and the controller on the map start screen. Function and POI picks go to a new screen or
 * one of three panels. Navigation stop goes straight to NavigationController; the statistics, GPS
 * and registration callbacks are empty, and unregistering destroys the views.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import pl.lorletix.yanosik.mobi.android.biznes.services.functions.FunctionType;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.NotesActivityNew;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainScreenController;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Map screen control. The notify button opens the POI buttons and fixes the position that the
 * chosen report is made for.
 */
public class MapControl extends MapControlBase {
   /**
    * Position handed to every report panel; it is read here but not assigned in this class.
    */
   GpsPosition startPosition;

   public MapControl(Activity activity) {
      super(activity);
      activity.findViewById(ResourceIds.map_notifyButton).setOnClickListener(new GpsStartClickListener(this));
   }

   @Override
   protected void onMainScreenCreated(MainScreenController controller) {
      setScreen(StartScreenType.MAP);
      controller.setScreen(StartScreenType.MAP);
   }

   @Override
   protected void onFunctionSelected(FunctionType function) {
      // CRM opens NotesActivityNew without a transition and the Yanosik function shows the POI
      // buttons; any other function is ignored.
      if(function == FunctionType.CRM_FUNCTION) {
         this.activity.startActivity(new Intent(this.activity, NotesActivityNew.class));
      } else if(function == FunctionType.YANOSIK_FUNCTION) {
         this.buttonsView.show(true, 10000);
      }
   }

   /**
    * A report goes to the dialog of its kind, for the position taken when the buttons opened.
    */
   @Override
   protected void onPoiSelected(PoiType type) {
      // The buttons hide before a panel opens. UNDERCOVER uses the side panel and DANGER the
      // bottom panel; every other type opens the main panel's dialog for that type.
      this.buttonsView.hide(true);
      if(type == PoiType.UNDERCOVER) {
         this.sidePanel.setPosition(this.startPosition);
         this.sidePanel.showDialog();
      } else if(type == PoiType.DANGER) {
         this.bottomPanel.setPosition(this.startPosition);
         this.bottomPanel.show();
      } else {
         this.mainPanel.setPosition(this.startPosition);
         this.mainPanel.showDialog(type);
      }
   }

   @Override
   protected void onNavigationStop() {
      NavigationController.stopNavigation();
   }

   @Override
   protected void onStatisticsUpdate(StatisticsData data) {
   }

   @Override
   protected void onGpsLocation(Location location) {
   }

   @Override
   protected void onGpsStatusChanged(GpsStatus status) {
   }

   @Override
   protected void onRegistered() {
   }

   /**
    * Open report dialogs are closed when the screen stops listening.
    */
   @Override
   protected void onUnregistered() {
      destroyViews();
   }
}
