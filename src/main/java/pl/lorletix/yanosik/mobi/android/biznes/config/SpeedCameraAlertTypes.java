/*
 * The constructor builds the three POI type lists that AfListHolder keeps. List A holds twelve
 * alert types, from speed cameras and speed controls to the section start and end markers. Lists B
 * and C stay empty.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AfListHolder;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

public class SpeedCameraAlertTypes extends AfListHolder {
    public SpeedCameraAlertTypes() {
        List<PoiType> primaryTypes = new ArrayList<>();
        List<PoiType> secondaryTypes = new ArrayList<>();
        List<PoiType> tertiaryTypes = new ArrayList<>();
        primaryTypes.add(PoiType.SPEED_CAMERA);
        primaryTypes.add(PoiType.SPEED_CONTROL);
        primaryTypes.add(PoiType.ACCIDENT);
        primaryTypes.add(PoiType.INSPECTION);
        primaryTypes.add(PoiType.BLACK_SPOT);
        primaryTypes.add(PoiType.FREQUENTLY_NOTIFIED_POLICE);
        primaryTypes.add(PoiType.TRAFFIC_LIGHT_SPEED_CAMERA);
        primaryTypes.add(PoiType.DANGER);
        primaryTypes.add(PoiType.ROADWORKS);
        primaryTypes.add(PoiType.STOPPED_VEHICLE);
        primaryTypes.add(PoiType.SECTION_POI_START);
        primaryTypes.add(PoiType.SECTION_POI_END);
        setListA(primaryTypes);
        // Lists B and C are passed as empty lists rather than null.
        setListB(secondaryTypes);
        setListC(tertiaryTypes);
    }
}
