/*
 * Spatial index read from JSON: an origin, a mesh value and a list of regions, each giving a row,
 * a column and its city boxes. Gson first parses a temporary Index. fromJSON then copies those
 * fields and builds mapRegions, so the boxes of a cell can be fetched by ColRowRegion instead of
 * scanning the list.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class Index extends JSONClass {

    private Coordinates origin;
    private Coordinates mesh;
    private List<Region> regions;

    private Map<ColRowRegion,List<CityBox>> mapRegions;

    public Index(InputStream in) {
        super(in);
    }

    public Index(String path) {
        super(path);
    }

    public Map<ColRowRegion, List<CityBox>> getMapRegions() {
        return mapRegions;
    }

    public void setMapRegions(Map<ColRowRegion, List<CityBox>> mapRegions) {
        this.mapRegions = mapRegions;
    }

    public Coordinates getOrigin() {
        return origin;
    }

    public void setOrigin(Coordinates origin) {
        this.origin = origin;
    }

    public Coordinates getMesh() {

        return mesh;
    }

    public void setMesh(Coordinates mesh) {
        this.mesh = mesh;
    }

    @Override
    public String toString() {
        return "Index{" +
                "origin=" + origin +
                ", mesh=" + mesh +
                ", regions=" + regions +
                '}';
    }

    @Override
    protected <T extends JSONClass> void fromJSON(T object) {
        Index indexObj = (Index) object;

        this.origin = indexObj.origin;
        this.mesh = indexObj.mesh;
        this.regions = indexObj.regions;

        // regions must be present in the JSON, since size() is called on it. If two regions share
        // a row/col pair, the later region's boxes replace the earlier ones.
        mapRegions = new HashMap<>(regions.size());
        for(Region r : regions){
            mapRegions.put(new ColRowRegion(r.getRow(), r.getCol()),r.getBoxes());
        }
    }
}
