/*
 * Models one route checkpoint: position, timing and distance figures, road data, optional
 * navigation info and turn lanes, plus client-side extras such as segment details and a checkpoint
 * number. It is built either from a CheckpointProto or by copying another Checkpoint. The proto
 * path also filters the turn lanes and derives isEmptySinceCreate. createProtobufObject writes
 * back only coordinates, time, distance, id, city flag, color and, when present, navigation info.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.lorletix.proto.messages.CheckpointProto;
import pl.lorletix.proto.messages.CheckpointProtoBuilder;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.messages.NaviInfoMessage;
import pl.lorletix.messages.TurnLanesProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class Checkpoint extends NetworkMessage {

    private static final long serialVersionUID = 6524879669817512821L;
    private Coordinates coordinates;
    private int time;
    private int distance;
    private int distanceToPrevious;
    /**
     * Transient, like segmentDetails below, so Java serialization leaves it out. No constructor
     * fills it; it changes only through setCourseToNext.
     */
    private transient int courseToNext;

    private int checkpointId;
    private boolean city;
    private NaviInfo naviInfo;
    private int color, roadClass;
    private int highestAdjacentSegmentRoadclass;
    private int informDistance = 0;            // odleglosc w ktorej ma sie pojawic info o tym cp
    private List<TurnLanes> turnLanes;
    private transient SegmentDetails segmentDetails;
    /**
     * Defaults to true, so a checkpoint made with the no-argument constructor reports empty until
     * the proto or copy constructor decides otherwise.
     */
    private boolean isEmptySinceCreate = true;
    private int checkpointNumber;

    public Checkpoint() {
        // Same default color as the other two constructors; the proto and copy constructors then
        // overwrite it from their source.
        color = 0xff888888;
    }

    /**
     * A null source yields a checkpoint with only the default color and every other field at its
     * default. Coordinates, turn lanes and navigation info are copied by reference, so the copy
     * shares those objects with the source. courseToNext, informDistance, segmentDetails and
     * checkpointNumber are not copied.
     */
    public Checkpoint(Checkpoint checkpoint) {
        color = 0xff888888;
        if (checkpoint != null) {
            coordinates = checkpoint.getCoordinates();
            time = checkpoint.getTime();
            distance = checkpoint.getDistance();
            checkpointId = checkpoint.getCheckpointId();
            city = checkpoint.isCity();
            color = checkpoint.getColor();
            turnLanes = checkpoint.getTurnLanes();
            roadClass = checkpoint.getRoadClass();
            distanceToPrevious = checkpoint.getDistanceToPrevious();
            highestAdjacentSegmentRoadclass = checkpoint.getHighestAdjacentSegmentRoadclass();
            isEmptySinceCreate = checkpoint.isEmptySinceCreate;

            if (checkpoint.getNaviInfo() != null) {
                naviInfo = checkpoint.getNaviInfo();
            }
        }
    }

    public Checkpoint(CheckpointProto protoObj) {
        color = 0xff888888;
        coordinates = new Coordinates(protoObj.getCoordinates());
        time = protoObj.getTime();
        distance = protoObj.getDistance();
        checkpointId = protoObj.getCheckpointId();
        city = protoObj.getCity();
        color = protoObj.getColor();
        roadClass = protoObj.getRoadClass();
        highestAdjacentSegmentRoadclass = protoObj.getHighestAdjacentSegmentRoadclass();

        List<TurnLanesProto> turnLanesProto = protoObj.getTurnLanesList();
        // Presized to the proto count. For proto-built checkpoints the list is therefore never
        // null, even when there are no lanes.
        turnLanes = new ArrayList<>(turnLanesProto.size());

        for (TurnLanesProto turnLane : turnLanesProto) {
            turnLanes.add(new TurnLanes(turnLane));
        }

        // Removes lanes whose possible-turn list exists but is empty; a lane with a null list is
        // kept. Example: three lanes whose turn lists hold one entry, no entries and null leave
        // two lanes.
        if (turnLanes.size() > 0) {
            for (Iterator<TurnLanes> iterator = turnLanes.iterator(); iterator.hasNext(); ) {
                TurnLanes turn = iterator.next();
                List<TurnLanes.TurnLaneType> possibleTurns = turn.getPossibleTurns();
                if (possibleTurns != null && possibleTurns.isEmpty()) {
                    iterator.remove();
                }
            }
        }

        if (protoObj.hasNaviInfo()) {
            naviInfo = new NaviInfo(protoObj.getNaviInfo());
        }

        // Evaluated after filtering. Because && binds tighter than ||, this reads "no lanes left,
        // or navigation info of type CONTINUE". Example: two surviving lanes with CONTINUE info
        // give true, while two lanes with another type or with no info give false.
        isEmptySinceCreate = turnLanes.isEmpty() || naviInfo != null && naviInfo.getNaviInfoType() == NaviInfo.NaviType.CONTINUE;
    }

    @Override
    public Message createProtobufObject() {
        CheckpointProtoBuilder checkpointBuilder = CheckpointProto.newBuilder();

        // Throws NullPointerException when coordinates is null, for example after the no-argument
        // constructor without a later setCoordinates.
        checkpointBuilder.setCoordinates((CoordinatesProto) this.coordinates.createProtobufObject());
        checkpointBuilder.setTime(this.time);
        checkpointBuilder.setDistance(this.distance);
        checkpointBuilder.setCheckpointId(this.checkpointId);
        checkpointBuilder.setCity(this.city);
        checkpointBuilder.setColor(this.color);
        // Navigation info is optional in the message; without it the field stays unset.
        if (naviInfo != null)
            checkpointBuilder.setNaviInfo((NaviInfoMessage) this.naviInfo.createProtobufObject());

        return checkpointBuilder.build();

    }

    @Override
    public String toString() {
        return String.format("Checkpoint [coords: %s, distance: %s, time: %s, id: %s, naviInfo=%s, turnLanes=%s]", coordinates, distance, time, checkpointId,
                naviInfo, turnLanes);
    }

    /**
     * Segment details exist only after setDetails, since no constructor fills them and the field
     * is transient.
     */
    public boolean hasDetails() {
        return segmentDetails != null;
    }

    public void setDetails(SegmentDetails details) {
        this.segmentDetails = details;
    }

    public SegmentDetails getDetails() {
        return segmentDetails;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCheckpointId() {
        return checkpointId;
    }

    public void setCheckpointId(int checkpointId) {
        this.checkpointId = checkpointId;
    }

    public boolean isCity() {
        return city;
    }

    public void setCity(boolean city) {
        this.city = city;
    }

    public NaviInfo getNaviInfo() {
        return naviInfo;
    }

    public void setNaviInfo(NaviInfo naviInfo) {
        this.naviInfo = naviInfo;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCourseToNext() {
        return courseToNext;
    }

    public void setCourseToNext(int courseToNext) {
        this.courseToNext = courseToNext;
    }

    public List<TurnLanes> getTurnLanes() {
        return turnLanes;
    }

    public void setTurnLanes(List<TurnLanes> turnLanes) {
        this.turnLanes = turnLanes;
    }

    public int getRoadClass() {
        return roadClass;
    }

    public int getDistanceToPrevious() {
        return distanceToPrevious;
    }

    public void setDistanceToPrevious(int distanceToPrevious) {
        this.distanceToPrevious = distanceToPrevious;
    }

    public int getHighestAdjacentSegmentRoadclass() {
        return highestAdjacentSegmentRoadclass;
    }

    public int getInformDistance() {
        return informDistance;
    }

    public void setInformDistance(int informDistance) {
        this.informDistance = informDistance;
    }

    public void setCheckpointNumber(int number) {
        checkpointNumber = number;
    }

    public int getCheckpointNumber() {
        return checkpointNumber;
    }

    /**
     * Fixed at construction; no setter changes it afterwards.
     */
    public boolean isEmptySinceCreate() {
        return isEmptySinceCreate;
    }
}
