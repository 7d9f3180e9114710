/*
 * An immutable protobuf response holding only a repeated list of AdvertisingProto messages as
 * field 1. Each element is written and sized as a nested length-delimited message, in list order.
 * Because the list is the only field, `bits` is copied from the builder but never consulted here.
 * The unmodifiable list and the cached size both rely on the message not changing after it is
 * built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AdvertisingProto;

public final class AdvertisingResponseProto extends GeneratedMessage {
    private static final AdvertisingResponseProto defaultInstance = new AdvertisingResponseProto();
    int bits;
    /**
     * Immutable empty list by default, so an unbuilt or default message serializes to zero bytes
     * apart from unknown fields.
     */
    List<AdvertisingProto> advertisings_ = Collections.emptyList();
    private int size = -1;

    private AdvertisingResponseProto() {
    }

    AdvertisingResponseProto(AdvertisingResponseProtoBuilder builder) { super(builder); }
    public static AdvertisingResponseProto getDefaultInstance() { return defaultInstance; }
    public AdvertisingResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<AdvertisingProto> getAdvertisingsList() { return advertisings_; }
    public int getAdvertisingsCount() { return advertisings_.size(); }
    public AdvertisingProto getAdvertisings(int index) { return advertisings_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // One tag per element. An empty list writes nothing for field 1.
        for (AdvertisingProto v : advertisings_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each element adds 1 tag byte, plus a varint length, plus the element's own size. For
        // example, two elements of 10 bytes each give 2 × (1 + 1 + 10) = 24 bytes.
        for (AdvertisingProto v : advertisings_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AdvertisingResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Elements come back in the same order as they appear in the input bytes.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AdvertisingResponseProtoBuilder newBuilder() { return new AdvertisingResponseProtoBuilder(); }
    public AdvertisingResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public AdvertisingResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AdvertisingResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
