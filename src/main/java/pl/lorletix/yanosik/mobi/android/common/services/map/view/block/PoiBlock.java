package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Model PoiBlock representing POI on map and its details
 *
 */
public class PoiBlock extends MapBlock {

	private int poiId;
	private int category;
	private int priority;

	/**
	 * Constructor of new Poi block representing POI on map
	 *
	 * @param poiObject POI on map with details
	 */
	public PoiBlock(PoiObject poiObject) {
		super();
		// The type is always POI, whatever the source object reports.
		this.type = MapDataType.POI;
		coordinates = new Coordinates(poiObject.getPosition());
		poiId = poiObject.getId();
		category = poiObject.getCategory().getId();
		priority = poiObject.getPriority().value();
	}

	/**
	 * Get POI text from the app configuration
	 *
	 * @return POI text content
	 */
	@Override
	public String getText() {
		// The text is looked up from the current config on every call, keyed by id, category and
		// priority. A config change is seen on the next call.
		String s = AppConfig.getSettings().getDynamicPoiUrl(poiId, category, priority);
		DebugLog.debug(s);
		return s;
	}

}
