/*
 * Forwards route button events to the map control's abstract hooks, so subclasses decide what
 * function selection and navigation stop do.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.biznes.services.functions.FunctionType;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.buttons.RouteButtonsListener;

class NavigationButtonsListener implements RouteButtonsListener {
   final MapControlBase control;

   NavigationButtonsListener(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onFunctionSelected(FunctionType function) {
      this.control.onFunctionSelected(function);
   }

   @Override
   public void onNavigationStop() {
      this.control.onNavigationStop();
   }
}
