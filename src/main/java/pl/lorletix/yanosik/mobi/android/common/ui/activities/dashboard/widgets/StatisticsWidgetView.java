/*
 * Builds the dashboard card for vehicle OBD data: a tabbed pager of statistics, a fixed grid of
 * four live parameter tiles, a pager of OBD error texts, and banners for the no-connection and
 * info states. ObdDashboardPresenter and ObdLiveRegistrar are both constructed with this view.
 * Most DashboardView callbacks post a runnable through MainThreadRunner instead of changing views
 * directly; showDashboardItems and updateObdTile change views in place. The lifecycle needs an
 * order: createContent hands the widget model to the presenter, onStart registers the tracking
 * presenter, and release unregisters it. Which dialog is open is written to the saved state and
 * rebuilt on restore.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.ui.adapters.ErrorPagerAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.adapters.StatisticsPagerAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardRequestData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.SaveTracksActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdSample;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.StatisticsTexts;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.ObdTilesActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.tabs.TabScrollListener;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.ChartDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.SimpleStyledDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.TrackChooserDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.TrackChooserListener;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ObdDashboardPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ObdEventRegistration;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ObdLiveRegistrar;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.StatisticsView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DashboardView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DistanceUnit;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MyTabLayout;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ObdDashboardTile;
import pl.lorletix.yanosik.mobi.android.common.ui.views.OnObdTilesLoadedListener;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.ColorIds;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class StatisticsWidgetView extends CardWidgetView implements View.OnClickListener, TrackChooserListener, OnObdTilesLoadedListener, DashboardView {

    /**
     * Bundle key recording which of the two dialogs was showing. Bundle.getInt returns 0 for an
     * absent key, which equals VISIBLE_DIALOG_NONE, so a bundle saved with neither dialog open
     * restores nothing.
     */
    private static final String DIALOG_VISIBLE_KEY = "pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.StatisticsWidgetView.DialogVisible";
    /**
     * Key under which the remove-device dialog's own nested state bundle is stored.
     */
    private static final String STATE_REMOVE_DIALOG_VISIBLE = "remove_dialog_visible";
    private static final int VISIBLE_DIALOG_NONE = 0;
    private static final int VISIBLE_DIALOG_PAIR = 1;
    private static final int VISIBLE_DIALOG_INFO = 2;

    private LinearLayout rootLayout;
    private View chartButton;
    private View trackButton;
    private ViewPager statisticsPager;
    private TabScrollListener pagerScrollListener;
    private MyTabLayout tabLayout;
    private TableLayout tilesTable;
    private StatisticsPagerAdapter statisticsAdapter;
    private List<StatisticsTexts> statistics;
    ViewPager obdErrorPager;
    ErrorPagerAdapter obdErrorAdapter;
    List<String> pagerTitles;
    TrackChooserDialog obdPairDialog;
    ChartDialog obdInfoDialog;
    private ConnectionState connectionState = ConnectionState.NO_INFO;
    ViewGroup advertContainer;
    ViewGroup tilesContainer;
    private ViewGroup obdErrorPagerContainer;
    ViewGroup obdErrorContainer;
    ImageView leftArrow;
    ImageView rightArrow;
    TextView obdErrorTitle;
    LinearLayout obdNoConnectingContainer;
    private TextView obdNoConnecting;
    LinearLayout obdInfoContainer;
    TextView obdInfoText;
    /**
     * Drives the loading, empty, error and statistics states. It is built with this view in the
     * constructor and fed the widget model in createContent.
     */
    private StatisticsView statisticsPresenter;
    private ObdEventRegistration trackingPresenter;
    SimpleStyledDialog removeDeviceDialog;
    /**
     * Written only by setRefreshing and returned as-is by isRemovable. It starts false, so the
     * widget reports not removable until setRefreshing(true) arrives.
     */
    private boolean loading = false;

    public StatisticsWidgetView(final Context context) {
        super(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent. createContent returns this same root each time, so every
        // child view found below is reused rather than rebuilt.
        rootLayout = (LinearLayout) inflater.inflate(LayoutIds.view_widget_statistics, null);

        chartButton = rootLayout.findViewById(ResourceIds.widget_statistics_chart_button);
        statisticsPager = (ViewPager) rootLayout.findViewById(ResourceIds.widget_statistics_viewPager);
        obdErrorPager = (ViewPager) rootLayout.findViewById(ResourceIds.widget_statistics_obd_error_view_pager);
        tilesTable = (TableLayout) rootLayout.findViewById(ResourceIds.widget_statistics_table);
        advertContainer = (ViewGroup) rootLayout.findViewById(ResourceIds.widget_statistics_advert_container);
        tilesContainer = (ViewGroup) rootLayout.findViewById(ResourceIds.widget_statistics_tiles_container);
        obdErrorContainer = (ViewGroup) rootLayout.findViewById(ResourceIds.widget_statistics_obd_error_container);
        tabLayout = (MyTabLayout) rootLayout.findViewById(ResourceIds.widget_statistics_tabLayout);
        obdErrorPagerContainer = (ViewGroup) rootLayout.findViewById(ResourceIds.widget_statistics_obd_error_view_pager_container);
        leftArrow = (ImageView) rootLayout.findViewById(ResourceIds.widget_statistics_obd_error_view_pager_left_arrow);
        // Both arrows, the error title and the no-connection banner share this view as click
        // listener; onClick tells them apart by view id.
        leftArrow.setOnClickListener(this);
        leftArrow.setColorFilter(Color.parseColor("#ff0000"), PorterDuff.Mode.SRC_ATOP);

        rightArrow = (ImageView) rootLayout.findViewById(ResourceIds.widget_statistics_obd_error_view_pager_right_arrow);
        rightArrow.setOnClickListener(this);
        rightArrow.setColorFilter(Color.parseColor("#ff0000"), PorterDuff.Mode.SRC_ATOP);

        statistics = new ArrayList<>();
        pagerTitles = new ArrayList<>();

        obdErrorTitle = (TextView) rootLayout.findViewById(ResourceIds.widget_statistics_obd_error_title);
        obdErrorTitle.setOnClickListener(this);

        obdNoConnectingContainer = (LinearLayout) rootLayout.findViewById(ResourceIds.widget_statistics_obd_no_connecting_container);
        obdNoConnecting = (TextView) rootLayout.findViewById(ResourceIds.widget_statistics_obd_no_connecting);
        // Html.fromHtml lets the string resource carry inline markup rather than plain text.
        obdNoConnecting.setText(Html.fromHtml(getContext().getString(StringRes.obd_widget_obd_no_connection)));
        obdNoConnectingContainer.setOnClickListener(this);

        obdInfoContainer = (LinearLayout) rootLayout.findViewById(ResourceIds.widget_statistics_obd_info_to_user_container);
        obdInfoText = (TextView) rootLayout.findViewById(ResourceIds.widget_statistics_obd_info_to_user);

        trackButton = rootLayout.findViewById(ResourceIds.widget_statistics_track_button);

        // Each adapter is built over a list held in a field. Later code refills those same list
        // objects and then notifies the adapter, so the adapters are never replaced.
        statisticsAdapter = new StatisticsPagerAdapter(statistics, inflater);
        obdErrorAdapter = new ErrorPagerAdapter(pagerTitles, inflater);

        obdErrorPager.setAdapter(obdErrorAdapter);
        statisticsPager.setAdapter(statisticsAdapter);
        tabLayout.setupWithViewPager(statisticsPager);

        chartButton.setOnClickListener(new StatisticsDetailsClickListener(this));
        trackButton.setOnClickListener(new ShowDialogClickListener(this, context));

        advertContainer.setOnClickListener(new BrowseClickListener(this));
        setProgressText(StringRes.user_info_statistics_progress_text);
        // The scroll listener gets two colors, a rounded-top drawable and the tab layout. It is
        // registered on the statistics pager, and showDashboardItems also calls it directly to
        // restyle the tabs after the data changes.
        pagerScrollListener = new TabScrollListener(context.getResources().getColor(ColorIds.obd_gray_darker), context.getResources().getColor(ColorIds.diode_red_start_color),
                DrawableRes.background_widget_rounded_top_white, tabLayout);
        statisticsPager.addOnPageChangeListener(pagerScrollListener);

        obdErrorTitle.setText(Html.fromHtml(getContext().getResources().getString(StringRes.obd_widget_obd_error_show)));

        statisticsPresenter = new ObdDashboardPresenter(this);
        // Gets the application bus. It is registered in onStart and unregistered in release, so
        // those two calls must stay paired.
        trackingPresenter = new ObdLiveRegistrar(MainApplication.getBus(), this);

        // The card's button starts out with the pairing listener. onRefresh later swaps it for
        // ConnectHelpClickListener.
        setButtonClickListener(new ObdPairingClickListener(this));
        // The header action text shows only when the TEST_CODE preference is non-empty.
        // createContent and refresh repeat the same check, so visibility follows the preference's
        // current value each time.
        setHeaderIconTextVisible(AppPreferences.getString(PreferenceKey.TEST_CODE).length() > 0);


        // Built once and reused for the widget's lifetime. Its state goes through its own bundle
        // in onSaveInstanceState and onRestoreInstanceState.
        removeDeviceDialog = new SimpleStyledDialog(getContext());
        removeDeviceDialog.setTitleResource(StringRes.obd_widget_remove_device);
        removeDeviceDialog.setDescriptionResource(StringRes.obd_widget_remove_device_desc);
        removeDeviceDialog.setButtonListener(new ObdAuthorizeClickListener(this));
        removeDeviceDialog.setCancelListener(new CancelDialogClickListener(this));


        // The grid always starts with these four tiles at zero values. updateObdTile later copies
        // incoming data into whichever tile has the matching DashboardDataType.
        tilesTable.removeAllViews();
        List<DashboardItem> dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItem(0, 0, 0, DashboardDataType.ENGINE_RPM));
        dashboardItems.add(new DashboardItem(0, 0, 0, DashboardDataType.ENGINE_LOAD));
        dashboardItems.add(new DashboardItem(0, 0, 0, DashboardDataType.SPEED));
        dashboardItems.add(new DashboardItem(0, 0, 0, DashboardDataType.COOLANT_TEMP));
        // Tiles are laid out two per table row
        TableRow row = new TableRow(getContext().getApplicationContext());
        // Trace for the four items: i=0 and i=1 go into the first row. At i=2 that row is added to
        // the table and a new row begins. At i=3, the last index, the second row is added, giving
        // two rows of two.
        for (int i = 0; i < dashboardItems.size(); i++) {
            if (i != 0 && i % 2 == 0) {
                tilesTable.addView(row);
                row = new TableRow(getContext().getApplicationContext());
            }
            final DashboardItem menuItem = dashboardItems.get(i);

            final ObdDashboardTile tile = new ObdDashboardTile(getContext().getApplicationContext());
            tile.setObdTileModel(menuItem);
            tile.setOnClickListener(new ObdParamClickListener(this, menuItem));
            row.addView(tile);
            // This flushes the final row after its last tile is added. With an odd count such as
            // three items, the last row would hold a single tile.
            if (row.getChildCount() > 0 && i == dashboardItems.size() - 1) {
                tilesTable.addView(row);
            }
        }

    }

    @Override
    protected View createContent() {
        // Rejects any model that is not a statistics widget, which guards the
        // StatisticsWidgetModel cast below and in onRestoreInstanceState.
        if (getInfo().getWidgetType() != DashboardWidget2.STATISTICS_WIDGET) {
            throw new IllegalArgumentException();
        }
        // The presenter receives the model first; refresh then puts it into the loading state and
        // sets the title.
        statisticsPresenter.showStatistics((StatisticsWidgetModel) getInfo());
        refresh();
        setButtonContainerVisible(true);
        setHeaderIconText(StringRes.obd_widget_remove_device);
        // The header action text opens the remove-device dialog through OpenDialogClickListener.
        setHeaderIconTextClickListener(new OpenDialogClickListener(this));
        setHeaderIconTextVisible(AppPreferences.getString(PreferenceKey.TEST_CODE).length() > 0);

        return rootLayout;
    }

    @Override
    public void refresh() {
        statisticsPresenter.showLoading();
        setHeaderText(StringRes.widget_obd_title);
        setHeaderIconTextVisible(AppPreferences.getString(PreferenceKey.TEST_CODE).length() > 0);
    }

    @Override
    public void onStart() {
        // This is the inverse of release, which shows the empty state and unregisters the tracking
        // presenter.
        statisticsPresenter.hideLoading();
        trackingPresenter.register();
    }

    @Override
    public void release() {
        statisticsPresenter.showEmpty();
        trackingPresenter.unregister();
    }

    @Override
    public void showDashboardItems(List<ObdSample> items) {
        // Rebuilds the shared list in place, one StatisticsTexts per sample. The tabs are then
        // recreated, one per page the adapter reports; for example, three samples give three pages
        // and three tabs. An empty input leaves no tabs.
        statistics.clear();
        for (ObdSample item : items) {
            statistics.add(new StatisticsTexts(item, getContext().getResources()));
        }
        tabLayout.removeAllViews();
        for (int i = 0; i < statisticsAdapter.getCount(); i++) {
            tabLayout.addTab(LayoutIds.view_tab_layout);
        }
        statisticsAdapter.notifyDataSetChanged();
        // After the data change, the current page is replayed to the scroll listener with zero
        // offset so the tab styling matches. This is skipped while the pager has no child views
        // yet.
        if (statisticsPager.getChildCount() > 0) {
            pagerScrollListener.onPageScrolled(statisticsPager.getCurrentItem(), 0, 0);
        }
    }

    @Override
    public void showMenuItems(List<DashboardItem> items) {
        // The items argument is not passed on; SetupTilesRunnable receives only this view.
        MainThreadRunner.post(new SetupTilesRunnable(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // At most one dialog value is stored, and the pair dialog wins if both are showing. When
        // neither is showing, no key is written.
        if (obdPairDialog != null && obdPairDialog.isShowing()) {
            outState.putInt(DIALOG_VISIBLE_KEY, VISIBLE_DIALOG_PAIR);
        } else if (obdInfoDialog != null && obdInfoDialog.isShowing()) {
            outState.putInt(DIALOG_VISIBLE_KEY, VISIBLE_DIALOG_INFO);
        }
        // The remove dialog's bundle is always saved, so onRestoreInstanceState can read it
        // unconditionally.
        outState.putBundle(STATE_REMOVE_DIALOG_VISIBLE, removeDeviceDialog.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // On restore, new dialog instances are created rather than reusing old ones. The info case
        // reads getInfo, so the model must already be bound before restoring.
        switch (savedInstanceState.getInt(DIALOG_VISIBLE_KEY)) {
            case VISIBLE_DIALOG_NONE:
                break;
            case VISIBLE_DIALOG_PAIR:
                obdPairDialog = new TrackChooserDialog(getContext());
                obdPairDialog.setListener(this);
                obdPairDialog.show();
                break;
            case VISIBLE_DIALOG_INFO:
                obdInfoDialog = new ChartDialog(getContext());
                obdInfoDialog.setModel((StatisticsWidgetModel) getInfo());
                obdInfoDialog.show();
                break;
        }
        removeDeviceDialog.onRestoreInstanceState(savedInstanceState.getBundle(STATE_REMOVE_DIALOG_VISIBLE));
    }

    @Override
    public void onRefresh() {
        // Switches the card to the advert panel, hides the tiles and errors, and points the button
        // at the connection help listener.
        advertContainer.setVisibility(View.VISIBLE);
        tilesContainer.setVisibility(View.GONE);
        obdErrorContainer.setVisibility(View.GONE);
        setButtonText(StringRes.widget_obd_info);
        setButtonIcon(DrawableRes.ic_obd_what_is_obd);
        setButtonClickListener(new ConnectHelpClickListener(this));
    }

    @Override
    public void setUnit(boolean simple, DistanceUnit unit) {
        // This callback and those below it only post a runnable holding this view and the
        // arguments; the views change later, when the runnable runs.
        MainThreadRunner.post(new ProgressUpdater(this, simple, unit));
    }

    @Override
    public void showWarnings(List<String> obdErrors) {
        MainThreadRunner.post(new ObdListUpdater(this, obdErrors));
    }

    @Override
    public void setLoading(boolean loading) {
        MainThreadRunner.post(new VisibilityUpdater(this, loading));
    }

    @Override
    public void hideContent() {
        MainThreadRunner.post(new RemoveDeviceOkRunnable(this));
    }

    @Override
    public void showEmptyState() {
        MainThreadRunner.post(new RemoveDeviceNotRunnable(this));
    }

    @Override
    public void onReset() {
        MainThreadRunner.post(new RemoveDeviceFailRunnable(this));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Stores the flag that isRemovable returns, with no view change.
        this.loading = refreshing;
    }

    @Override
    public void showMessage(boolean alert, String text) {
        MainThreadRunner.post(new ConnectionStatusUpdater(this, alert, text));
    }

    @Override
    public boolean isRemovable() {
        return loading;
    }

    @Override
    public void onDestroy() {
        // Only dialogs created so far are dismissed. The remove-device dialog is not touched here.
        super.onDestroy();
        if (obdInfoDialog != null) {
            obdInfoDialog.dismiss();
        }
        if (obdPairDialog != null) {
            obdPairDialog.dismiss();
        }
    }

    @Override
    public void onShowRequested() {
        // The two TrackChooserListener callbacks open SaveTracksActivity in browse mode or add
        // mode.
        openYanosik24Browse();
    }

    @Override
    public void onSaveRequested() {
        openYanosik24Add();
    }

    private void openYanosik24Add() {
        // Both launchers pass a token-login URL from AppConfig and a boolean add flag. They differ
        // only in the argument 3 versus 4 and in the flag value.
        Intent saveTrackIntent = new Intent(getContext(), SaveTracksActivity.class);
        saveTrackIntent.putExtra("yanosik24_url", AppConfig.getSettings().getLoginByTokenUrl(3));
        saveTrackIntent.putExtra("save_tracks_add_action", true);
        getContext().startActivity(saveTrackIntent);
    }

    final void openYanosik24Browse() {
        Intent saveTrackIntent = new Intent(getContext(), SaveTracksActivity.class);
        saveTrackIntent.putExtra("yanosik24_url", AppConfig.getSettings().getLoginByTokenUrl(4));
        saveTrackIntent.putExtra("save_tracks_add_action", false);
        getContext().startActivity(saveTrackIntent);
    }

    final void openSettingsActivity() {
        Intent launchSettings = new Intent(getContext(), ObdTilesActivity.class);
        getContext().startActivity(launchSettings);
    }

    final void openObdPairing() {
        // Starts the OBD_PAIR child flow for this widget's type, passing null as the last
        // argument.
        DashboardActivity.startChildActivity(getContext(), DashboardRequestData.OBD_PAIR, getInfo().getWidgetType(), null);
    }

    @Override
    public void onClick(View v) {
        // Tapping the error title toggles the error pager's visibility and swaps the title text
        // between the show and hide strings, so the label always names the next action.
        if (v.getId() == ResourceIds.widget_statistics_obd_error_title) {
            if (obdErrorPagerContainer.getVisibility() == View.GONE) {
                obdErrorTitle.setText(Html.fromHtml(getContext().getResources().getString(StringRes.obd_widget_obd_error_hide)));
                obdErrorPagerContainer.setVisibility(View.VISIBLE);
            } else {
                obdErrorTitle.setText(Html.fromHtml(getContext().getResources().getString(StringRes.obd_widget_obd_error_show)));
                obdErrorPagerContainer.setVisibility(View.GONE);
            }
        } else if (v.getId() == ResourceIds.widget_statistics_obd_no_connecting_container) {
            // When Bluetooth is off, this starts the system request to enable it. Otherwise the
            // presenter shows its error state; a device without Bluetooth does neither.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    getContext().startActivity(enableBtIntent);
                } else {
                    statisticsPresenter.showError();
                }
            }
        } else if (v.getId() == ResourceIds.widget_statistics_obd_error_view_pager_left_arrow) {
            // Moves back one error page and stops at index 0.
            if (obdErrorPager.getCurrentItem() > 0) {
                obdErrorPager.setCurrentItem(obdErrorPager.getCurrentItem() - 1);
            }
        } else if (v.getId() == ResourceIds.widget_statistics_obd_error_view_pager_right_arrow) {
            // Moves forward one page while the current index is below the pager's attached child
            // view count.
            if (obdErrorPager.getCurrentItem() < obdErrorPager.getChildCount()) {
                obdErrorPager.setCurrentItem(obdErrorPager.getCurrentItem() + 1);
            }
        }
    }

    @Override
    public void onTilesLoaded(List<DashboardItem> tiles) {
        // The tile list is handed to ObdParamsUpdater on the posted runnable, not applied here.
        MainThreadRunner.post(new ObdParamsUpdater(this, tiles));
    }

    /**
     * Assumes every table child is a TableRow and every row child an ObdDashboardTile, as the
     * constructor builds them. Only the first tile whose model type matches is updated, and the
     * method then returns; with no match, nothing changes.
     */
    void updateObdTile(DashboardItem tile) {
        for (int i = 0; i < tilesTable.getChildCount(); i++) {
            TableRow tableRow = (TableRow) tilesTable.getChildAt(i);
            for (int j = 0; j < tableRow.getChildCount(); j++) {
                ObdDashboardTile dashboardTile = (ObdDashboardTile) tableRow.getChildAt(j);
                if (dashboardTile != null) {
                    DashboardItem item = dashboardTile.getObdTileModel();
                    if (item.getType() == tile.getType()) {
                        // Copies the data into the tile's existing DashboardItem, so the tile
                        // keeps the same model object and update() redraws from it.
                        item.copyFrom(tile);
                        dashboardTile.update();
                        return;
                    }
                }
            }
        }
    }
}
