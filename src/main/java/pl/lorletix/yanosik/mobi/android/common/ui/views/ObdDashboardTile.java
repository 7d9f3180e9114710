/*
 * A tile view for one OBD dashboard item. It inflates its own layout into itself, finds its child
 * views, and registers a click listener that hands the current model to an OnObdTileClickListener
 * if one is set. setObdTileModel stores the model and fills the views; update refills them from
 * the same model, so a model must be set first.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.resources.ColorIds;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Okienka żeby wyświetlać dane z OBD
 */

public class ObdDashboardTile extends LinearLayout {
    private TextView valueText;
    private TextView titleText;
    /**
     * Package-visible so the click listener can pass it on; null until setObdTileModel is called.
     */
    DashboardItem tileModel;
    private TextView unitText;
    private TextView minText;
    private TextView maxText;
    private ArcProgress progress;
    private ImageView image;

    /**
     * Set through setOnObdTileClickListener; while null, clicks do nothing.
     */
    OnObdTileClickListener listener;

    public ObdDashboardTile(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this LinearLayout makes the inflated children its own, so the findViewById
        // calls below search this tile.
        inflater.inflate(LayoutIds.obd_dashboard_tile, this, true);

        valueText = (TextView) findViewById(ResourceIds.obd_dashboard_tile_value);
        unitText = (TextView) findViewById(ResourceIds.obd_dashboard_tile_value_unit);
        titleText = (TextView) findViewById(ResourceIds.obd_dashboard_tile_value_title);
        progress = (ArcProgress) findViewById(ResourceIds.obd_dashboard_tile_progress);
        image = (ImageView) findViewById(ResourceIds.obd_dashboard_tile_image);
        progress.setTextColor(Color.parseColor("#ffffffff"));
        minText = (TextView) findViewById(ResourceIds.obd_dashboard_tile_min);
        maxText = (TextView) findViewById(ResourceIds.obd_dashboard_tile_max);
        setOnClickListener(new ObdDashboardTileClickListener(this));
    }

    public void setObdTileModel(DashboardItem tileModel) {
        this.tileModel = tileModel;
        refreshViews();
    }

    private void refreshViews() {
        final DashboardDataType dataType = tileModel.getType();
        // Value, max and min use String.valueOf without formatting; the unit text comes from the
        // data type's format string.
        valueText.setText(String.valueOf(tileModel.getValue()));
        unitText.setText(getStringRes(dataType.getFormatRes()));
        titleText.setText(getStringRes(dataType.getTitleRes()));
        // A percent of 0 fills the arc to 100 but paints it with color 0, which Android treats as
        // fully transparent; any other percent is drawn at that value in rgb(243, 36, 36).
        if (tileModel.getPercent() == 0) {
            progress.setProgress(100);
            progress.setFinishedStrokeColor(0);
        } else {
            progress.setProgress(tileModel.getPercent());
            int diode_red_start_color = ColorIds.diode_red_start_color;
            progress.setFinishedStrokeColor(Color.rgb(243, 36, 36));
        }
        image.setImageResource(dataType.getIconRes());
        maxText.setText(String.valueOf(tileModel.getMaxValue()));
        minText.setText(String.valueOf(tileModel.getMinValue()));
    }

    private String getStringRes(int id) {
        return getContext().getString(id);
    }

    public void setOnObdTileClickListener(OnObdTileClickListener listener) {
        this.listener = listener;
    }

    public DashboardItem getObdTileModel() {
        return tileModel;
    }

    public void update() {
        refreshViews();
    }

}
