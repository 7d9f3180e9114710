/*
 * Placeholder spinner entry with type UNKNOWN and zero tickets; SubmitClickListener recognises it
 * with instanceof.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.City;

public class EmptyCityPool implements CityTicketsItem {
    @Override
    public City getType() {
        return City.UNKNOWN;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
