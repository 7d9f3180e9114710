/*
 * Legend screen for traffic speed colours. onCreate adds one row per ChartPoint speed band, from
 * under 10 km/h to over 90 km/h, into the trafficInfo_layout container. Each row shows the band's
 * two colours, from getColor(false) and getColor(true), next to a speed label, and onClose
 * finishes the screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.traffic.ChartPoint;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class TrafficInfoActivity extends AppActivity {
    private LinearLayout infoLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_traffic_info);
        infoLayout = (LinearLayout) findViewById(ResourceIds.trafficInfo_layout);
        // Rows appear in call order, so the legend lists the bands from slowest to fastest.
        addLegendRow(ChartPoint.BLACK, "< 10 km/h");
        addLegendRow(ChartPoint.RED, "10 - 19 km/h");
        addLegendRow(ChartPoint.ORANGE_1, "20 - 29 km/h");
        addLegendRow(ChartPoint.ORANGE_3, "30 - 54 km/h");
        addLegendRow(ChartPoint.GREEN_1, "55 - 69 km/h");
        addLegendRow(ChartPoint.GREEN_3, "70 - 90 km/h");
        addLegendRow(ChartPoint.BLUE, "> 90 km/h");
    }

    private void addLegendRow(ChartPoint point, String text) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the row root's XML layout parameters are dropped and
        // addView gives it the container's defaults.
        View line = inflater.inflate(LayoutIds.traffic_info_item, null);
        int color = point.getColor(false);
        int metoColor = point.getColor(true);

        // The colours are crossed: color_1 takes the plain colour and layout_color_1 the other
        // one, while color_2 and layout_color_2 take them the other way round.
        line.findViewById(ResourceIds.traffic_info_color_1).setBackgroundColor(color);
        line.findViewById(ResourceIds.traffic_info_color_2).setBackgroundColor(metoColor);
        line.findViewById(ResourceIds.traffic_info_layout_color_1).setBackgroundColor(metoColor);
        line.findViewById(ResourceIds.traffic_info_layout_color_2).setBackgroundColor(color);

        TextView label = (TextView) line.findViewById(ResourceIds.traffic_info_speed);
        label.setText(text);
        infoLayout.addView(line);
    }

    public void onClose(View view) {
        finish();
    }
}
