package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiAdvertObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * model of map block and its details
 *
 */
public abstract class MapBlock{

	/**
	 * Subclass constructors set type and coordinates; generation is set by createBlock.
	 */
	protected MapDataType type;
	protected Coordinates coordinates;
	protected int generation;

	/**
	 * Factory method
	 * 
	 * @param mapItem Advertisement and POI on map with details
	 * @param mapGeneration actual generation of the map data
	 * @return model of map block
	 */
	public static MapBlock createBlock(MapObject mapItem, int mapGeneration) {
		// Returns null when the object is a disabled advert or is neither a PoiAdvertObject nor a
		// PoiObject.
		MapBlock mapBlock = null;

		if (mapItem instanceof PoiAdvertObject) {
			PoiAdvertObject poiAdvertObject = (PoiAdvertObject) mapItem;
			// A disabled advert produces no block, so it is never stored or touchable.
			if (poiAdvertObject.getAdvertInfo().isEnabled()) {
				mapBlock = new AdvertBlock(poiAdvertObject);
			}
		} else if (mapItem instanceof PoiObject) {
			PoiObject poiObject = (PoiObject) mapItem;
			mapBlock = new PoiBlock(poiObject);
		}

		if (mapBlock != null) {
			// Blocks built directly through a constructor keep generation 0 until this is called.
			mapBlock.setGeneration(mapGeneration);
		}

		return mapBlock;
	}

	/**
	 * @return map data type
	 */
	public MapDataType getType() {
		return type;
	}

	/**
	 * @return geo coordinates of block.
	 */
	public Coordinates getCoordinates() {
		return coordinates;
	}

	/**
	 * Set map generation
	 *
	 * @param generation actual generation
	 */
	public void setGeneration(int generation) {
		this.generation = generation;
	}

	/**
	 * Get current generation
	 *
	 * @return generation
	 */
	public int getGeneration() {
		return generation;
	}

	/**
	 * Get POI or advertisement text from the app configuration
	 *
	 * @return text content
	 */
	public abstract String getText();

}
