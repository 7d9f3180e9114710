/*
 * Holds a signboard marker's position and title. It has no setters, so Gson fills it when the
 * signboard assets are parsed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.signboards;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class Gate {
    private Coordinates point;
    private String title;

    public Coordinates getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

}
