/*
 * Callback receiving the GeocodeDescription of a clicked autocomplete row.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

public interface GeocodeSelectionListener {
    void onDescriptionSelected(GeocodeDescription description);
}
