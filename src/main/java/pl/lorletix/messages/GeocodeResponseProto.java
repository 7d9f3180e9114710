/*
 * Immutable response holding an ordered list of GeocodeProto results as repeated field 1.
 * GeocodeResponseProtoBuilder fills the list and hands over an unmodifiable copy. Every element is
 * written, with no presence bit involved, and the size is computed once and cached.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class GeocodeResponseProto extends GeneratedMessage {
    private static final GeocodeResponseProto defaultInstance = new GeocodeResponseProto();
    int bits;
    /**
     * Empty by default. After building it is an unmodifiable snapshot, so callers of
     * getGeocodeList cannot change the message.
     */
    List<GeocodeProto> geocode_ = Collections.emptyList();
    private int size = -1;

    private GeocodeResponseProto() {
    }

    GeocodeResponseProto(GeocodeResponseProtoBuilder builder) { super(builder); }
    public static GeocodeResponseProto getDefaultInstance() { return defaultInstance; }
    public GeocodeResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<GeocodeProto> getGeocodeList() { return geocode_; }
    public int getGeocodeCount() { return geocode_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getGeocodeCount() - 1.
     */
    public GeocodeProto getGeocode(int index) { return geocode_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each result is written as its own field-1 entry in list order, so parsing rebuilds the
        // same order. An empty list writes nothing except unknown fields.
        for (GeocodeProto v : geocode_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        for (GeocodeProto v : geocode_) n += CodedOutputStream.computeMessageSize(1, v);
        // Example: two results of 4 bytes each cost 2 × (1 tag byte + 1 length byte + 4) = 12
        // bytes.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GeocodeResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GeocodeResponseProtoBuilder newBuilder() { return new GeocodeResponseProtoBuilder(); }
    public GeocodeResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public GeocodeResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GeocodeResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
