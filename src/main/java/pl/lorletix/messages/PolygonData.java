/*
 * Immutable protobuf message whose only content is an ordered, repeated list of CoordinatesProto
 * points, written as field 1. It is created by PolygonDataBuilder.buildPartial or is the shared
 * empty default. getSerializedSize stores its total in size, where -1 means not yet computed.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.CoordinatesProto;

public final class PolygonData extends GeneratedMessage {
    private static final PolygonData defaultInstance = new PolygonData();
    int bits;
    /**
     * An empty immutable list until the builder assigns its unmodifiable copy.
     */
    List<CoordinatesProto> coordinates_ = Collections.emptyList();
    private int size = -1;

    private PolygonData() {
    }

    PolygonData(PolygonDataBuilder builder) { super(builder); }
    public static PolygonData getDefaultInstance() { return defaultInstance; }
    public PolygonData getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<CoordinatesProto> getCoordinatesList() { return coordinates_; }
    public int getCoordinatesCount() { return coordinates_.size(); }
    public CoordinatesProto getCoordinates(int index) { return coordinates_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes one length-delimited field 1 record per point, in list order; an empty list
        // writes only the unknown fields.
        for (CoordinatesProto v : coordinates_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each record's size from computeMessageSize includes its tag and length prefix, so with
        // the unknown fields added the sum matches what writeTo writes.
        for (CoordinatesProto v : coordinates_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PolygonData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException, and no points yields an empty
        // list.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PolygonDataBuilder newBuilder() { return new PolygonDataBuilder(); }
    public PolygonDataBuilder newBuilderForType() { return newBuilder(); }
    public PolygonDataBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PolygonDataBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
