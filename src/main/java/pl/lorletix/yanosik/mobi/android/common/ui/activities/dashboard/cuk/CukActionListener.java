/*
 * Callbacks for the two result actions: dialling a phone number and navigating to coordinates.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public interface CukActionListener {
    void dial(String phoneNumber);

    void navigate(Coordinates coordinates);
}
