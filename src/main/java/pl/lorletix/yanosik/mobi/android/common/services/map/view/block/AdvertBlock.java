package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiAdvertObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Model AdvertBlock representing POI type Advert on map and its details
 *
 */
public class AdvertBlock extends MapBlock {

	private int advertId;

	/**
	 * Constructor of new Advert block
	 *
	 * @param advertObject advert on map with details
	 */
	public AdvertBlock(PoiAdvertObject advertObject) {
		super();
		// Always POI_ADVERT, even when the advert came from a POI_ADVERT_ORLEN position.
		this.type = MapDataType.POI_ADVERT;
		coordinates = new Coordinates(advertObject.getPosition());
		advertId = advertObject.getId();
	}

	/**
	 * Get advert text from the app configuration
	 *
	 * @return advert text content
	 */
	@Override
	public String getText() {
		// Looked up from the current config on every call rather than stored in the block.
		String s = AppConfig.getSettings().getPoiAdditionalInfoUrl(advertId);
		DebugLog.debug(s);
		return s;
	}

}
