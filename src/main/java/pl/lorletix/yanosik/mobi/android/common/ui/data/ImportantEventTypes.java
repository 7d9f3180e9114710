/*
 * Fixed list of the five POI types AutoconfigurationPresenter may ask about; it is filled once, in
 * its constructor, when the presenter's static IMPORTANT_TYPES field is initialized.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

final class ImportantEventTypes extends ArrayList<PoiType> {

    ImportantEventTypes() {
        AutoconfigurationPresenter.addImportantType(PoiType.DANGER, this);
        AutoconfigurationPresenter.addImportantType(PoiType.ACCIDENT, this);
        AutoconfigurationPresenter.addImportantType(PoiType.ROADWORKS, this);
        AutoconfigurationPresenter.addImportantType(PoiType.SPEED_CAMERA, this);
        AutoconfigurationPresenter.addImportantType(PoiType.STOPPED_VEHICLE, this);
    }
}
