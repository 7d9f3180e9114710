/*
 * Builds UserStatisticsRequestProto messages from a header and a nick. Values arrive through the
 * setters, through mergeFrom of an existing message (which merges headers when both sides have
 * one), or through the wire-reading mergeFrom. Each path records presence in bits, which
 * buildPartial copies together with the fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class UserStatisticsRequestProtoBuilder extends GeneratedMessage.Builder<UserStatisticsRequestProtoBuilder> {
    /**
     * Mask layout: 0x1 header, 0x2 nick. Within this builder bits are only set, never cleared.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String nick_ = "";

    UserStatisticsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UserStatisticsRequestProto getDefaultInstanceForType() { return UserStatisticsRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UserStatisticsRequestProto build() { return buildPartial(); }
    UserStatisticsRequestProto buildParsed() { return buildPartial(); }

    public UserStatisticsRequestProto buildPartial() {
        UserStatisticsRequestProto result = new UserStatisticsRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public UserStatisticsRequestProtoBuilder mergeFrom(UserStatisticsRequestProto other) {
        // If both sides hold a header, they are combined through the header's own builder.
        // Otherwise other's header is used directly.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) nick_ = other.nick_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UserStatisticsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so earlier ones are kept.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // 10 is field 1, length-delimited. The nested bytes are read into a new header
                // builder, so a repeated header replaces the earlier one rather than merging with
                // it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: nick_ = input.readString(); bits |= 0x2; break;
                // Other tags are kept as unknown fields. A false return from parseUnknownField
                // ends the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UserStatisticsRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public UserStatisticsRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x2; onChanged(); return this;
    }
}
