/*
 * Rectangle between a south-west and a north-east corner, tagged with a file string, used to test
 * whether a point falls inside the area. Equality and hashing use all three fields, so boxes can
 * serve as set elements or map keys.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class CityBox {
    private Coordinates sw;
    private Coordinates ne;
    private String file;

    public CityBox(Coordinates sw, Coordinates ne, String file) {
        this.sw = sw;
        this.ne = ne;
        this.file = file;
    }

    public Coordinates getSw() {
        return sw;
    }

    public void setSw(Coordinates sw) {
        this.sw = sw;
    }

    public Coordinates getNe() {
        return ne;
    }

    public void setNe(Coordinates ne) {
        this.ne = ne;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "CityBox{" +
                "sw=" + sw +
                ", ne=" + ne +
                ", file='" + file + '\'' +
                '}';
    }

    /**
     * Both tests are strict, so a point on an edge counts as outside. With sw (50, 19) and ne (51,
     * 20) as (lat, lng), the point (50.5, 19.5) is inside but (50, 19.5) is not. If sw's longitude
     * is not below ne's, no point passes.
     */
    public boolean isInBox(Coordinates point){

        boolean insideLng = point.getLongitude()<ne.getLongitude() && point.getLongitude() > sw.getLongitude();
        boolean insideLat = point.getLatitude() < ne.getLatitude() && point.getLatitude() > sw.getLatitude();

        return insideLng && insideLat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CityBox cityBox = (CityBox) o;

        if (file != null ? !file.equals(cityBox.file) : cityBox.file != null) return false;
        if (ne != null ? !ne.equals(cityBox.ne) : cityBox.ne != null) return false;
        if (sw != null ? !sw.equals(cityBox.sw) : cityBox.sw != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = sw != null ? sw.hashCode() : 0;
        result = 31 * result + (ne != null ? ne.hashCode() : 0);
        result = 31 * result + (file != null ? file.hashCode() : 0);
        return result;
    }
}
