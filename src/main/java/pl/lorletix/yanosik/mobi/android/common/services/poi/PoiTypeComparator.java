/*
 * Orders POIs by the alternate code of their type, highest first.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import java.util.Comparator;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;

class PoiTypeComparator implements Comparator {

	final PoiProviderService service;

	PoiTypeComparator(PoiProviderService service) {
		this.service = service;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		AbstractPoi poi1 = (AbstractPoi) obj1;
		AbstractPoi poi2 = (AbstractPoi) obj2;

		return comparePoiTypes(poi1, poi2);
	}

	public int comparePoiTypes(AbstractPoi poi1, AbstractPoi poi2) {
		// Example: alt codes 2 and 5 return 1, so the code-5 POI sorts ahead. Equal codes return 0
		// and keep their relative order in a stable sort.
		if (poi1.getPoiType().getAltCode() < poi2.getPoiType().getAltCode()) {
			return 1;
		} else if (poi1.getPoiType().getAltCode() > poi2.getPoiType().getAltCode()) {
			return -1;
		} else {
			return 0;
		}
	}
}
