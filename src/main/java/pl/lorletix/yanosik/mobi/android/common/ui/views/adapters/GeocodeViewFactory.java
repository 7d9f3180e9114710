/*
 * Builds one list row for a geocoding result and bolds the parts of each name that match the typed
 * query. The layout depends on the result's extra state and on which name fields are filled.
 * Matching compares normalized copies that ignore case and the accented letters in the table, then
 * inserts <b> tags into the original text at the same indexes. Html.fromHtml then turns that text
 * into a Spanned. When the chosen layout has a direction arrow, the row also gets the course, a
 * distance label, and light or dark colors and icon depending on the highlight flag.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class GeocodeViewFactory
{
	// polskie znaki diakrytyczne, podmieniane na odpowiedniki w prostych znakach
	private static char diakrytyczne[][] = {{'\u0105', 'a'}, {'\u0107', 'c'}, {'\u0119', 'e'}, {'\u0142', 'l'}, {'\u0144', 'n'},
			{'\u00f3', 'o'}, {'\u015b', 's'}, {'\u017a', 'z'}, {'\u017c', 'z'}};
	
	/**
	 * Returns a new view with no parent. Any extra state other than 1, 2 or 3 falls through to the
	 * name-based layouts. q must not be null, because highlightMatches calls replace on it.
	 */
	public static View createView(Context ctx, GeocodeDescription geocodeDescription, String q, boolean highlight)
	{
		LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View result = null;
		
		// All three names are highlighted first, even when a status layout below never shows them.
		final Spanned poiName = highlightMatches(geocodeDescription.getPoiName(), q);
		final Spanned cityName = highlightMatches(geocodeDescription.getCityName(), q);
		final Spanned placeName = highlightMatches(geocodeDescription.getPlaceName(), q);
		
		// Extra states 1, 2 and 3 pick the connection-error, similar and no-results layouts, and
		// no text is set on those.
		if (geocodeDescription.getExtraState() == 1)
		{
			// Inflated with a null root, so the root element's layout attributes are not turned
			// into LayoutParams here.
			result = inflater.inflate(LayoutIds.list_geocode_connection_error, null);
		} else if (geocodeDescription.getExtraState() == 2)
		{
			result = inflater.inflate(LayoutIds.list_geocode_similar, null);
		} else if (geocodeDescription.getExtraState() == 3)
		{
			result = inflater.inflate(LayoutIds.list_geocode_no_results, null);
		} else if (geocodeDescription.getPoiName() != null && !geocodeDescription.getPoiName().equals(""))
		{
			result = inflater.inflate(LayoutIds.list_geocode_poi, null);
			
			TextView tv1 = (TextView) result.findViewById(ResourceIds.geocodeList_text_1);
			tv1.setText(poiName);
			
			TextView tv2 = (TextView) result.findViewById(ResourceIds.geocodeList_text_2);
			tv2.setText(placeName);
			
			TextView tv3 = (TextView) result.findViewById(ResourceIds.geocodeList_text_3);
			tv3.setText(cityName);
		} else if (geocodeDescription.getPlaceName() != null && !geocodeDescription.getPlaceName().equals(""))
		{
			result = inflater.inflate(LayoutIds.list_geocode_street, null);
			
			TextView tv1 = (TextView) result.findViewById(ResourceIds.geocodeList_text_1);
			tv1.setText(placeName);
			
			TextView tv2 = (TextView) result.findViewById(ResourceIds.geocodeList_text_2);
			tv2.setText(cityName);
			
			TextView tv4 = (TextView) result.findViewById(ResourceIds.geocodeList_text_4);
			tv4.setText(geocodeDescription.getDistrict());
			
			TextView tv5 = (TextView) result.findViewById(ResourceIds.geocodeList_text_5);
			tv5.setText(geocodeDescription.getRegion());
			
			// cityName.toString() is the plain city text without bold tags. If it differs from
			// getCommunity(true), the community fills text 3. Otherwise the quarter fills it, and
			// text 3 is hidden when there is no quarter.
			if( !cityName.toString().equals(geocodeDescription.getCommunity(true))){
				TextView tv3 = (TextView) result.findViewById(ResourceIds.geocodeList_text_3);
				tv3.setText(geocodeDescription.getCommunity());
			}else{
				if (geocodeDescription.getQuarter() != null && !geocodeDescription.getQuarter().equals("")){
					TextView tv3 = (TextView) result.findViewById(ResourceIds.geocodeList_text_3);
					tv3.setText(geocodeDescription.getQuarter());
				} else {
					TextView tv3 = (TextView) result.findViewById(ResourceIds.geocodeList_text_3);
					tv3.setVisibility(View.GONE);
				}
			}
			
		} else
		{
			// brak nazwy POI i ulicy - pokazujemy miasto, dzielnice i region
			result = inflater.inflate(LayoutIds.list_geocode_poi, null);
			
			TextView tv1 = (TextView) result.findViewById(ResourceIds.geocodeList_text_1);
			tv1.setText(cityName);
			
			TextView tv2 = (TextView) result.findViewById(ResourceIds.geocodeList_text_2);
			tv2.setText(geocodeDescription.getDistrict());
			
			TextView tv3 = (TextView) result.findViewById(ResourceIds.geocodeList_text_3);
			tv3.setText(geocodeDescription.getRegion());
		}
		
		BackgroundArrow arrow = (BackgroundArrow) result.findViewById(ResourceIds.geocodeList_arrow);
		// Only layouts with an arrow get a distance and colors, so rows without one skip this
		// block. A layout with an arrow must also contain the distance text, the type icon and
		// text views 1 to 3.
		if (arrow != null)
		{
			arrow.setDirection(geocodeDescription.getCourse());
			arrow.setDistance((int) geocodeDescription.getDistance());
			
			// The distance is cast to int before formatting, and the label is prefixed with "~ ".
			DistanceFormatter distanceFormatter = new DistanceFormatter((int) geocodeDescription.getDistance());
			String distance = "~ " + distanceFormatter.format();
			TextView tv = (TextView) result.findViewById(ResourceIds.geocodeList_distance);
			tv.setText(distance);
			
			// 0x77 is the alpha byte. Highlighted rows get a semi-transparent white arrow and
			// distance with white texts; other rows get a semi-transparent black arrow. Text views
			// 4 and 5 may be absent, hence the null checks.
			if (highlight)
			{
				// kolory i podswietlenie itemow
				arrow.setColor(0x77ffffff);
				
				ImageView icon = (ImageView) result.findViewById(ResourceIds.geocodeList_poiType);
				icon.setImageResource(geocodeDescription.getIcon());
				
				((TextView) result.findViewById(ResourceIds.geocodeList_distance)).setTextColor(0x77ffffff);
				((TextView) result.findViewById(ResourceIds.geocodeList_text_1)).setTextColor(Color.WHITE);
				((TextView) result.findViewById(ResourceIds.geocodeList_text_2)).setTextColor(Color.WHITE);
				((TextView) result.findViewById(ResourceIds.geocodeList_text_3)).setTextColor(Color.WHITE);
				
				TextView location4 = ((TextView) result.findViewById(ResourceIds.geocodeList_text_4));
				if (location4 != null)
					location4.setTextColor(Color.WHITE);
				TextView location5 = ((TextView) result.findViewById(ResourceIds.geocodeList_text_5));
				if (location5 != null)
					location5.setTextColor(Color.WHITE);
			} else
			{
				arrow.setColor(0x77000000);
				
				ImageView icon = (ImageView) result.findViewById(ResourceIds.geocodeList_poiType);
				icon.setImageResource(geocodeDescription.getIconDark());
			}
		}
		
		return result;
	}
	
	
	/**
	 * Wraps the first match of each query word in <b> tags, ignoring case and the listed accents.
	 * Example: what "Main Street" with q "main st" first matches "main" at 0, giving "<b>Main</b>
	 * Street". normalize then masks that 11-character bold run, so "st" is found at 12, giving
	 * "<b>Main</b> <b>St</b>reet".
	 */
	private static Spanned highlightMatches(String what, String q)
	{
		if (what == null) what = "";
		
		// wyrzucenie smieci znaczacych, jak nawiasy trojkatne
		q = q.replace("<", "").replace(">", "");
		q = q.replace("/", "");
		// Commas become spaces, so "Main,5" splits into two words. A double space yields an empty
		// word, which matches at index 0 and adds an empty <b></b> pair that renders as nothing.
		q = q.replace(",", " ");
		String[] qarr = q.split(" ");
		
		for (String word : qarr)
		{
			// juz pogrubiony fragment jest maskowany, wiec nie jest dopasowywany ponownie
			// szukamy dopasowan case-insensitive
			final String normalizedWhat = normalize(what);
			// Both strings are normalized on every pass, so tags added for earlier words are
			// masked before the next search.
			final String normalizedWord = normalize(word);
			
			if (normalizedWhat.contains(normalizedWord))
			{
				final int start = normalizedWhat.indexOf(normalizedWord);
				final int end = start + normalizedWord.length();
				
				// Indexes found in the normalized string are applied to the original text. This
				// holds because normalize keeps the length: it uses single-character replacements
				// and a mask exactly as long as the tagged run.
				final String part1 = what.substring(0, start);
				final String part2 = what.substring(start, end);
				final String part3 = what.substring(end);
				
				what = part1 + "<b>" + part2 + "</b>" + part3;
			}
		}
		
		// Html.fromHtml turns the <b> tags into bold spans, and the result is returned as an
		// immutable SpannedString.
		return new SpannedString(Html.fromHtml(what));
	}
	
	
	// male litery bez polskich znakow, pierwszy fragment <b>...</b> zamaskowany podkresleniami
	public static String normalize(String s)
	{
		// Lowercasing uses the default locale. The table then swaps each listed accented letter
		// for a plain one, one character for one.
		s = s.toLowerCase(Locale.getDefault());
		
		for (char x[] : diakrytyczne)
		{
			s = s.replace(x[0], x[1]);
		}
		
		// podmiana pierwszego fragmentu "<b>... </b>" na _____ tej samej dlugosci
		if (s.contains("<b>") && s.contains("</b>"))
		{
			String placeholder = "";
			// Example: for "a<b>bc</b>d", ix1 is 1 and ix2 is 6 + 4 = 10. Nine underscores replace
			// the run, giving "a_________d", which keeps the original length of 11. Only the first
			// tagged run is masked.
			int ix1 = s.indexOf("<b>");
			int ix2 = s.indexOf("</b>") + "</b>".length();
			int placeholderLen = ix2 - ix1;
			
			for (int i = 0; i < placeholderLen; ++i)
				placeholder += "_";
			
			s = s.substring(0, ix1) + placeholder + s.substring(ix2);
		}
		
		return s;
	}
}
