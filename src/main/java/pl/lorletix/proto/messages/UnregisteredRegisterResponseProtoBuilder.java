/*
 * Gathers the three optional fields of a registration response and builds
 * UnregisteredRegisterResponseProto instances from them. The setters, mergeFrom of a message and
 * the wire-reading mergeFrom all write the same fields and set the matching bit in bits.
 * buildPartial copies that mask, so the message later serialises exactly the fields that were
 * given.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UnregisteredRegisterResponseProtoBuilder extends GeneratedMessage.Builder<UnregisteredRegisterResponseProtoBuilder> {
    /**
     * Same layout as the message's mask: 0x1 creandiId, 0x2 status, 0x4 statusText.
     */
    int bits;
    String creandiId_ = "";
    int status_;
    String statusText_ = "";

    UnregisteredRegisterResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UnregisteredRegisterResponseProto getDefaultInstanceForType() { return UnregisteredRegisterResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UnregisteredRegisterResponseProto build() { return buildPartial(); }
    UnregisteredRegisterResponseProto buildParsed() { return buildPartial(); }

    public UnregisteredRegisterResponseProto buildPartial() {
        UnregisteredRegisterResponseProto result = new UnregisteredRegisterResponseProto(this);
        result.bits = bits;
        result.creandiId_ = creandiId_;
        result.status_ = status_;
        result.statusText_ = statusText_;
        onBuilt();
        return result;
    }

    /**
     * Only fields whose bit is set in other overwrite values here, so merging the default instance
     * changes no field.
     */
    public UnregisteredRegisterResponseProtoBuilder mergeFrom(UnregisteredRegisterResponseProto other) {
        if ((other.bits & 0x1) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        if ((other.bits & 0x4) != 0) statusText_ = other.statusText_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UnregisteredRegisterResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag marks the end of input, and the accumulated unknown fields become the
                // builder's.
                case 0: return setUnknownFields(unknown.build());
                case 10: creandiId_ = input.readString(); bits |= 0x1; break;
                // 16 is field 2 with varint wire type; 10 and 26 are fields 1 and 3,
                // length-delimited. If a field repeats in the stream, the last value read wins.
                case 16: status_ = input.readInt32(); bits |= 0x2; break;
                case 26: statusText_ = input.readString(); bits |= 0x4; break;
                // Any other tag is stored as an unknown field so the message's writeTo can
                // reproduce it. A false return ends the parse.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UnregisteredRegisterResponseProtoBuilder setCreandiId(String value) {
        // Null is refused before the field or the mask changes.
        if (value == null) throw new NullPointerException();
        creandiId_ = value; bits |= 0x1; onChanged(); return this;
    }

    public UnregisteredRegisterResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x2; onChanged(); return this; }

    public UnregisteredRegisterResponseProtoBuilder setStatusText(String value) {
        if (value == null) throw new NullPointerException();
        statusText_ = value; bits |= 0x4; onChanged(); return this;
    }
}
