/*
 * An abstract activity that shows the dashboard. It holds a scrollable widget container run by
 * DashboardControl, an action bar whose two buttons open the navigation and map screens, a search
 * field with voice input, and an achievement dialog. The static start helpers set an intent
 * action, and onCreate reads that action to open the map, scroll to a widget, refresh a widget, or
 * launch a child activity. The request type, its data and the child's widget sit in static fields,
 * so onActivityResult can match the child's result and refresh widgets. Search mode swaps the
 * action bar for a search list, and back press undoes search mode, then customize mode, before
 * leaving. Each lifecycle step is passed on to the widget controller.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordService;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordServiceLauncher;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ExtraKeys;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DashboardSearchEditText;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ScrollView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TimeoutIndicator;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public abstract class DashboardActivity extends AppActivity implements DashboardVisibilityListener {

    /**
     * True while the search list replaces the action bar. The search and voice listeners set it,
     * and so does a SEARCH_TEXT extra in onResume. Back press clears it.
     */
    boolean searchMode = false;
    /**
     * Read from the user_opened extra in onResume; in this class it is only logged.
     */
    private boolean userOpened = false;

    /**
     * Coordinates waiting to start navigation on the next onResume, after which they are cleared.
     */
    private Coordinates pendingCoordinates = null;

    /**
     * These three are static, so every dashboard instance shares them and they survive recreation
     * within the process. onActivityResult reads them to match a child's result to its action and
     * widget.
     */
    private static DashboardActionType requestType;
    private static DashboardRequestData requestExtra;
    private static DashboardWidget2 childWidgetType;
    /**
     * Set when a child returns RESULT_OK. The next onStart passes it to initialize and then clears
     * it.
     */
    private boolean childResultOk = false;

    private DashboardControl widgetsController;

    private int scrollPosition = 0;
    /**
     * True after onStop or a restored state, so initialize in onStart knows the widgets were shown
     * before. It is cleared once used.
     */
    private boolean activityRecreated = false;
    /**
     * True when the recorder was stopped to make room for speech recognition. onActivityResult
     * restarts recording and clears the flag.
     */
    private static boolean speechActive;

    private DashboardSearchEditText searchEditText;
    private ScrollView scrollView;
    private TimeoutIndicator timeoutIndicator;

    /**
     * Marks search mode entered from a SEARCH_TEXT extra, which was shown without animation. Back
     * press then leaves search mode without animation too.
     */
    private static boolean searchFromIntent = false;
    /**
     * Set together with searchFromIntent and never cleared in this class. While it is true, back
     * press first opens the default screen and then finishes.
     */
    public static boolean searchOpened = false;

    private AchievementDialogController achievementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainApplication.lastScreen = 0;

        setContentView(LayoutIds.activity_dashboard);
        ScreenSize.update(this);

        ((TextView) this.findViewById(ResourceIds.actionbar_title)).setText("Yanosik");
        // The controller must exist before any later step that calls getWidgetsController.
        this.widgetsController = new DashboardControl(this);

        this.timeoutIndicator = (TimeoutIndicator) this.findViewById(ResourceIds.actionbar_closeTimeoutIndicator);
        this.timeoutIndicator.setSecOnBegining(10.0F);

        this.timeoutIndicator.switchToStrokeRing();

        this.widgetsController.attachListener(this);

        // Action bar:
        final ImageButton btnRep = (ImageButton) this.findViewById(ResourceIds.btn_report);
        btnRep.setOnClickListener(new ReportButtonListener(this));

        final ImageButton btnNavi = (ImageButton) this.findViewById(ResourceIds.btn_navi);
        btnNavi.setOnClickListener(new NaviButtonListener(this));

        // Search:
        this.searchEditText = (DashboardSearchEditText) this.findViewById(ResourceIds.et_search);
        this.searchEditText.setOnClickListener(new SearchClickListener(this));
        this.searchEditText.setOnVoiceInputListener(new VoiceInputListener(this));
        this.searchEditText.setOnEditTextImeBackListener(new SearchInputListener(this));

        // ScrollView:
        this.scrollView = (ScrollView) this.findViewById(ResourceIds.sv_container);
        this.scrollView.setOnTouchListener(new DashboardTouchListener(this));

        // Achievement dialog:
        this.achievementDialog = new AchievementDialogController(this);
        this.getWidgetsController().setDialog(this.achievementDialog.getDialog());

        // The else binds to the inner if. When AppConfig.getConfigItemC() is not disabled, a
        // dialog that was showing at save time reopens the latest achievement; otherwise a new
        // achievement is shown.
        if (!AppConfig.getConfigItemC().isDisabled()) if (savedInstanceState != null && savedInstanceState.getBoolean("newAchievemntDialog", false)) {
            this.achievementDialog.showLatestAchievement(true);
        } else {
            this.achievementDialog.showNewAchievement();
        }

        // A restored state means this creation follows an earlier one, and initialize in onStart
        // is told so.
        if (savedInstanceState != null && savedInstanceState.getBoolean("activityRecreated", false)) {
            this.activityRecreated = true;
        }

        // The launching intent's action picks what happens at startup. Types without a case below,
        // such as NO_ACTION or START_CHILD_ACTIVITY, do nothing here.
        requestType = DashboardActionType.fromActionName(this.getIntent().getAction());

        switch (requestType) {
            case GO_TO_MAP:
                this.openMap();
                // Resetting the action stops a recreated dashboard from opening the map again from
                // the same intent.
                this.getIntent().setAction(DashboardActionType.NO_ACTION.getActionName());
                break;
            case SCROLL_TO_WIDGET:
                final DashboardWidget2 targetWidgetType = (DashboardWidget2) this.getIntent().getSerializableExtra("extraWidgetType");
                this.getWidgetsController().scrollToWidget(targetWidgetType);
                break;
            case START_DASHBOARD_AND_CHILD_ACTIVITY:
                requestExtra = (DashboardRequestData) this.getIntent().getSerializableExtra("dashboardRequestTypeExtraData");
                final DashboardAction action = requestExtra.getHandler();

                if (action.isAvailable()) {
                    // The flag lives on the intent, which Android keeps across recreation, so the
                    // child starts only once per launch.
                    if (!this.getIntent().getBooleanExtra("dashboardChildActivityStarted", false)) {
                        this.getIntent().putExtra("dashboardChildActivityStarted", true);
                        action.startActivity(this);
                    }
                } else {
                    // An action that is not available falls back to scrolling to its widget.
                    this.getWidgetsController().scrollToWidget(action.getWidgetType());
                }
                break;
            case REFRESH_WIDGET:
                final DashboardWidget2 widgetType = (DashboardWidget2) this.getIntent().getSerializableExtra("extraWidgetType");
                // Only the named widget is refreshed, and then it is brought into view.
                this.getWidgetsController().updateWidgets(new DashboardWidget2[]{widgetType});
                this.getWidgetsController().scrollToWidget(widgetType);
                break;
        }

        // Saved values are restored after the switch, so the switch always works from the intent's
        // action. The restored values then replace it for onActivityResult.
        if (savedInstanceState != null) {
            requestType = (DashboardActionType) savedInstanceState.getSerializable("dashboardRequestType");
            requestExtra = (DashboardRequestData) savedInstanceState.getSerializable("dashboardRequestTypeExtraData");
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key resets the widget controller's inactivity timeout.
        this.getWidgetsController().resetTimeout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainApplication.lastScreen = 0;

        // Scrolling is enabled only when the intent carries user_opened, whatever its value.
        if (this.getIntent().hasExtra("user_opened")) {
            this.userOpened = this.getIntent().getBooleanExtra("user_opened", false);
            DebugLog.debug("DashboardActivity - userOpened: " + this.userOpened);
            this.getWidgetsController().setScrollEnabled(true);
        } else {
            this.getWidgetsController().setScrollEnabled(false);
        }

        // Focus moves from the search field to the action bar, so the field is not focused when
        // the screen comes back.
        this.searchEditText.clearFocus();
        this.findViewById(ResourceIds.actionbar).setFocusable(true);
        this.findViewById(ResourceIds.actionbar).requestFocus();

        if (this.pendingCoordinates != null) {
            NavigationController.startNavigation(this.pendingCoordinates);
            this.pendingCoordinates = null;
        }

        this.timeoutIndicator.setSecToFinish(0);

        // Each resume shows a new achievement, unless the dialog is already open or the feature is
        // disabled.
        if (!this.achievementDialog.getDialog().isShowing() && !AppConfig.getConfigItemC().isDisabled()) {
            this.achievementDialog.showNewAchievement();
        }

        if (this.getIntent() != null && this.getIntent().getExtras() != null) {

            final Bundle bundle = this.getIntent().getExtras();
            final String searchText = bundle.getString(ExtraKeys.SEARCH_TEXT);

            if (searchText != null) {
                this.searchEditText.setText(searchText);
                this.searchEditText.setSelection(this.searchEditText.getText().length());
                // The extra is removed after use, so a later resume does not overwrite what the
                // user typed.
                this.getIntent().removeExtra(ExtraKeys.SEARCH_TEXT);
                if (!this.searchMode) {
                    this.searchMode = true;
                    // Search entered from an intent skips the animation, and searchFromIntent
                    // makes back press leave it the same way.
                    this.showActionbarInstantly(false);

                    searchFromIntent = true;
                    searchOpened = true;
                }

            }

            // getDouble returns 0.0 for a missing key, so both values must be non-zero. For
            // example, latitude 52.2 with longitude 0 is ignored.
            final double lat = bundle.getDouble(ExtraKeys.LATITUDE);
            final double longi = bundle.getDouble(ExtraKeys.LONGITUDE);

            if (lat != 0 && longi != 0) {
                this.pendingCoordinates = new Coordinates(lat, longi);
                this.openMapAt(this.pendingCoordinates);
                // The extras are removed so the map opens only once for this intent.
                this.getIntent().removeExtra(ExtraKeys.LATITUDE);
                this.getIntent().removeExtra(ExtraKeys.LONGITUDE);
                this.pendingCoordinates = null;
            }

        }

    }

    /**
     * false switches to the search layout; true returns to the action bar.
     */
    public void showActionbar(boolean showActionbar) {
        DebugLog.debug("DashboardActivity - showActionbar: " + showActionbar);

        // Property animators need API level 11, so older systems switch the layouts without
        // animation.
        if (android.os.Build.VERSION.SDK_INT >= 11) this.showActionbarAnimated(showActionbar);
        else this.showActionbarInstantly(showActionbar);
    }

    /**
     * Switches by visibility alone. false hides the action bar as GONE, which frees its space,
     * shows the search list and disables the widget layout; true reverses all three.
     */
    public void showActionbarInstantly(boolean show) {
        final RelativeLayout actionbar = (RelativeLayout) this.findViewById(ResourceIds.actionbar);
        final ListView searchList = (ListView) this.findViewById(ResourceIds.lv_search);

        if (!show) {
            // Search list visible:
            actionbar.setVisibility(View.GONE);

            searchList.setVisibility(View.VISIBLE);

            final LinearLayout layout = (LinearLayout) this.findViewById(ResourceIds.widgets);
            layout.setEnabled(false);
        } else {
            // Actionbar visible:
            actionbar.setVisibility(View.VISIBLE);
            searchList.setVisibility(View.GONE);

            final LinearLayout layout = (LinearLayout) this.findViewById(ResourceIds.widgets);
            layout.setEnabled(true);
        }
    }

    /**
     * Animated version of showActionbarInstantly. Showing search slides the action bar and the
     * container up by the bar's height over 300, then fades in the list after a 300 delay. Hiding
     * runs the same steps in reverse order.
     */
    public void showActionbarAnimated(boolean show) {
        DebugLog.debug("DashboardActivity - showActionbar: " + show);
        final RelativeLayout actionBar = (RelativeLayout) this.findViewById(ResourceIds.actionbar);
        final ScrollView containerView = (ScrollView) this.findViewById(ResourceIds.sv_container);
        final ListView searchListLayout = (ListView) this.findViewById(ResourceIds.lv_search);

        if (!show) {
            // Search list visible:

            final AnimatorSet actionbarAnim = new AnimatorSet();
            // Both views move by the bar's current height, so a 56-pixel bar puts both at -56. The
            // bar keeps its layout space and is only drawn off screen.
            actionbarAnim.playTogether(ObjectAnimator.ofFloat(actionBar, "translationY", -actionBar.getHeight()),
                    ObjectAnimator.ofFloat(containerView, "translationY", -actionBar.getHeight()));
            actionbarAnim.setDuration(300);
            actionbarAnim.start();

            final ObjectAnimator searchAlphaAnim = ObjectAnimator.ofFloat(searchListLayout, "alpha", 0f, 1f);
            searchAlphaAnim.addListener(new AnimationStartShower(this, searchListLayout));
            // The 200 ms fade starts once the 300 ms slide has finished, so the whole change ends
            // at 500 ms.
            searchAlphaAnim.setStartDelay(300);
            searchAlphaAnim.setDuration(200);
            searchAlphaAnim.start();

            final LinearLayout layout = (LinearLayout) this.findViewById(ResourceIds.widgets);
            // The widgets are disabled at once, not when the animation ends.
            layout.setEnabled(false);
        } else {
            // Actionbar visible:
            final ObjectAnimator searchAlphaAnim = ObjectAnimator.ofFloat(searchListLayout, "alpha", 1f, 0f);

            // Reverse path: the list fades out over 0 to 200 ms, then both views slide back to 0
            // from 200 to 500 ms.
            searchAlphaAnim.addListener(new AnimationEndHider(this, searchListLayout));
            searchAlphaAnim.setDuration(200);
            searchAlphaAnim.start();

            final AnimatorSet actionbarAnim = new AnimatorSet();
            actionbarAnim.playTogether(ObjectAnimator.ofFloat(actionBar, "translationY", 0),
                    ObjectAnimator.ofFloat(containerView, "translationY", 0));
            actionbarAnim.setStartDelay(200);
            actionbarAnim.setDuration(300);
            actionbarAnim.start();

            final LinearLayout layout = (LinearLayout) this.findViewById(ResourceIds.widgets);
            layout.setEnabled(true);
        }
    }

    /**
     * Starts the speech recognizer with free-form language and the given prompt. The result comes
     * back to onActivityResult under the given code.
     */
    final void startVoiceSearch(final int code, final String message) {
        try {
            // A running recorder is stopped first, and speechActive records that it must be
            // restarted after recognition.
            if (RecordService.running) {
                speechActive = true;
                RecordServiceLauncher.stopRecordService();
            }

            final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, message);
            this.startActivityForResult(intent, code);

        } catch (final Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10000 is the code that VoiceInputListener passes to startVoiceSearch.
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                String searchText = "";

                final ArrayList<String> matches = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first match is used. No match, or a blank one, leaves the field as it
                // was.
                if (matches != null && matches.size() > 0)
                    searchText = matches.get(0);

                if (!searchText.trim().equals("")) {
                    // Forces the soft keyboard visible and sets the recognised text with the
                    // cursor at its end.
                    this.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    this.searchEditText.setText(searchText);
                    this.searchEditText
                            .setSelection(this.searchEditText.getText().length());
                }
            }
            // Recording stopped for the recognizer is restarted whatever the result.
            if (speechActive) {
                speechActive = false;
                RecordServiceLauncher.startRecordService();
            }

        } else if (requestType == DashboardActionType.START_CHILD_ACTIVITY || requestType == DashboardActionType.START_DASHBOARD_AND_CHILD_ACTIVITY) {
            // Child results are handled only when the request type names a child launch and the
            // request data is set.
            if (requestExtra != null) {

                final DashboardAction action = requestExtra.getHandler();

                // Results are matched to the action by request code. Other codes skip the OK and
                // cancel handling but still reach onWidgetStateChanged below.
                if (action.getRequestCode() == requestCode) {

                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            this.childResultOk = true;
                            // Only removable actions refresh their widget types and scroll to the
                            // main one; markRefreshed follows the refresh.
                            if (action.isRemovable()) {
                                this.getWidgetsController().updateWidgets(action.getWidgetTypes().toArray(new DashboardWidget2[action.getWidgetTypes().size()]));
                                this.getWidgetsController().scrollToWidget(action.getWidgetType());
                                DashboardControl.markRefreshed();
                            }
                            break;
                        case Activity.RESULT_CANCELED:
                            // A cancel also closes the dashboard, but only when the dashboard and
                            // the child were launched together.
                            if (requestType == DashboardActionType.START_DASHBOARD_AND_CHILD_ACTIVITY) {
                                this.finish();
                            }
                            break;
                    }
                }

                // Runs for every result code, whether or not the code matched. childWidgetType is
                // then reset so a later result is not tied to this widget.
                action.onWidgetStateChanged(resultCode, childWidgetType);
                childWidgetType = DashboardWidget2.UNKNOWN;

            }
        }
        // Every result, voice ones included, is passed on to the widget controller and the
        // achievement dialog.
        this.getWidgetsController().onActivityResult(requestCode, resultCode, data);
        this.achievementDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // getInt gives 0 when no position was saved. The scroll is queued on the view rather
            // than applied now.
            this.scrollPosition = savedInstanceState.getInt("scrollViewPosition");
            this.scrollView.setPendingScroll(0, this.scrollPosition);
        }

        this.getWidgetsController().restoreState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        DebugLog.debug("DashboardActivity - onBackPressed()");

        // The DVR widget gets back press first; when sendDvrClickEvent returns true, nothing else
        // happens.
        if (!this.getWidgetsController().sendDvrClickEvent()) {
            // Otherwise back undoes the current state in order: search mode first, then customize
            // mode, then leaving.
            if (this.searchMode) {
                this.searchMode = false;
                this.searchEditText.clearFocus();
                this.findViewById(ResourceIds.actionbar).requestFocus();
                if (searchFromIntent) {
                    showActionbarInstantly(true);
                    searchFromIntent = false;
                } else {
                    this.showActionbar(true);
                }
            } else {
                if (this.widgetsController.isCustomizing()) {
                    this.widgetsController.exitCustomizeMode(false);
                } else {
                    if (searchOpened) {
                        // After a search started from an intent, the default screen preference
                        // chooses what opens: 1 opens navigation and 2 opens the map.
                        // super.onBackPressed follows in every case.
                        if (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 1) {
                            openNavigation();

                        } else if (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 2) {
                            openMap();

                        }
                    }
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // An ADDRESS extra sets the interval to 1000, otherwise it is 300. The field is static, so
        // the value applies across DashboardControl.
        if (this.getIntent() != null && this.getIntent().getExtras() != null && this.getIntent().getExtras().getString("ADDRESS") != null) {
            DashboardControl.refreshInterval = 1000;
        } else {
            DashboardControl.refreshInterval = 300;
        }

        // Both flags are used only for this start and are then cleared.
        this.widgetsController.initialize(this.activityRecreated, this.childResultOk);
        this.childResultOk = false;
        this.activityRecreated = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.widgetsController.stop();
        // The next onStart after a stop sets up the widgets as recreated.
        this.activityRecreated = true;
    }

    public void onMenuClick(View v) {
        this.widgetsController.toggleMenu();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean b = false;

        // The hardware menu key toggles the widget menu and is consumed. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            this.widgetsController.toggleMenu();
            b = true;
        } else {
            b = super.onKeyUp(keyCode, event);
        }

        return b;
    }

    protected DashboardControl getWidgetsController() {
        return this.widgetsController;
    }

    protected boolean isSearchMode() {
        return this.searchMode;
    }

    final void openMap() {

        // With preference 0 or 1, the main activity class starts, and SINGLE_TOP reuses it if it
        // is already on top. Other values finish the dashboard, showing the activity beneath it.
        if (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 0 || AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 1) {
            final Intent goToMap = new Intent(MainApplication.context, AppConfig.getMainActivityClass());
            goToMap.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.startActivity(goToMap);
            ActivityHelper.transitionForward(this);
        } else {
            this.finish();
            ActivityHelper.transitionForward(this);
        }
    }

    /**
     * Opens the map at the given coordinates.
     */
    private void openMapAt(Coordinates coordinates) {

        if (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 0 || AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 1) {
            final Intent goToMapAt = new Intent(MainApplication.context, AppConfig.getMainActivityClass());

            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing main activity and
            // hands it the coordinates. Other preference values finish without passing them on.
            goToMapAt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            goToMapAt.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            goToMapAt.putExtra(ExtraKeys.LATITUDE, coordinates.getLatitude());
            goToMapAt.putExtra(ExtraKeys.LONGITUDE, coordinates.getLongitude());
            this.startActivity(goToMapAt);
            ActivityHelper.transitionForward(this);
        } else {
            this.finish();
            ActivityHelper.transitionForward(this);
        }
    }

    final void openNavigation() {

        // Mirror of openMap. With preference 0 or 2 it starts the second activity class, other
        // values finish, and both paths use the back transition.
        if (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 0 || AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 2) {
            final Intent goToNavi = new Intent(MainApplication.context, AppConfig.getSecondActivityClass());
            this.startActivity(goToNavi);
            ActivityHelper.transitionBack(this);
        } else {
            this.finish();
            ActivityHelper.transitionBack(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Request type and data are saved only for a real request. With NO_ACTION they are left
        // out, and onCreate's restore then sets both statics to null.
        if (requestType != DashboardActionType.NO_ACTION) {
            outState.putSerializable("dashboardRequestType", requestType);
            outState.putSerializable("dashboardRequestTypeExtraData", requestExtra);
        }

        if (this.achievementDialog.getDialog() != null) {
            outState.putBoolean("newAchievemntDialog",
                    this.achievementDialog.getDialog().isShowing());
        }

        // Any saved state marks the next creation as recreated.
        outState.putBoolean("activityRecreated", true);
        super.onSaveInstanceState(outState);

        if (this.achievementDialog.getDialog() != null) {
            outState.putBoolean("newAchievemntDialog",
                    this.achievementDialog.getDialog().isShowing());
        }

        if (this.scrollView != null) {
            // The current scroll offset is saved for onRestoreInstanceState.
            this.scrollPosition = this.scrollView.getScrollY();
            outState.putInt("scrollViewPosition", this.scrollPosition);
        }

        this.getWidgetsController().saveState(outState);

    }

    /**
     * Starts the activity class from AppConfig. The request type becomes the intent action, and
     * the data goes under the extra key that onCreate reads for
     * START_DASHBOARD_AND_CHILD_ACTIVITY.
     */
    public static void startForResultWithExtra(Activity source, int requestCode, DashboardActionType requestType, DashboardRequestData requestExtra) {
        if (source != null) {
            final Intent intent = new Intent(source, AppConfig.getMapActivityClass());
            intent.setAction(requestType.getActionName());
            intent.putExtra("dashboardRequestTypeExtraData", requestExtra);

            // Integer.MAX_VALUE means no result is wanted, so plain startActivity is used; start
            // and startWithExtra pass this value.
            if (requestCode == Integer.MAX_VALUE) {
                source.startActivity(intent);
            } else {
                source.startActivityForResult(intent, requestCode);
            }

            ActivityHelper.transitionForward(source);
        }
    }

    /**
     * Works like startForResultWithExtra but copies a whole extras bundle, when one is given.
     */
    public static void startForResult(Activity source, int requestCode, DashboardActionType requestType, Bundle extras) {
        if (source != null) {
            final Intent intent = new Intent(source, AppConfig.getMapActivityClass());
            intent.setAction(requestType.getActionName());
            if (extras != null) {
                intent.putExtras(extras);
            }

            if (requestCode == Integer.MAX_VALUE) {
                source.startActivity(intent);
            } else {
                source.startActivityForResult(intent, requestCode);
            }

            ActivityHelper.transitionForward(source);
        }
    }

    public static void start(Activity source, DashboardActionType requestType, Bundle extras) {
        startForResult(source, Integer.MAX_VALUE, requestType, extras);
    }

    public static void startWithExtra(Activity source, DashboardActionType requestType, DashboardRequestData requestExtra) {
        startForResultWithExtra(source, Integer.MAX_VALUE, requestType, requestExtra);
    }

    public static void startChildActivity(Context source, DashboardRequestData requestExtra, DashboardWidget2 widgetType, Bundle extras) {
        // These statics let the dashboard's onActivityResult match the child by the handler's
        // request code and pass childWidgetType on.
        requestType = DashboardActionType.START_CHILD_ACTIVITY;
        DashboardActivity.requestExtra = requestExtra;
        childWidgetType = widgetType;

        // Starting for result needs an Activity, so any other context is rejected.
        if (!(source instanceof Activity)) {
            throw new IllegalArgumentException("context must be an instance of Activity");
        }

        final Activity activity = (Activity) source;

        if (activity != null) {
            // Both the child class and the request code come from the request data's handler.
            final Intent intent = new Intent(activity, requestExtra.getHandler().getActivityClass());
            intent.setAction(requestType.getActionName());
            if (extras != null) {
                intent.putExtras(extras);
            }

            activity.startActivityForResult(intent, requestExtra.getHandler().getRequestCode());
            ActivityHelper.transitionForward(activity);
        }
    }

    @Override
    protected void onDestroy() {
        // The widget controller is destroyed before the activity itself.
        this.getWidgetsController().destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause marks the application as inactive.
        MainApplication.setActive(false);
    }

}
