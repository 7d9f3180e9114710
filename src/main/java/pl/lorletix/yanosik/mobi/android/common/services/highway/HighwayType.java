/*
 * Links each supported highway to its Highway subclass. createHighway uses reflection to build a
 * fresh instance of that subclass on every call.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import pl.lorletix.yanosik.mobi.android.common.services.highway.polygons.A1AmberOne;
import pl.lorletix.yanosik.mobi.android.common.services.highway.polygons.A2Wlkp;
import pl.lorletix.yanosik.mobi.android.common.services.highway.polygons.A4Stalexport;
import pl.lorletix.yanosik.mobi.android.common.services.highway.polygons.Hth;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public enum HighwayType {

	A1_AMBERONE(A1AmberOne.class),

	A2_WLKP(A2Wlkp.class),

	A4_STALEXPORT(A4Stalexport.class),

	HTH(Hth.class),;

	/**
	 * Klasa autostrady tworzona dla tego typu
	 */
	private Class<?> clazz;

	HighwayType(Class<?> clazz) {
		this.clazz = clazz;
	}

	private Class<?> getClazz() {
		return clazz;
	}


	public Highway createHighway() {
		try {
			// newInstance needs an accessible no-argument constructor. If construction fails, the
			// error is logged and null is returned, so callers must check the result.
			return (Highway) getClazz().newInstance();
		} catch (InstantiationException e) {
			DebugLog.error(e);
		} catch (IllegalAccessException e) {
			DebugLog.error(e);
		}
		return null;
	}

}
