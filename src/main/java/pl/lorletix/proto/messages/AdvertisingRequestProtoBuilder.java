/*
 * Mutable builder for AdvertisingRequestProto. It holds the header together with a presence bit,
 * and a growable list of banner placements. Setters, merges and stream parsing all feed these two
 * fields. Merging nests into the header instead of replacing it, while placements are appended.
 * buildPartial freezes a copy of the list so the built message is not affected by later changes to
 * the builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class AdvertisingRequestProtoBuilder extends GeneratedMessage.Builder<AdvertisingRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Mutable and owned by this builder. It is copied on every build, so it can safely keep
     * growing afterwards.
     */
    List<Integer> bannerPlacement_ = new ArrayList<Integer>();

    AdvertisingRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AdvertisingRequestProto getDefaultInstanceForType() { return AdvertisingRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AdvertisingRequestProto build() { return buildPartial(); }
    AdvertisingRequestProto buildParsed() { return buildPartial(); }

    public AdvertisingRequestProto buildPartial() {
        AdvertisingRequestProto result = new AdvertisingRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        // The defensive copy wrapped as unmodifiable keeps the message immutable even though the
        // builder list stays live.
        result.bannerPlacement_ = Collections.unmodifiableList(new ArrayList<Integer>(bannerPlacement_));
        onBuilt();
        return result;
    }

    public AdvertisingRequestProtoBuilder mergeFrom(AdvertisingRequestProto other) {
        // When both sides have a header, other's set header fields are merged into the existing
        // header through its builder. Otherwise other's header is taken as it is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Lists are concatenated, not replaced: merging [1] into a builder already holding [1, 2]
        // gives [1, 2, 1].
        bannerPlacement_.addAll(other.bannerPlacement_);
        // The OR carries over the header's presence; it has no effect on the list, which needs no
        // bit.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AdvertisingRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. The header is decoded into a new
                // sub-builder, so a repeated header tag in the stream replaces the earlier header
                // instead of merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 16 is field 2 as a varint. Each occurrence appends one entry.
                case 16: bannerPlacement_.add(input.readInt32()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * A null header is rejected, so header_ always holds a usable message for writeTo.
     */
    public AdvertisingRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public AdvertisingRequestProtoBuilder addBannerPlacement(int value) { bannerPlacement_.add(value); onChanged(); return this; }

    public AdvertisingRequestProtoBuilder addAllBannerPlacement(Iterable<? extends Integer> values) {
        // Unboxing each Integer means a null element throws NullPointerException part-way through,
        // leaving the earlier elements already added.
        for (Integer v : values) addBannerPlacement(v);
        return this;
    }
}
