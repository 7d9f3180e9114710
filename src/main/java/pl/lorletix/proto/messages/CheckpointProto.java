/*
 * Holds an immutable protobuf checkpoint: scalar fields, a nested CoordinatesProto and
 * NaviInfoMessage, and a repeated TurnLanesProto list, all filled in by
 * CheckpointProtoBuilder.buildPartial. writeTo and getSerializedSize walk the fields in the same
 * order and emit only those whose bit in the presence mask is set, followed by any unknown fields
 * kept from parsing. Getters return the stored value whether or not it was set, so unset scalars
 * read as 0 or false and unset nested messages as their default instances. Only the two nested
 * messages expose has methods.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.NaviInfoMessage;
import pl.lorletix.messages.TurnLanesProto;

public final class CheckpointProto extends GeneratedMessage {
    private static final CheckpointProto defaultInstance = new CheckpointProto();
    /**
     * One bit per singular field in field-number order, from 0x1 for field 1 up to 0x200 for field
     * 10. Field 9 is repeated, and no bit is checked for it.
     */
    int bits;
    int checkpointId_;
    boolean city_;
    int color_;
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    int distance_;
    NaviInfoMessage naviInfo_ = NaviInfoMessage.getDefaultInstance();
    int time_;
    int highestAdjacentSegmentRoadclass_;
    List<TurnLanesProto> turnLanes_ = Collections.emptyList();
    int roadClass_;
    /**
     * Cached result of getSerializedSize; -1 means not yet computed. The cache assumes the fields
     * no longer change once the builder has filled them in.
     */
    private int size = -1;

    private CheckpointProto() {
    }

    CheckpointProto(CheckpointProtoBuilder builder) { super(builder); }
    public static CheckpointProto getDefaultInstance() { return defaultInstance; }
    public CheckpointProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getCheckpointId() { return checkpointId_; }
    public boolean getCity() { return city_; }
    public int getColor() { return color_; }
    public boolean hasCoordinates() { return (bits & 0x8) != 0; }
    public CoordinatesProto getCoordinates() { return coordinates_; }
    public int getDistance() { return distance_; }
    public boolean hasNaviInfo() { return (bits & 0x20) != 0; }
    public NaviInfoMessage getNaviInfo() { return naviInfo_; }
    public int getTime() { return time_; }
    public int getHighestAdjacentSegmentRoadclass() { return highestAdjacentSegmentRoadclass_; }
    public List<TurnLanesProto> getTurnLanesList() { return turnLanes_; }
    public int getTurnLanesCount() { return turnLanes_.size(); }
    public TurnLanesProto getTurnLanes(int index) { return turnLanes_.get(index); }
    public int getRoadClass() { return roadClass_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, checkpointId_);
        if ((bits & 0x2) != 0) output.writeBool(2, city_);
        if ((bits & 0x4) != 0) output.writeInt32(3, color_);
        // Nested messages are written length-delimited, which is why getSerializedSize counts them
        // with computeMessageSize, including their own length prefix.
        if ((bits & 0x8) != 0) output.writeMessage(4, coordinates_);
        if ((bits & 0x10) != 0) output.writeInt32(5, distance_);
        if ((bits & 0x20) != 0) output.writeMessage(6, naviInfo_);
        if ((bits & 0x40) != 0) output.writeInt32(7, time_);
        if ((bits & 0x80) != 0) output.writeInt32(8, highestAdjacentSegmentRoadclass_);
        // Every turn-lanes entry is written as its own field 9 record, in list order; an empty
        // list writes nothing.
        for (TurnLanesProto v : turnLanes_) output.writeMessage(9, v);
        if ((bits & 0x200) != 0) output.writeInt32(10, roadClass_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: checkpointId_ 150 with bit 0x1 costs one tag byte plus a two-byte varint, 3
        // bytes. A negative int32 is sign-extended and takes a 10-byte varint plus the tag.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, checkpointId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, city_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, color_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeMessageSize(4, coordinates_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, distance_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeMessageSize(6, naviInfo_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt32Size(7, time_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, highestAdjacentSegmentRoadclass_);
        for (TurnLanesProto v : turnLanes_) n += CodedOutputStream.computeMessageSize(9, v);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt32Size(10, roadClass_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Truncated or malformed bytes surface as InvalidProtocolBufferException from mergeFrom. Any
     * well-formed input yields a message, because no field is required.
     */
    public static CheckpointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CheckpointProtoBuilder newBuilder() { return new CheckpointProtoBuilder(); }
    public CheckpointProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies this message into a fresh builder through mergeFrom, so only the set fields, the turn
     * lanes and the unknown fields carry over.
     */
    public CheckpointProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CheckpointProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
