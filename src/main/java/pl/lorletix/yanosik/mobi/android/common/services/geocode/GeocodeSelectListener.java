/*
 * Callback that receives the geocode description of the autocomplete row the user clicked.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

public interface GeocodeSelectListener {
    void onSelected(GeocodeDescription description);
}
