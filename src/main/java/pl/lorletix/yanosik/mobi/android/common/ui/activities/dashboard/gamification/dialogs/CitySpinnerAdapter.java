/*
 * Adapts a list of CityTicketsItem entries for a spinner whose last entry is a placeholder hint
 * row rather than a city. getCount hides that entry from the drop-down, while getView draws it as
 * a centred hint when it is the selected position. The closed spinner shows only the city name.
 * The drop-down row shows the name plus a formatted remaining-ticket count, or a not-available
 * text when the count is not positive. Both views map the item's City to a string resource through
 * getCityNameResId and reuse a passed-in row view when there is one.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.City;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class CitySpinnerAdapter extends ArrayAdapter<CityTicketsItem> {

    private int cityLayoutResId;

    public CitySpinnerAdapter(Context ctx, List<CityTicketsItem> originalList) {
        // Resource id 0 is passed to the superclass because getView and getDropDownView inflate
        // their own layouts.
        super(ctx, 0, originalList);

        cityLayoutResId = LayoutIds.item_city_spinner_dashboard;
    }

    @Override
    public int getCount() {
        // The list must end with the hint entry. For four cities plus the hint, super.getCount()
        // is 5 and this returns 4, so positions 0 to 3 are cities and position 4 is reached only
        // as the selected item.
        return super.getCount() - 1; // do not count the last item (hint)
    }

    @Override
    public View getView(int position, View cv, ViewGroup parent) {
        if (cv == null) {
            cv = LayoutInflater.from(getContext()).inflate(cityLayoutResId, null);
        }

        TextView tv = (TextView) cv.findViewById(android.R.id.text1);
        City city = getItem(position).getType();
        int cityResId = getCityNameResId(city);

        // getCount() equals the index of the last backing item, so this matches only the hint
        // entry. For example, 5 items give getCount() 4, and position 4 is the hint.
        if (position == getCount()) { // display hint field
            // Text is cleared so the hint shows, since a reused row view may still hold a city
            // name.
            tv.setText("");
            tv.setHint(StringRes.gamification_section_city_hint);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            // Gravity is set in both branches because a reused view may come from the hint case
            // with centred gravity.
            tv.setGravity(Gravity.LEFT);
            tv.setText(getContext().getString(cityResId));
        }

        return cv;
    }

    @Override
    public View getDropDownView(int position, View cv, ViewGroup parent) {
        if (cv == null) {
            cv = LayoutInflater.from(getContext()).inflate(LayoutIds.item_city_spinner_dropdown, null);
        }

        TextView nameTv = (TextView) cv.findViewById(ResourceIds.iten_city_spinner_name);
        TextView countTv = (TextView) cv.findViewById(ResourceIds.iten_city_spinner_count);

        CityTicketsItem info = getItem(position);

        int cityResId = getCityNameResId(info.getType());

        nameTv.setText(getContext().getString(cityResId));

        // A positive count is inserted into the format string and the result is parsed as HTML.
        if (info.getCount() > 0) {
            countTv.setText(Html.fromHtml(getContext().getString(
                    StringRes.gamification_section_left_tickets_format, info.getCount())));
        } else {
            countTv.setText(StringRes.gamification_section_left_tickets_not_available);
        }

        return cv;
    }

    /**
     * A City outside the listed cases leaves resId at 0.
     */
    private int getCityNameResId(City city) {
        int resId = 0;

        switch (city) {
            case BIALYSTOK:
                resId = StringRes.gamification_section_city_bialystok;
                break;
            case GDANSK:
                resId = StringRes.gamification_section_city_gdansk;
                break;
            case KATOWICE:
                resId = StringRes.gamification_section_city_katowice;
                break;
            case KRAKOW:
                resId = StringRes.gamification_section_city_krakow;
                break;
            case LODZ:
                resId = StringRes.gamification_section_city_lodz;
                break;
            case POZNAN:
                resId = StringRes.gamification_section_city_poznan;
                break;
            case RZESZOW:
                resId = StringRes.gamification_section_city_rzeszow;
                break;
            case SZCZECIN:
                resId = StringRes.gamification_section_city_szczecin;
                break;
            case WARSZAWA:
                resId = StringRes.gamification_section_city_warszawa;
                break;
            case WROCLAW:
                resId = StringRes.gamification_section_city_wroclaw;
                break;
        }

        return resId;
    }

}
