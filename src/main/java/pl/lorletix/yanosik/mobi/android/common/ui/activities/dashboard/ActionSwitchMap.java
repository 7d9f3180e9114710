/*
 * Holds a lookup table that turns each DashboardActionType constant into a small fixed case
 * number, so code can branch on the constant with a switch on int. The array is sized by the
 * enum's value count and indexed by ordinal.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class ActionSwitchMap {
   static final int[] $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction = new int[DashboardActionType.values().length];

   static {
      // Each entry is set in its own try, so a constant that is missing at run time only leaves
      // its slot at 0 and the other slots still fill; NO_ACTION gets 1, up to GO_TO_MAP with 5.
      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardActionType.NO_ACTION.ordinal()] = 1;
      } catch (NoSuchFieldError ex) {
      }

      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardActionType.START_DASHBOARD_AND_CHILD_ACTIVITY.ordinal()] = 2;
      } catch (NoSuchFieldError ex) {
      }

      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardActionType.REFRESH_WIDGET.ordinal()] = 3;
      } catch (NoSuchFieldError ex) {
      }

      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardActionType.SCROLL_TO_WIDGET.ordinal()] = 4;
      } catch (NoSuchFieldError ex) {
      }

      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardActionType.GO_TO_MAP.ordinal()] = 5;
      } catch (NoSuchFieldError ex) {
      }

   }
}
