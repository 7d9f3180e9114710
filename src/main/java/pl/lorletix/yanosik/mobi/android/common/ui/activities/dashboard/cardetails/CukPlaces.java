/*
 * Holds a list of places built by JSONClass from a stream, string or file; fromJSON copies the
 * list out of the parsed instance.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.JSONClass;

public class CukPlaces extends JSONClass {
    private List<CukPlace> places;

    public CukPlaces(InputStream is) {
        super(is);
    }

    public CukPlaces(String json) {
        super(json);
    }

    public CukPlaces(File json) {
        super(json);
    }

    @Override
    protected <T extends JSONClass> void fromJSON(T scriptResponse) {
        // The argument must be a CukPlaces or the cast throws ClassCastException; only the list
        // reference is taken.
        places = ((CukPlaces)scriptResponse).places;
    }

    /**
     * Returns the held list itself, or null if fromJSON never ran.
     */
    public List<CukPlace> getPlaces() {
        return places;
    }
}
