/*
 * Collects map blocks for POI and advert objects, prunes them, and picks the one nearest a touch.
 * addBlocks turns each object of a geo position with a supported type into a block via
 * MapBlock.createBlock, stamped with the current map generation. removeOutdatedBlocks later drops
 * blocks outside the route bounds or from another generation, and findNearestBlock searches the
 * blocks that remain. All three share one list and hold its monitor while they read or change it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapProjection;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteBounds;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

/**
 * Manager of advertisement and POI
 *
 */
public class BlockManager {

	private MapProjection mapView;
	/**
	 * Map data types whose geo positions addBlocks accepts; filled once in the constructor and
	 * never changed afterwards.
	 */
	private List<MapDataType> supportedTypes;
	private List<MapBlock> blocks;

	/**
	 * Constructor of block manager
	 *
	 * @param mapView view of the map and its configuration details
	 */
	public BlockManager(MapProjection mapView) {
		this.mapView = mapView;

		supportedTypes = new ArrayList<>();
		supportedTypes.add(MapDataType.POI_ADVERT);
		supportedTypes.add(MapDataType.POI_ADVERT_ORLEN);
		supportedTypes.add(MapDataType.POI);

		blocks = new ArrayList<>();
	}

	/**
	 * Add new advertisements and POI available on specific point on map (geo position)
	 *
	 * @param geoPos all elements on map on specific geo position
	 */
	public void addBlocks(GeoPosition geoPos) {
		if (hasSupportedType(geoPos)) {
			int mapGen = mapView.getConfig().getMapGeneration();
			synchronized (blocks) {
				for (MapObject item : geoPos.getObjects()) {
					// createBlock returns null for objects that are neither a PoiAdvertObject nor
					// a PoiObject, and for adverts whose advert info is disabled; those objects
					// are skipped.
					MapBlock block = MapBlock.createBlock(item, mapGen);
					if (block != null) {
						blocks.add(block);
					}
				}
			}
		}
	}


	private boolean hasSupportedType(GeoPosition geoPos) {
		return supportedTypes.contains(geoPos.getType());
	}

	/**
	 * Remove blocks that are outside the route bounds or belong to an older map generation
	 */
	public void removeOutdatedBlocks() {
		RouteBounds bounds = mapView.getRouteResult();
		int mapGen = mapView.getConfig().getMapGeneration();

		synchronized (blocks) {
			// Walking from the end means remove(i) shifts only elements that were already checked.
			for (int i = blocks.size() - 1; i >= 0; i--) {
				MapBlock block = blocks.get(i);
				Coordinates c = block.getCoordinates();
				// Blocks without coordinates are never removed here.
				if(c == null){
					continue;
				}
				if (!bounds.contains(c) || block.getGeneration() != mapGen) {
					blocks.remove(i);
				}
			}
		}

		Log.d("block", "Elements size: " + blocks.size());
	}

	/**
	 * Returns the block inside the polygon that lies closest to coord, or null when the polygon is
	 * null or no block lies inside it.
	 */
	public MapBlock findNearestBlock(Coordinates coord, Polygon polygon) {
		if (polygon == null) {
			return null;
		}
		MapBlock block = null;
		double minDist = Double.MAX_VALUE;
		int index = -1;
		synchronized (blocks) {
			for (int i = 0; i < blocks.size(); i++) {
				MapBlock item = blocks.get(i);
				if (Polygon.isCoordinatesInPolygon(polygon, item.getCoordinates())) {
					double distance = GeoUtils.distanceInMeters(coord, item.getCoordinates());
					// The strict comparison keeps the earlier block when two distances are equal.
					if (distance < minDist) {
						minDist = distance;
						index = i;
					}
				}
			}
			if (index >= 0 && index < blocks.size()) {
				block = blocks.get(index);
			}
		}
		return block;
	}
}
