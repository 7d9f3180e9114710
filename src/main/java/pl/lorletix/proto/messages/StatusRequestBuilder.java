/*
 * Builds StatusRequestProto messages holding a CukHeaderProto under field 1 and an int32 status
 * under field 2, with presence bits 0x1 and 0x2. Setters, merging from another message and wire
 * decoding all write the same fields and bits. buildPartial then copies them into a new message;
 * the header object is passed by reference, not copied.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class StatusRequestBuilder extends GeneratedMessage.Builder<StatusRequestBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int status_;

    StatusRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public StatusRequestProto getDefaultInstanceForType() { return StatusRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public StatusRequestProto build() { return buildPartial(); }
    StatusRequestProto buildParsed() { return buildPartial(); }

    public StatusRequestProto buildPartial() {
        StatusRequestProto result = new StatusRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.status_ = status_;
        onBuilt();
        return result;
    }

    public StatusRequestBuilder mergeFrom(StatusRequestProto other) {
        // When both headers are present they are merged through a fresh header builder, so fields
        // set in either one survive. Otherwise the incoming header replaces ours by reference.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public StatusRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 length-delimited and 16 is field 2 varint; a negative status
                // arrives as a ten-byte varint. Each header occurrence is decoded into a new
                // builder, so a later one replaces an earlier one.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: status_ = input.readInt32(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public StatusRequestBuilder setHeader(CukHeaderProto value) {
        // Rejecting null here means writeTo and getSerializedSize never meet a null header.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public StatusRequestBuilder setStatus(int value) { status_ = value; bits |= 0x2; onChanged(); return this; }
}
