package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

/**
 * Maps each DashboardAction ordinal to a case number from 1 to 5, so switches keep working if the
 * enum order changes.
 */
class ActionSwitchMap {
   static final int[] $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction = new int[DashboardAction.values().length];

   static {
      // A constant missing from DashboardAction at runtime throws NoSuchFieldError. It is skipped,
      // and its slot stays 0, which matches no case.
      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardAction.NO_ACTION.ordinal()] = 1;
      } catch (NoSuchFieldError ex) {
      }

      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardAction.START_DASHBOARD_AND_CHILD_ACTIVITY.ordinal()] = 2;
      } catch (NoSuchFieldError ex) {
      }

      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardAction.REFRESH_WIDGET.ordinal()] = 3;
      } catch (NoSuchFieldError ex) {
      }

      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardAction.SCROLL_TO_WIDGET.ordinal()] = 4;
      } catch (NoSuchFieldError ex) {
      }

      try {
         $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$activities$dashboard$DashboardAction[DashboardAction.GO_TO_MAP.ordinal()] = 5;
      } catch (NoSuchFieldError ex) {
      }

   }
}
