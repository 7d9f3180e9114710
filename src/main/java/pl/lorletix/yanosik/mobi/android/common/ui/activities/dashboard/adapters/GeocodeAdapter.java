/*
 * Shows location suggestions in a list and bolds the parts of each name that match the typed
 * query. getView inflates or recycles a row and caches its views in a GeocodeViewHolder. It then
 * picks a layout from the description's extra state (connection error, no results, similar results
 * or a normal entry) and fills up to five text lines from POI, place or city data. highlight finds
 * query words in normalize() output, which lowercases and strips Polish accents without changing
 * length, so positions found there apply to the original text. Clicks reach the selection listener
 * through GeocodeItemClickListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeSelectionListener;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Adapter listy podpowiedzi lokalizacji
 */
public class GeocodeAdapter extends ArrayAdapter<GeocodeDescription> {

    /**
     * Pairs of lowercase Polish letters and their plain equivalents. Only lowercase forms are
     * listed because normalize lowercases first, and each swap is one char for one char, so the
     * string length is kept.
     */
    private static char[][] accentMap = {{'\u0105', 'a'}, {'\u0107', 'c'}, {'\u0119', 'e'}, {'\u0142', 'l'}, {'\u0144', 'n'}, {'\u00F3', 'o'}, {'\u015B', 's'}, {'\u017A', 'z'}, {'\u017C', 'z'}};
    /**
     * Receives the description of a clicked row through GeocodeItemClickListener; when it is null,
     * clicks are ignored.
     */
    GeocodeSelectionListener listener;
    private LayoutInflater inflater;
    /**
     * Current search phrase used for bolding. It starts empty and must not be null, because
     * highlight calls replace on it.
     */
    private String query = "";

    public GeocodeAdapter(Context context, List<GeocodeDescription> list, GeocodeSelectionListener listener) {
        super(context, 0, list);
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the phrase; rows already drawn keep their old bolding until getView binds them
     * again.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions past the end and null items skip binding, and convertView is returned as
        // passed.
        if (position < getCount()) {
            GeocodeDescription description = getItem(position);
            if (description != null) {
                // All three names are highlighted up front; the branches below decide which are
                // shown and on which line.
                Spanned text1 = highlight(description.getPoiName(), query);
                Spanned text3 = highlight(description.getCityName(), query);
                Spanned text2 = highlight(description.getPlaceName(), query);

                GeocodeViewHolder holder;
                // A new row gets its views looked up once and stored in its tag; a recycled row
                // reuses that holder.
                if (convertView == null) {
                    convertView = inflater.inflate(LayoutIds.list_geocode_item, parent, false);
                    holder = new GeocodeViewHolder(this);
                    holder.icon = (ImageView) convertView.findViewById(ResourceIds.geocode_image);
                    holder.descriptionLayout = (LinearLayout) convertView.findViewById(ResourceIds.geocode_description);
                    holder.text1 = (TextView) convertView.findViewById(ResourceIds.geocode_text1);
                    holder.text2 = (TextView) convertView.findViewById(ResourceIds.geocode_text2);
                    holder.text3 = (TextView) convertView.findViewById(ResourceIds.geocode_text3);
                    holder.text4 = (TextView) convertView.findViewById(ResourceIds.geocode_text4);
                    holder.text5 = (TextView) convertView.findViewById(ResourceIds.geocode_text5);
                    holder.similarLayout = (LinearLayout) convertView.findViewById(ResourceIds.geocode_similar);
                    holder.errorLayout = (LinearLayout) convertView.findViewById(ResourceIds.geocode_error);
                    holder.errorText = (TextView) convertView.findViewById(ResourceIds.geocode_text_error);
                    convertView.setTag(holder);
                } else {
                    holder = (GeocodeViewHolder) convertView.getTag();
                }

                View autocompleteLayout = convertView.findViewById(ResourceIds.geocodeList_autocompleteLayout);

                // States 1 and 3 reuse the error line, with the connection-error or no-results
                // text. State 2 shows only the similar-results layout. Any other value shows the
                // icon, the description and the clickable autocomplete area. Each branch sets
                // every layout's visibility because a recycled row keeps the state of its previous
                // item.
                if (description.getExtraState() == 1) {
                    holder.icon.setVisibility(View.GONE);
                    holder.descriptionLayout.setVisibility(View.GONE);
                    holder.similarLayout.setVisibility(View.GONE);
                    holder.errorLayout.setVisibility(View.VISIBLE);
                    holder.errorText.setText(StringRes.geocode_connection_error);
                    autocompleteLayout.setVisibility(View.GONE);
                } else if (description.getExtraState() == 3) {
                    holder.icon.setVisibility(View.GONE);
                    holder.similarLayout.setVisibility(View.GONE);
                    holder.descriptionLayout.setVisibility(View.GONE);
                    holder.errorLayout.setVisibility(View.VISIBLE);
                    holder.errorText.setText(StringRes.geocode_no_results);
                    autocompleteLayout.setVisibility(View.GONE);
                } else if (description.getExtraState() == 2) {
                    holder.icon.setVisibility(View.GONE);
                    holder.similarLayout.setVisibility(View.VISIBLE);
                    holder.descriptionLayout.setVisibility(View.GONE);
                    holder.errorLayout.setVisibility(View.GONE);
                    autocompleteLayout.setVisibility(View.GONE);
                } else {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.descriptionLayout.setVisibility(View.VISIBLE);
                    holder.similarLayout.setVisibility(View.GONE);
                    holder.errorLayout.setVisibility(View.GONE);
                    autocompleteLayout.setVisibility(View.VISIBLE);
                }

                // All five lines are reset to visible before the branches below hide unused ones,
                // since a recycled row may still have lines hidden from an earlier item.
                holder.text1.setVisibility(View.VISIBLE);
                holder.text2.setVisibility(View.VISIBLE);
                holder.text3.setVisibility(View.VISIBLE);
                holder.text4.setVisibility(View.VISIBLE);
                holder.text5.setVisibility(View.VISIBLE);

                holder.icon.setImageResource(description.getIconDashboard());
                // POI entries show the POI name, the place and the city on three lines.
                if (description.getPoiName() != null && !description.getPoiName().equals("")) {
                    holder.text1.setText(text1);
                    holder.text2.setText(text2);
                    holder.text3.setText(text3);
                    holder.text4.setVisibility(View.GONE);
                    holder.text5.setVisibility(View.GONE);
                } else if (description.getPlaceName() != null && !description.getPlaceName().equals("")) {
                    holder.text1.setText(text2);
                    holder.text2.setText(text3);
                    holder.text4.setText(description.getDistrict());
                    holder.text5.setText(description.getRegion());

                    // text3 is the highlighted city; its plain string, with the tags already
                    // turned into spans, is compared with getCommunity(true). The community is
                    // shown only when the two differ; otherwise a non-empty quarter is shown, or
                    // else the line is hidden.
                    if (!text3.toString().equals(description.getCommunity(true))) {
                        holder.text3.setText(description.getCommunity());
                    } else if (description.getQuarter() != null && !description.getQuarter().equals("")) {
                        holder.text3.setText(description.getQuarter());
                    } else {
                        holder.text3.setVisibility(View.GONE);
                    }
                } else {
                    // With neither a POI nor a place name, the city leads, followed by the
                    // district and the region.
                    holder.text1.setText(text3);
                    holder.text2.setText(description.getDistrict());
                    holder.text3.setText(description.getRegion());
                    holder.text4.setVisibility(View.GONE);
                    holder.text5.setVisibility(View.GONE);
                }

                if (autocompleteLayout != null) {
                    // Each bind sets a new listener carrying this row's description, replacing the
                    // one left on a recycled view by an earlier item.
                    autocompleteLayout.setOnClickListener(new GeocodeItemClickListener(this, description));
                }
            }
        }

        return convertView;
    }

