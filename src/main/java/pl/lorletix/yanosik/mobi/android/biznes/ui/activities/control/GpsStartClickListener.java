/*
 * When clicked, shows the POI buttons view for the given span and records a start position on the
 * control.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;

class GpsStartClickListener implements View.OnClickListener {
   final MapControl control;

   GpsStartClickListener(MapControl control) {
      this.control = control;
   }

   @Override
   public void onClick(View view) {
      this.control.buttonsView.show(true, 10000);
      // The position is built from the shared LocationController.gpsLocation as it stands at the
      // moment of the click.
      this.control.startPosition = new GpsPosition(LocationController.gpsLocation);
   }
}
