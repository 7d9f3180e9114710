/*
 * Builds a request for a route from a start point to the nearest point of a chosen PoiCategory,
 * which can be narrowed by a FuelStationBrand label pattern. The request is wrapped with a
 * CukHeaderProto header and sent over SOCKET_KAFKA. Callers set the fields and then call
 * createProtobufObject. start, routeType, poiType and poiLabelPattern are dereferenced without
 * null checks, so all four must be set before building, while numbers and flags default to 0 and
 * false.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.NavigationToNearestPoiBuilder;
import pl.lorletix.proto.messages.NavigationToNearestPoiProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FuelStationBrand;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiCategory;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RouteType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

/**
 * Nawigacja do najbliższego punktu POI
 *
 */
public class NavigationToNearestPoiRequestMessage extends NetworkMessage {

    private Coordinates start;
    private boolean noToll;
    /**
     * routeType and poiType are sent as integer codes through getCode, while poiLabelPattern is
     * sent through getValue.
     */
    private RouteType routeType;
    private PoiCategory poiType;
    private FuelStationBrand poiLabelPattern;
    private int course;
    private int speed;
    /**
     * This value is copied unchanged into the proto; its unit is not interpreted here.
     */
    private int segmentExtraInfoTimeRange;
    private boolean outOfTheRoute;
    private boolean noFerryboat;


    /**
     * Every instance is marked for SOCKET_KAFKA when it is created.
     */
    public NavigationToNearestPoiRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        final NavigationToNearestPoiBuilder navigationBuilder = NavigationToNearestPoiProto
                .newBuilder();

        final Header header = new Header();
        final CukHeaderProto cukHeaderProto = (CukHeaderProto) header.createProtobufObject();
        navigationBuilder.setHeader(cukHeaderProto);

        // This throws NullPointerException if setStart was never called.
        final CoordinatesProto startProto = (CoordinatesProto) start.createProtobufObject();
        navigationBuilder.setStart(startProto);

        navigationBuilder.setNoToll(noToll);

        navigationBuilder.setRouteType(routeType.getCode());

        navigationBuilder.setPoiType(poiType.getCode());

        // The brand uses getValue rather than getCode, so its value form is what goes into the
        // proto.
        navigationBuilder.setPoiLabelPattern(poiLabelPattern.getValue());

        navigationBuilder.setCourse(course);

        navigationBuilder.setSpeed(speed);

        navigationBuilder.setSegmentExtraInfoTimeRange(segmentExtraInfoTimeRange);

        navigationBuilder.setOutOfTheRoute(outOfTheRoute);

        navigationBuilder.setNoFerryboat(noFerryboat);

        return navigationBuilder.build();
    }

    public void setStart(Coordinates start) {
        this.start = start;
    }

    public void setNoToll(boolean noToll) {
        this.noToll = noToll;
    }

    public void setRouteType(RouteType routeType) {
        this.routeType = routeType;
    }

    public void setPoiType(PoiCategory poiType) {
        this.poiType = poiType;
    }

    /**
     * This field is required, because a null brand makes createProtobufObject throw at the
     * getValue call.
     */
    public void setPoiLabelPattern(FuelStationBrand poiLabelPattern) {
        this.poiLabelPattern = poiLabelPattern;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSegmentExtraInfoTimeRange(int segmentExtraInfoTimeRange) {
        this.segmentExtraInfoTimeRange = segmentExtraInfoTimeRange;
    }

    public void setOutOfTheRoute(boolean outOfTheRoute) {
        this.outOfTheRoute = outOfTheRoute;
    }

    public void setNoFerryboat(boolean noFerryboat) {
        this.noFerryboat = noFerryboat;
    }

    @Override
    public String toString() {
        return "NavigationToNearestPoiRequestMessage{" +
                "start=" + start +
                ", noToll=" + noToll +
                ", routeType=" + routeType +
                ", poiType=" + poiType +
                ", poiLabelPattern=" + poiLabelPattern +
                ", course=" + course +
                ", speed=" + speed +
                ", segmentExtraInfoTimeRange=" + segmentExtraInfoTimeRange +
                ", outOfTheRoute=" + outOfTheRoute +
                ", noFerryboat=" + noFerryboat +
                '}';
    }
}
