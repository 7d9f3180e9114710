/*
 * Holds DEFAULT_CENTER, one static final Coordinates instance shared by every caller that reads
 * it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class MapDefaults {

    public static final Coordinates DEFAULT_CENTER = new Coordinates(52.066676, 19.466667);

}
