/*
 * Builds semicolon-separated text payloads that describe user actions and sends them to the
 * backend as ReportEventRequestMessage feature click events. Each report method calls its matching
 * build method, wraps the resulting string in a FeatureClickEvent tagged with a FeatureType, and
 * passes the message to NetworkSender. Payloads that carry a position write it as
 * latitude,longitude from LocationController's best location, or 0,0 when none is known, next to
 * the SntpClock time and the activation nick. buildBenefiaEvent builds a message the same way but
 * returns it instead of sending it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.FeatureClickEvent;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Reports user click events
 */
public class ClickEventReporter {

    /**
     * Sends a car scan click event to backend
     */
    public static void reportCarScanClick(String make, String model) {
        // Only this report method catches exceptions: anything thrown while building or sending is
        // logged and the click is dropped, while the other report methods let exceptions reach
        // their caller.
        try {
            String data = buildCarScanData(make, model).toString();
            ReportEventRequestMessage msg = new ReportEventRequestMessage();
            msg.setFeatureClickEvent(new FeatureClickEvent(FeatureType.CAR_SCAN_CLICK, data));
            NetworkSender.send(msg);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * The payload is the buildDvrData text, for example T;0,0;nick;clip.mp4 when no location is
     * known, where T is the clock time.
     */
    public static void reportDvrShare(String fileName) {
        String data = buildDvrData(fileName).toString();
        ReportEventRequestMessage msg = new ReportEventRequestMessage();
        msg.setFeatureClickEvent(new FeatureClickEvent(FeatureType.DVR_SHARE_CLICK, data));
        NetworkSender.send(msg);
    }

    /**
     * Arguments are passed by position, so segmentStartTime, segmentOffsetTime, speedInMeters and
     * type fill the builder's segment, section, speed and distance fields; a null poiType throws
     * NullPointerException from getCode inside the builder, which is not caught here.
     */
    public static void reportSectionPoi(String fileName, long segmentStartTime, int segmentOffsetTime, float speedInMeters,
                                        int type, String name, PoiType poiType) {
        String data = buildSectionPoiData(fileName, segmentStartTime, segmentOffsetTime, speedInMeters, type, name, poiType).toString();
        ReportEventRequestMessage msg = new ReportEventRequestMessage();
        msg.setFeatureClickEvent(new FeatureClickEvent(FeatureType.SECTION_POI, data));
        NetworkSender.send(msg);
    }

    /**
     * Same positional mapping as reportSectionPoi, except that type fills the builder's angle
     * field and the payload ends with poiAction.value() instead of a PoiType code.
     */
    public static void reportActionPoi(String fileName, long segment, int eventOffset, float speedInMeters,
                                       int type, String name, PoiTypeAction poiAction) {
        String data = buildActionPoiData(fileName, segment, eventOffset, speedInMeters, type, name, poiAction).toString();
        ReportEventRequestMessage msg = new ReportEventRequestMessage();
        msg.setFeatureClickEvent(new FeatureClickEvent(FeatureType.ACTION_POI, data));
        NetworkSender.send(msg);
    }

    /**
     * segmentOffsetTime goes into the builder's time field, which sits between the file name and
     * the selected option in the payload.
     */
    public static void reportGeocodeSelection(String fileName, int segmentOffsetTime, String selectedOption, String allOptions) {
        String data = buildGeocodeData(fileName, segmentOffsetTime, selectedOption, allOptions).toString();
        ReportEventRequestMessage msg = new ReportEventRequestMessage();
        msg.setFeatureClickEvent(new FeatureClickEvent(FeatureType.GEOCODE_SELECTION, data));
        NetworkSender.send(msg);
    }

    /**
     * The payload fields are positional, so reordering parameters here or in buildObdData changes
     * where each value appears in the sent text.
     */
    public static void reportObd(String gklvdd, String rt, String switch1x, String ktl, String f9ca, String fl01,
                                 String fl05, String mdist, String dvshe, String swirm, String mil, String di, String dis74,
                                 String iphos) {
        String data = buildObdData(gklvdd, rt, switch1x, ktl, f9ca, fl01, fl05, mdist, dvshe, swirm, mil, di, dis74, iphos).toString();
        ReportEventRequestMessage msg = new ReportEventRequestMessage();
        msg.setFeatureClickEvent(new FeatureClickEvent(FeatureType.OBD, data));
        NetworkSender.send(msg);
    }

    public static CharSequence buildObdData(String gklvdd, String rt, String switch1x, String ktl, String f9ca, String fl01,
                                            String fl05, String mdist, String dvshe, String swirm, String mil, String di, String dis74,
                                            String iphos) {
        // Every appended value is followed by a semicolon, including the last, so the result
        // always ends with ';'; a null argument is written as the text null.
        StringBuilder data = new StringBuilder();
        data.append(gklvdd).append(";")
                .append(rt).append(";")
                .append(switch1x).append(";")
                .append(ktl).append(";")
                .append(f9ca).append(";")
                .append(fl01).append(";")
                .append(fl05).append(";")
                .append(mdist).append(";")
                .append(dvshe).append(";")
                .append(swirm).append(";")
                .append(mil).append(";")
                .append(mil).append(";")
                .append(di).append(";")
                .append(dis74).append(";")
                .append(iphos).append(";");
        return data;
    }

    /**
     * Produces time;lat,lon;nick;dateLong;time;name with no trailing separator, where the first
     * field is the SntpClock time and the fifth is the time argument. Example with no location,
     * nick abc, dateLong clip, time 12 and name Main St: T;0,0;abc;clip;12;Main St.
     */
    public static CharSequence buildGeocodeData(String dateLong, int time, String name, String list) {
        Activation activation = Activation.getInstance();
        StringBuilder geocodeActionData = new StringBuilder();
        geocodeActionData.append(SntpClock.now());
        geocodeActionData.append(";");

        // Without a known position, 0 and 0 stand in for latitude and longitude so the number of
        // fields stays the same.
        if (LocationController.getBestLocation() == null) {
            geocodeActionData.append(0).append(",");
            geocodeActionData.append(0).append(";");
        } else {
            geocodeActionData.append(LocationController.getBestLocation().getLatitude()).append(",");
            geocodeActionData.append(LocationController.getBestLocation().getLongitude()).append(";");
        }
        geocodeActionData.append(activation.getNick()).append(";");
        geocodeActionData.append(dateLong).append(";");
        geocodeActionData.append(time).append(";");
        geocodeActionData.append(name);

        // Logs the full payload, including the nick and position, at debug level.
        DebugLog.debug("GeocodeSelection Data: " + geocodeActionData);
        return geocodeActionData;
    }

    /**
     * Produces time;lat,lon;nick;fileName; this text is shared by reportDvrShare and
     * buildBenefiaEvent, so a change here alters both events.
     */
    public static CharSequence buildDvrData(String fileName) {
        Activation activation = Activation.getInstance();
        StringBuilder dvrClickEvent = new StringBuilder();
        dvrClickEvent.append(SntpClock.now());
        dvrClickEvent.append(";");

        if (LocationController.getBestLocation() == null) {
            dvrClickEvent.append(0).append(",");
            dvrClickEvent.append(0).append(";");
        } else {
            dvrClickEvent.append(LocationController.getBestLocation().getLatitude()).append(",");
            dvrClickEvent.append(LocationController.getBestLocation().getLongitude()).append(";");
        }
        dvrClickEvent.append(activation.getNick()).append(";");
        dvrClickEvent.append(fileName);
        DebugLog.debug("DvrClickEvent - DvrData: " + dvrClickEvent);
        return dvrClickEvent;
    }

    /**
     * Produces time;lat,lon;nick;fileName;segment;section;speed;distance;name;code, ending with
     * poiType.getCode() and no trailing separator. Speed is appended as a float, so 12 becomes
     * 12.0 in the text.
     */
    public static CharSequence buildSectionPoiData(String fileName, long segment, int section, float speed,
                                                   int distance, String name, PoiType poiType) {
        Activation activation = Activation.getInstance();
        StringBuilder sectionData = new StringBuilder();
        sectionData.append(SntpClock.now());
        sectionData.append(";");
        if (LocationController.getBestLocation() == null) {
            sectionData.append(0).append(",");
            sectionData.append(0).append(";");
        } else {
            sectionData.append(LocationController.getBestLocation().getLatitude()).append(",");
            sectionData.append(LocationController.getBestLocation().getLongitude()).append(";");
        }
        sectionData.append(activation.getNick()).append(";");
        sectionData.append(fileName).append(";");
        sectionData.append(segment).append(";");
        sectionData.append(section).append(";");
        sectionData.append(speed).append(";");
        sectionData.append(distance).append(";");
        sectionData.append(name).append(";");
        sectionData.append(poiType.getCode());
        DebugLog.debug("SectionPoiEvent - SectionData: " + sectionData);
        return sectionData;
    }

    /**
     * Same layout as buildSectionPoiData, with angle in place of distance and poiAction.value() as
     * the last field.
     */
    public static CharSequence buildActionPoiData(String fileName, long segment, int section, float speed,
                                                  int angle, String name, PoiTypeAction poiAction) {
        Activation activation = Activation.getInstance();
        StringBuilder actionPoiData = new StringBuilder();
        actionPoiData.append(SntpClock.now());
        actionPoiData.append(";");
        if (LocationController.getBestLocation() == null) {
            actionPoiData.append(0).append(",");
            actionPoiData.append(0).append(";");
        } else {
            actionPoiData.append(LocationController.getBestLocation().getLatitude()).append(",");
            actionPoiData.append(LocationController.getBestLocation().getLongitude()).append(";");
        }
        actionPoiData.append(activation.getNick()).append(";");
        actionPoiData.append(fileName).append(";");
        actionPoiData.append(segment).append(";");
        actionPoiData.append(section).append(";");
        actionPoiData.append(speed).append(";");
        actionPoiData.append(angle).append(";");
        actionPoiData.append(name).append(";");
        actionPoiData.append(poiAction.value());
        DebugLog.debug("ActionPoiEvent - ActionData: " + actionPoiData);
        return actionPoiData;
    }

    /**
     * Unlike the other builders, the nick comes first and the clock time near the end:
     * nick;brand;model;lat,lon;time;1, where the last field is always the literal 1. Example with
     * no location: abc;Make;Model;0,0;T;1.
     */
    public static CharSequence buildCarScanData(String carBrand, String carModel) {
        Activation activation = Activation.getInstance();
        StringBuilder carScanClickData = new StringBuilder();
        carScanClickData.append(activation.getNick());
        carScanClickData.append(";");
        carScanClickData.append(carBrand);
        carScanClickData.append(";");
        carScanClickData.append(carModel);
        carScanClickData.append(";");
        if (LocationController.getBestLocation() == null) {
            carScanClickData.append(0).append(",");
            carScanClickData.append(0).append(";");
        } else {
            carScanClickData.append(LocationController.getBestLocation().getLatitude()).append(",");
            carScanClickData.append(LocationController.getBestLocation().getLongitude()).append(";");
        }
        carScanClickData.append(SntpClock.now());
        carScanClickData.append(";");
        carScanClickData.append("1");
        DebugLog.debug("CarScanClickEvent - CarScanData: " + carScanClickData);
        return carScanClickData;
    }

    /**
     * Returns the message without sending it; its payload is identical to a DVR share, only the
     * BENEFIA feature type differs.
     */
    public static ReportEventRequestMessage buildBenefiaEvent(String fileName) {
        String data = buildDvrData(fileName).toString();
        ReportEventRequestMessage msg = new ReportEventRequestMessage();
        msg.setFeatureClickEvent(new FeatureClickEvent(FeatureType.BENEFIA, data));
        return msg;
    }

}
