/*
 * Opens PoiInfoActivity when a route list row of type POI is tapped. Start, end and route rows are
 * ignored. The intent carries the point's info URL, built from its id, plus its latitude and
 * longitude. It is started for result with request code 1704 through the route screen's activity
 * field.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.PoiInfoActivity;

class RoutePoiClickListener implements AdapterView.OnItemClickListener {
    final RoutePoisActivity activity;

    RoutePoiClickListener(RoutePoisActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RoutePoiItem item = this.activity.adapter.getItem(position);
        RoutePoi poi = item.poi;
        if (item.type == RoutePoiItemType.POI) {
            Intent i = new Intent(this.activity.activity, PoiInfoActivity.class);
            // The long point id is narrowed to int before being passed to getPoiInfoUrl.
            i.putExtra("poi_info_url", AppConfig.getSettings().getPoiInfoUrl((int) poi.getPoiId()));
            i.putExtra("poi_info_latitude", poi.getPosition().getLatitude());
            i.putExtra("poi_info_longitude", poi.getPosition().getLongitude());
            this.activity.activity.startActivityForResult(i, 1704);
        }
    }
}
