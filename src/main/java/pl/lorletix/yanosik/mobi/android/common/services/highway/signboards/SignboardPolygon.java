/*
 * Extends the base Polygon with an id read from the JSON "id" key and a color string.
 * SignboardDetection sends and caches that id.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.signboards;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import pl.lorletix.messages.PolygonData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;

public class SignboardPolygon extends Polygon {
    @SerializedName("id")
    private int polygonId;
    private String color;

    public SignboardPolygon(PolygonData object) {
        super(object);
    }

    public SignboardPolygon() {
        super();
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unparseable string, so a bad color
     * fails here rather than during parsing.
     */
    public int getColor() {
        return Color.parseColor(color);
    }

    public int getId() {
        return polygonId;
    }
}
