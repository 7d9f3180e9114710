/*
 * Immutable wire message holding a repeated list of UndercoverProto entries as field 1. Each entry
 * is written as its own length-delimited field 1 record, in list order, followed by preserved
 * unknown fields; getSerializedSize sums the per-entry costs once and caches the total. Instances
 * come from UndercoverListResponseProtoBuilder or parseFrom.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.UndercoverProto;

public final class UndercoverListResponseProto extends GeneratedMessage {
    private static final UndercoverListResponseProto defaultInstance = new UndercoverListResponseProto();
    int bits;
    /**
     * The default instance keeps this empty list, so an unset response reports a count of 0 and
     * encodes to nothing but its unknown fields.
     */
    List<UndercoverProto> undercovers_ = Collections.emptyList();
    private int size = -1;

    private UndercoverListResponseProto() {
    }

    UndercoverListResponseProto(UndercoverListResponseProtoBuilder builder) { super(builder); }
    public static UndercoverListResponseProto getDefaultInstance() { return defaultInstance; }
    public UndercoverListResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<UndercoverProto> getUndercoversList() { return undercovers_; }
    public int getUndercoversCount() { return undercovers_.size(); }
    /**
     * The index is passed straight to the list, so a value outside 0 to count-1 throws
     * IndexOutOfBoundsException.
     */
    public UndercoverProto getUndercovers(int index) { return undercovers_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (UndercoverProto v : undercovers_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each entry contributes a tag byte, a varint length and its own encoded size, so three
        // entries of 10 bytes each give 3 × 12 = 36.
        for (UndercoverProto v : undercovers_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UndercoverListResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UndercoverListResponseProtoBuilder newBuilder() { return new UndercoverListResponseProtoBuilder(); }
    public UndercoverListResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public UndercoverListResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UndercoverListResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