    /**
     * Splits the query into words and bolds the first case- and accent-insensitive match of each
     * word in the text, then parses the result as HTML. The characters <, > and / are removed from
     * the query so it cannot form tags, and commas act as word separators. A null text is treated
     * as empty. Example: text Kraków, query krak; normalize gives krakow, the match runs from 0 to
     * 4, and the text becomes <b>Krak</b>ów, shown with Krak in bold.
     */
    private static Spanned highlight(String text, String query) {
        if (text == null) {
            text = "";
        }
        query = query.replace("<", "");
        query = query.replace(">", "");
        query = query.replace("/", "");
        query = query.replace(",", " ");
        String[] queries = query.split(" ");
        for (String query2 : queries) {
            String findKey = normalize(query2);
            // The text is normalized again on each pass because earlier passes inserted tags.
            // normalize masks the first <b>…</b> with underscores of equal length, so indices
            // still line up with the text, and a later word cannot match inside that first bolded
            // part.
            String textNormalized = normalize(text);
            if (textNormalized.contains(findKey)) {
                int start = textNormalized.indexOf(findKey);
                int end = start + findKey.length();
                text = text.substring(0, start) + "<b>" + text.substring(start, end) + "</b>" + text.substring(end);
            }
        }
        // Html.fromHtml turns the tags into bold spans; SpannedString wraps the result as an
        // immutable Spanned.
        return new SpannedString(Html.fromHtml(text));
    }

    /**
     * Normalizuje frazę (małe litery, polskie znaki zamienione na litery bez ogonków,
     * pierwszy fragment &lt;b&gt;...&lt;/b&gt; zastąpiony podkreśleniami tej samej długości)
     *
     * @param string - String do znormalizowania
     * @return - znormalizowany String
     */
    public static String normalize(String string) {
        String normalized = string.toLowerCase(Locale.getDefault());
        for (char[] mapEntry : accentMap) {
            normalized = normalized.replace(mapEntry[0], mapEntry[1]);
        }

        // Only the first tag pair is masked. Example: <b>krak</b>ow has start 0 and end 7 + 4 =
        // 11, so eleven underscores replace the tags and the match, and the total length stays 13.
        if (normalized.contains("<b>") && normalized.contains("</b>")) {
            int start = normalized.indexOf("<b>");
            int end = normalized.indexOf("</b>") + 4;
            int length = end - start;
            StringBuilder lengthS = new StringBuilder();
            for (int i = 0; i < length; i++) {
                lengthS.append("_");
            }
            normalized = normalized.substring(0, start) + lengthS.toString() + normalized.substring(end);
        }

        return normalized;
    }
}
