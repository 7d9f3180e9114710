/*
 * Builds a POI block on the fly from the in-memory list in PoiManager instead of from a file.
 * createData keeps the POIs that pass location, configuration and type filters and fall inside
 * this block's coordinate key. buildData then wraps them in a LoadedBlock with a MetaFile made by
 * createSettings. The result is null when the POI list is null or when nothing passes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.block;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MetaFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.LoadedBlock;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class DynamicPoiBlock extends Block {

    int blockId;

    public DynamicPoiBlock(MapFile request, Integer blockId) {
        super(request);
        this.blockId = blockId;
    }

    @Override
    public LoadedBlock createData() {

        LoadedBlock block = null;

        ArrayList<MapObject> poiObjects = new ArrayList<>();

        if (PoiManager.pois != null) {
            for (AbstractPoi abstractPoi : PoiManager.pois) {
                // Every element is cast to Poi, so any other AbstractPoi subtype in the list
                // throws ClassCastException, which AdditionalLoader catches.
                Poi poi = (Poi) abstractPoi;
                // A POI passes this test only when a best location is known and the POI is within
                // 2000 m of it; ACTION_POI entries pass at any distance.
                if (LocationController.getBestLocation() != null && poi != null && (GeoUtils.distanceMetersFromLocation(LocationController.getBestLocation(), poi.getCoordinates()) <= 2000 || poi.getPoiType() == PoiType.ACTION_POI)) {

                    // Stationary POIs are kept only when the config enables them; advertisements
                    // are always dropped, and the type must also be in alert list A.
                    if (!poi.isStationary() || AppConfig.getConfigItemC().isStationaryPoiEnabled()) {
                        if (!poi.getPoiType().equals(PoiType.ADVERTISEMENT)) {
                            if (AppConfig.getAlertTypes().getListA().contains(poi.getPoiType())) {
                                // For example, with blockId 42 only POIs whose latitude and
                                // longitude map to key 42 are added.
                                if (TileMath.coordinateKey(poi.getCoordinates().getLatitude(), poi.getCoordinates().getLongitude()) == blockId) {
                                    poiObjects.add(new PoiObject(poi));
                                }
                            }
                        }
                    }
                }
            }

            if (poiObjects.size() == 0) {
                block = null;
            } else {
                block = buildData(poiObjects);
            }
        }

        return block;
    }

    private LoadedBlock buildData(ArrayList<MapObject> mapObjects) {
        MetaFile settings = createSettings();
        LoadedBlock block = new LoadedBlock();
        block.setObjects(mapObjects.toArray(new MapObject[mapObjects.size()]));
        block.setMetaFile(settings);
        // The block is marked as POI data, while the request type stays DYNAMIC_POI.
        block.setMapDataType(MapDataType.POI);
        block.setBlockId(blockId);
        block.setRequestType(getRequest().getType());
        return block;
    }

    /**
     * The request's layer and position go into the section fields, and both offsets are fixed at
     * 1.
     */
    private MetaFile createSettings() {
        MetaFile settings = new MetaFile();
        settings.setMapFormat(getRequest().getType());
        settings.setSectionY(getRequest().getPosX());
        settings.setSectionZ(getRequest().getPosY());
        settings.setLatitudeOffset(1);
        settings.setLongitudeOffset(1);
        settings.setSectionX(getRequest().getLayer());
        return settings;
    }
}
