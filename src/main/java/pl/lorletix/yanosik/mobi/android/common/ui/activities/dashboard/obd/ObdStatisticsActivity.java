/*
 * Shows one OBD track as a line chart of four parameters, each scaled to percent of its own
 * maximum, with the selected one emphasised. The presenter is registered in onStart and
 * unregistered in onStop. It delivers samples through onTrackData, which rebuilds the raw and
 * percentage stores under lock and posts a refresh to the main thread; renderChart reads the same
 * stores under the same lock. The arrow listeners change currentParam and call highlightParam,
 * which restyles the existing data sets without reloading data.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.chart.CalendarFragment;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.DashboardModelView;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ObdTrackPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TrackDataListener;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.AnimResources;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class ObdStatisticsActivity extends BaseActivity implements TrackDataListener {

    /**
     * This order drives arrow navigation: the prev and next listeners step through these indexes,
     * and ObdNextParamListener treats index 3 as the last one.
     */
    final DashboardDataType[] params = new DashboardDataType[] { DashboardDataType.ENGINE_RPM,
            DashboardDataType.ENGINE_LOAD, DashboardDataType.SPEED, DashboardDataType.COOLANT_TEMP };
    private DashboardModelView presenter;

    /**
     * Selected type, written by onCreate and by the arrow listeners, and saved in
     * onSaveInstanceState.
     */
    DashboardDataType currentParam;
    TextView axisUnitText;
    View progressView;
    SeekBar seekBar;
    LineChart chart;
    /**
     * Track start time in seconds, set by onTrackData and shown by renderChart as the chart date.
     */
    long startTimeSeconds;
    /**
     * rawSeries holds the sample values per type, including OFFSET. percentSeries holds only the
     * four charted types, scaled by toPercentages. Both are rebuilt on each onTrackData call and
     * accessed only inside synchronized (lock).
     */
    ObdDataStore rawSeries, percentSeries;
    /**
     * Guards rawSeries and percentSeries between the thread that calls onTrackData and
     * renderChart, which runs on the main thread.
     */
    final Object lock = new Object();
    final SeekBar.OnSeekBarChangeListener seekListener = new ChartSeekBarListener(this);
    private final com.github.mikephil.charting.listener.OnChartGestureListener gestureListener = new ChartGestureListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_statistics_obd);
        presenter = new ObdTrackPresenter(MainApplication.getBus(), this);
        progressView = findViewById(ResourceIds.activity_statistics_obd_progress);
        axisUnitText = (TextView) findViewById(ResourceIds.axis_y_unit);
        seekBar = (SeekBar) findViewById(ResourceIds.transform_bar);
        seekBar.setOnSeekBarChangeListener(seekListener);
        chart = (LineChart) findViewById(ResourceIds.obd_chart);
        setTitle(StringRes.app_name);
        // The saved value wins over the intent extra, so a type chosen with the arrows survives
        // recreation. The extra is required, because its label and icon are read immediately.
        currentParam = savedInstanceState != null
                ? (DashboardDataType) savedInstanceState.getSerializable("obdParamType")
                : (DashboardDataType) getIntent().getSerializableExtra(
                        "pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdParamType");
        ((TextView) findViewById(ResourceIds.obd_chart_title)).setText(currentParam.getTitle());
        ((TextView) findViewById(ResourceIds.obd_chart_title)).setCompoundDrawablesWithIntrinsicBounds(
                currentParam.getIconRes(), 0, 0, 0);

        // Only a fresh start adds CalendarFragment; a recreated activity does not add it again.
        if (savedInstanceState == null) {
            replaceFragment(new CalendarFragment(), ResourceIds.activity_statistics_obd_frame, false);
        } else {
            // highlightParam returns early here because the chart has no data yet.
            highlightParam(currentParam);
        }

        // The left control steps back and the right control steps forward through params.
        findViewById(ResourceIds.obd_shift_chart_left).setOnClickListener(new ObdPrevParamListener(this));
        findViewById(ResourceIds.obd_shift_chart_right).setOnClickListener(new ObdNextParamListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start registers the presenter and asks it again for the selected type's data;
        // onStop unregisters it.
        presenter.register();
        if (currentParam != null) {
            presenter.showData(currentParam);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unregister();
    }

    @Override
    public void onTracks(List<Track> tracks) {
        // Opening the track list touches the UI, so it is posted to the main thread.
        TrackListOpener trackListOpener = new TrackListOpener(this, tracks);
        MainThreadRunner.post(trackListOpener);
    }

    @Override
    public void onTrackData(List<TrackData> data, DashboardDataType type, long timeSeconds) {
        this.startTimeSeconds = timeSeconds;

        // Sorts the caller's list in place, so sample index i refers to the same sample in every
        // series and at the same x position on the chart.
        Collections.sort(data, new OffsetComparator(this));

        synchronized (lock) {
            if (rawSeries != null) {
                rawSeries.getValues(DashboardDataType.ENGINE_RPM).clear();
                rawSeries.getValues(DashboardDataType.ENGINE_LOAD).clear();
                rawSeries.getValues(DashboardDataType.SPEED).clear();
                rawSeries.getValues(DashboardDataType.COOLANT_TEMP).clear();
                rawSeries.getValues(DashboardDataType.OFFSET).clear();
                rawSeries = null;
            }
            // Sized by the sample count. Each sample adds one value to each of the five lists, so
            // every list ends up with data.size() entries.
            rawSeries = new ObdDataStore(this, data.size());

            for (TrackData trackData : data) {
                rawSeries.addValue(trackData.getEngineCoolantTemp(), DashboardDataType.COOLANT_TEMP);
                rawSeries.addValue(trackData.getEngineLoad(), DashboardDataType.ENGINE_LOAD);
                rawSeries.addValue(trackData.getEngineRpms(), DashboardDataType.ENGINE_RPM);
                rawSeries.addValue(trackData.getSpeed(), DashboardDataType.SPEED);
                rawSeries.addValue(trackData.getOffset(), DashboardDataType.OFFSET);
            }

            if (percentSeries != null) {
                percentSeries.getValues(DashboardDataType.ENGINE_RPM).clear();
                percentSeries.getValues(DashboardDataType.ENGINE_LOAD).clear();
                percentSeries.getValues(DashboardDataType.SPEED).clear();
                percentSeries.getValues(DashboardDataType.COOLANT_TEMP).clear();
                percentSeries = null;
            }

            // OFFSET is left unscaled. Each of the four charted types is scaled against its own
            // maximum, not against a shared one.
            percentSeries = new ObdDataStore(this, rawSeries.size());
            percentSeries.setValues(
                    toPercentages(rawSeries.getValues(DashboardDataType.COOLANT_TEMP)),
                    DashboardDataType.COOLANT_TEMP);
            percentSeries.setValues(toPercentages(rawSeries.getValues(DashboardDataType.ENGINE_LOAD)),
                    DashboardDataType.ENGINE_LOAD);
            percentSeries.setValues(toPercentages(rawSeries.getValues(DashboardDataType.ENGINE_RPM)),
                    DashboardDataType.ENGINE_RPM);
            percentSeries.setValues(toPercentages(rawSeries.getValues(DashboardDataType.SPEED)),
                    DashboardDataType.SPEED);
        }
        // The refresh is posted after the synchronized block has ended, so the main thread does
        // not wait on a lock still held here.
        MainThreadRunner.post(new RefreshTask(this));
    }

    /**
     * Scales each value to its share of the list maximum, truncated by the int cast: for 1000,
     * 2500 and 5000 the maximum is 5000 and the result is 20, 50 and 100, while 3333 gives 66.
     * Collections.max throws NoSuchElementException on an empty list. With a maximum of 0, the
     * float division gives NaN or an infinity, which the cast turns into 0 or an int bound.
     */
    private List<Integer> toPercentages(List<Integer> oryginal) {
        List<Integer> temp = new ArrayList<Integer>(oryginal.size());
        int max = Collections.max(oryginal);

        for (int i = 0; i < oryginal.size(); i++) {
            float percentage = oryginal.get(i) / (max * 1.0f) * 100f;
            temp.add((int) percentage);
        }
        return temp;
    }

    @Override
    public void setLoading(boolean state) {
        // Visibility changes are posted to the main thread.
        VisibilityTask task = new VisibilityTask(this, state);
        MainThreadRunner.post(task);
    }

    @Override
    public void closeFragment() {
        // Pops only the top entry, and only when the back stack has one.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void showError() {
        RefreshErrorToast toast = new RefreshErrorToast(this);
        MainThreadRunner.post(toast);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Turns a series into one line data set, in which entry i has x index i, value series.get(i)
     * and the type attached as its data. The label is type.getTitle(), which highlightParam uses
     * to find the selected set. Circles and value texts are off, and the line takes the type's
     * colour.
     */
    public com.github.mikephil.charting.data.LineDataSet buildDataSet(List<Integer> series, DashboardDataType
            type) {
        List<Entry> vals = new ArrayList<Entry>(series.size());
        for (int i = 0; i < series.size(); i++) {
            vals.add(new Entry(series.get(i), i, type));
        }
        final com.github.mikephil.charting.data.LineDataSet dataSet = new
                com.github.mikephil.charting.data.LineDataSet(vals, type.getTitle());

        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setColor(type.getColor());
        dataSet.setCircleColor(type.getColor());
        dataSet.setDrawHorizontalHighlightIndicator(false);
        return dataSet;
    }

    /**
     * Rebuilds the whole chart from both stores under lock, and reads them without null checks, so
     * onTrackData must have run first. Sets are added in RPM, coolant, load, speed order. Then
     * highlightParam applies the emphasis, and the seek bar range is matched to the x axis.
     */
    final void renderChart() {
        synchronized (lock) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", new Locale("pl"));
            TextView dateView = (TextView) findViewById(ResourceIds.data_from);
            // Date expects milliseconds, so the seconds are multiplied by 1000: 1,000,000,000 s
            // becomes 1,000,000,000,000 ms.
            dateView.setText(sdf.format(new Date(startTimeSeconds * 1000)));

            // Gives one empty x label per sample, so the axis has rawSeries.size() positions,
            // matching the entry indexes from buildDataSet. The axis text is produced by the
            // formatter set below.
            ArrayList<String> xVals = new ArrayList<String>(Collections.nCopies(rawSeries.size(), ""));
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data
                    .LineData(xVals);
            data.addDataSet(
                    buildDataSet(percentSeries.getValues(DashboardDataType.ENGINE_RPM), DashboardDataType.ENGINE_RPM));
            data.addDataSet(
                    buildDataSet(percentSeries.getValues(DashboardDataType.COOLANT_TEMP), DashboardDataType.COOLANT_TEMP));
            data.addDataSet(
                    buildDataSet(percentSeries.getValues(DashboardDataType.ENGINE_LOAD), DashboardDataType.ENGINE_LOAD));
            data.addDataSet(
                    buildDataSet(percentSeries.getValues(DashboardDataType.SPEED), DashboardDataType.SPEED));

            chart.clear();
            chart.setData(data);
            chart.setDescription("");
            chart.setGridBackgroundColor(Color.TRANSPARENT);
            chart.setMarkerView(new ChartMarkerView(this, this, LayoutIds.obd_chart_label_view));
            chart.setDragDecelerationEnabled(false);
            chart.setPinchZoom(true);
            // At most 150 x positions are visible at once; the rest are reached by dragging or
            // zooming.
            chart.setVisibleXRangeMaximum(150);
            chart.getLegend().setWordWrapEnabled(true);
            chart.setOnChartGestureListener(gestureListener);
            chart.setClickable(false);
            chart.getXAxis().setAxisLineColor(Color.TRANSPARENT);
            chart.getXAxis().setGridColor(Color.TRANSPARENT);
            chart.getXAxis().setDrawGridLines(false);
            chart.getXAxis().setValueFormatter(new ChartTimeAxisFormatter(this));
            chart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            chart.getAxisLeft().setValueFormatter(new ChartValueAxisFormatter(this));
            chart.getAxisRight().setTextColor(Color.TRANSPARENT);
            chart.getAxisRight().setDrawAxisLine(false);

            // Called after setData so the newly built sets get the selected type's emphasis.
            highlightParam(currentParam);

            // The seek bar maximum equals the number of x positions: 600 samples give a range of 0
            // to 600.
            seekBar.setMax(chart.getXAxis().getValues().size());
            chart.invalidate();
        }
    }

    /**
     * Emphasises the data set whose label equals current's label. buildDataSet takes set labels
     * from type.getTitle(), so labels must differ between types.
     */
    void highlightParam(DashboardDataType current) {
        List<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets;
        // getLineData() is null until renderChart sets data, so the chained getDataSets() throws
        // and the method returns without changes. This happens on the recreation path in onCreate.
        try {
            dataSets = chart.getLineData().getDataSets();
        } catch (NullPointerException e) {
            return; // chart data has not been loaded yet, return
        }

        for (com.github.mikephil.charting.interfaces.datasets.ILineDataSet rawSet : dataSets) {
            com.github.mikephil.charting.data.LineDataSet set = (com.github.mikephil.charting.data.LineDataSet) rawSet;
            if (rawSet.getLabel().equals(current.getTitle())) {
                set.setColor(current.getColor());
                set.setLineWidth(2f);
            } else {
                // Other sets keep their colour at alpha 95 of 255 and width 1, so only the
                // selected line is opaque and 2 wide.
                set.setColor(set.getColor(), 95);
                set.setLineWidth(1f);
            }
        }

        // The first visible index is read before the data is cleared and set again, then passed to
        // moveViewToX, so the view returns to the same x position.
        int currentPosition = chart.getLowestVisibleXIndex();

        com.github.mikephil.charting.data.LineData data = chart.getLineData();
        chart.clear();
        chart.setData(data);
        chart.moveViewToX(currentPosition);
        chart.startAnimation(AnimationUtils.loadAnimation(this, AnimResources.abc_fade_in));
        chart.postInvalidate();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The key must match the getSerializable call in onCreate.
        outState.putSerializable("obdParamType", currentParam);
        super.onSaveInstanceState(outState);
    }
}
