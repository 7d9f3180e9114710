/*
 * Mutable builder for AutostopMyTracksRequestProto that collects a header and a creandiId through
 * setters, a merge from another request, or parsing of a protobuf stream. Every write also sets
 * the matching presence bit: 0x1 for header, 0x2 for creandiId. buildPartial copies the values and
 * the mask into a new message, and build and buildParsed just delegate to it.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class AutostopMyTracksRequestProtoBuilder extends GeneratedMessage.Builder<AutostopMyTracksRequestProtoBuilder> {
    int bits;
    /**
     * Starts at the default instance so the header is never null, even before setHeader.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;

    AutostopMyTracksRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopMyTracksRequestProto getDefaultInstanceForType() { return AutostopMyTracksRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopMyTracksRequestProto build() { return buildPartial(); }
    AutostopMyTracksRequestProto buildParsed() { return buildPartial(); }

    public AutostopMyTracksRequestProto buildPartial() {
        AutostopMyTracksRequestProto result = new AutostopMyTracksRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.creandiId_ = creandiId_;
        onBuilt();
        return result;
    }

    public AutostopMyTracksRequestProtoBuilder mergeFrom(AutostopMyTracksRequestProto other) {
        // When both sides carry a header, the two are combined through a header builder. Otherwise
        // other's header replaces the default held here.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Only a creandiId that other explicitly set overwrites the current value.
        if ((other.bits & 0x2) != 0) creandiId_ = other.creandiId_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopMyTracksRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the unknown fields already held, so repeated merges keep all unrecognized
        // data.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 as a length-delimited message, 16 is field 2 as a varint, and 0
            // marks end of input.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // A header read from the stream replaces any header already here instead of
                // merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: creandiId_ = input.readInt64(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopMyTracksRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Null is refused so that header_ is never null.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public AutostopMyTracksRequestProtoBuilder setCreandiId(long value) { creandiId_ = value; bits |= 0x2; onChanged(); return this; }
}
