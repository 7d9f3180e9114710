/*
 * Builds a route request between two Coordinates, with routing options, wrapped in a
 * CukHeaderProto header and sent over SOCKET_KAFKA. Callers configure the fields through the
 * setters and then call createProtobufObject. start, end and routeType are dereferenced without
 * null checks, so they must be set before building. Numeric fields and flags default to 0 and
 * false.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.NavigationBuilder;
import pl.lorletix.proto.messages.NavigationProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RouteType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class NavigationRequestMessage extends NetworkMessage {

    /**
     * Each Coordinates object supplies its own proto through createProtobufObject, and the result
     * is cast to CoordinatesProto.
     */
    private Coordinates start;
    private Coordinates end;
    private boolean noToll;
    private boolean noFerryboat;
    /**
     * The route type is sent as its numeric code through getCode, not by name.
     */
    private RouteType routeType;
    /**
     * course, speed and segmentDetailsLength are passed through unchanged, with no unit conversion
     * or range check here.
     */
    private int course;
    private int speed;
    private int segmentDetailsLength;
    private boolean outOfTheRoute;

    public NavigationRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        final NavigationBuilder navigationBuilder = NavigationProto
                .newBuilder();

        // A new Header is created on each build rather than kept in a field.
        final Header header = new Header();
        final CukHeaderProto cukHeaderProto = (CukHeaderProto) header.createProtobufObject();
        navigationBuilder.setHeader(cukHeaderProto);

        // This throws NullPointerException if setStart was never called; the same holds for end
        // and routeType below.
        final CoordinatesProto startProto = (CoordinatesProto) start.createProtobufObject();
        navigationBuilder.setStart(startProto);

        final CoordinatesProto endProto = (CoordinatesProto) end.createProtobufObject();
        navigationBuilder.setEnd(endProto);

        navigationBuilder.setNoToll(noToll);

        navigationBuilder.setNoFerryboat(noFerryboat);

        navigationBuilder.setRouteType(routeType.getCode());

        navigationBuilder.setCourse(course);

        navigationBuilder.setSpeed(speed);

        navigationBuilder.setSegmentDetailsLength(segmentDetailsLength);

        navigationBuilder.setOutOfTheRoute(outOfTheRoute);

        return navigationBuilder.build();
    }

    public void setStart(Coordinates start) {
        this.start = start;
    }

    public void setEnd(Coordinates end) {
        this.end = end;
    }

    public void setNoToll(boolean noToll) {
        this.noToll = noToll;
    }

    public void setNoFerryboat(boolean noFerryboat) {
        this.noFerryboat = noFerryboat;
    }


    public void setRouteType(RouteType routeType) {
        this.routeType = routeType;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSegmentDetailsLength(int segmentDetailsLength) {
        this.segmentDetailsLength = segmentDetailsLength;
    }

    public void setOutOfTheRoute(boolean outOfTheRoute) {
        this.outOfTheRoute = outOfTheRoute;
    }

    @Override
    public String toString() {
        return "NavigationRequestMessage [start=" + start + ", end=" + end
                + ", noToll=" + noToll + ", routeType=" + routeType
                + ", course=" + course + ", speed=" + speed
                + ", segmentDetailsLength=" + segmentDetailsLength
                + ", outOfTheRoute=" + outOfTheRoute + "]";
    }
}
