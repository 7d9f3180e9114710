/*
 * One city pool entry: the City it belongs to and its remaining ticket count.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.City;

public interface CityTicketsItem {

    public City getType();

    public int getCount();

}
