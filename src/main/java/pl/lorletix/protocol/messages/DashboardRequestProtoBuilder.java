/*
 * Mutable builder for DashboardRequestProto holding header, loggedIn and nick with presence bits
 * 0x1, 0x2 and 0x4. Setters, mergeFrom of another message and the stream parser all set the bits.
 * buildPartial copies fields and bits into a new message while the builder stays usable.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class DashboardRequestProtoBuilder extends GeneratedMessage.Builder<DashboardRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    boolean loggedIn_;
    String nick_ = "";

    DashboardRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DashboardRequestProto getDefaultInstanceForType() { return DashboardRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DashboardRequestProto build() { return buildPartial(); }
    DashboardRequestProto buildParsed() { return buildPartial(); }

    /**
     * The result gets the same header and nick references; later setters replace this builder's
     * references and leave the result as it was.
     */
    public DashboardRequestProto buildPartial() {
        DashboardRequestProto result = new DashboardRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.loggedIn_ = loggedIn_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public DashboardRequestProtoBuilder mergeFrom(DashboardRequestProto other) {
        // If both sides have a header they are merged into a new one via toBuilder; if only other
        // has one, that instance is taken; if other has none, ours is kept.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) loggedIn_ = other.loggedIn_;
        if ((other.bits & 0x4) != 0) nick_ = other.nick_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    /**
     * Loops until readTag returns 0 at end of input or parseUnknownField returns false on an
     * end-group tag; either way the gathered unknown fields replace the builder's.
     */
    @Override
    public DashboardRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, a length-delimited message parsed into a fresh header
                // builder; 16 is field 2 as a varint bool and 26 is field 3 as a string.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: loggedIn_ = input.readBool(); bits |= 0x2; break;
                case 26: nick_ = input.readString(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DashboardRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public DashboardRequestProtoBuilder setLoggedIn(boolean value) { loggedIn_ = value; bits |= 0x2; onChanged(); return this; }

    public DashboardRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x4; onChanged(); return this;
    }
}
