/*
 * Immutable protobuf message that carries one repeated field of PoiMessage entries and is built by
 * PoiListResponseProtoBuilder. writeTo emits each entry, in list order, as its own
 * length-delimited field 1, then any unknown fields. getSerializedSize adds up the same per-entry
 * sizes and caches the total. The shared default instance holds an empty list.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.PoiMessage;

public final class PoiListResponseProto extends GeneratedMessage {
    private static final PoiListResponseProto defaultInstance = new PoiListResponseProto();
    int bits;
    /**
     * The builder replaces this with an unmodifiable copy, so callers cannot change the list
     * returned by getPoisList.
     */
    List<PoiMessage> pois_ = Collections.emptyList();
    private int size = -1;

    private PoiListResponseProto() {
    }

    PoiListResponseProto(PoiListResponseProtoBuilder builder) { super(builder); }
    public static PoiListResponseProto getDefaultInstance() { return defaultInstance; }
    public PoiListResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<PoiMessage> getPoisList() { return pois_; }
    public int getPoisCount() { return pois_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getPoisCount() - 1.
     */
    public PoiMessage getPois(int index) { return pois_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (PoiMessage v : pois_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // computeMessageSize counts the tag, the length prefix and the entry's own serialized
        // size, so every entry is measured in full.
        for (PoiMessage v : pois_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PoiListResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PoiListResponseProtoBuilder newBuilder() { return new PoiListResponseProtoBuilder(); }
    public PoiListResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public PoiListResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PoiListResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
