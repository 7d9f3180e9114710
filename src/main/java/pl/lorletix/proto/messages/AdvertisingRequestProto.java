/*
 * An immutable protobuf request made of an optional CukHeaderProto header (field 1) and a repeated
 * int32 bannerPlacement list (field 2). The header's presence is tracked in `bits`. The list needs
 * no bit: its length alone decides how many entries are written, so an empty list writes nothing.
 * The list comes from the builder as an unmodifiable copy, and the size cache assumes neither the
 * list nor the header changes afterwards.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;

public final class AdvertisingRequestProto extends GeneratedMessage {
    private static final AdvertisingRequestProto defaultInstance = new AdvertisingRequestProto();
    int bits;
    /**
     * Defaults to the header's shared default instance, so getHeader never returns null even when
     * no header was set.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Defaults to an immutable empty list; the builder replaces it with an unmodifiable copy on
     * build.
     */
    List<Integer> bannerPlacement_ = Collections.emptyList();
    private int size = -1;

    private AdvertisingRequestProto() {
    }

    AdvertisingRequestProto(AdvertisingRequestProtoBuilder builder) { super(builder); }
    public static AdvertisingRequestProto getDefaultInstance() { return defaultInstance; }
    public AdvertisingRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public List<Integer> getBannerPlacementList() { return bannerPlacement_; }
    public int getBannerPlacementCount() { return bannerPlacement_.size(); }
    public int getBannerPlacement(int index) { return bannerPlacement_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Each entry is written with its own tag (unpacked), preserving list order and duplicates.
        for (int v : bannerPlacement_) output.writeInt32(2, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // A message field costs 1 tag byte, plus the varint length of the header, plus the
        // header's own serialized size.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // Example: placements [1, 300] count 1+1 for the first entry and 1+2 for the second,
        // because 300 needs two varint bytes, so 5 bytes in total.
        for (int v : bannerPlacement_) n += CodedOutputStream.computeInt32Size(2, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AdvertisingRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a new builder. Repeated entries come out in the order they appear in the
        // bytes.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AdvertisingRequestProtoBuilder newBuilder() { return new AdvertisingRequestProtoBuilder(); }
    public AdvertisingRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public AdvertisingRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AdvertisingRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
