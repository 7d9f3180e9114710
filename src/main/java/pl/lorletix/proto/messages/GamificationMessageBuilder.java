/*
 * Mutable builder for GamificationMessage that holds the tickets and user profile submessages
 * along with their presence bits. Values arrive through the null-checked setters, through
 * mergeFrom of another message, where nested messages present on both sides are combined rather
 * than replaced, or through the tag loop that decodes each submessage into a fresh builder.
 * buildPartial passes the current references and bits to a new message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.protocol.messages.OneTimeActionTicketsProto;
import pl.lorletix.protocol.messages.OneTimeActionTicketsProtoBuilder;

public final class GamificationMessageBuilder extends GeneratedMessage.Builder<GamificationMessageBuilder> {
    int bits;
    /**
     * Both submessages start as their types' default instances, so they are never null even when
     * unflagged.
     */
    OneTimeActionTicketsProto tickets_ = OneTimeActionTicketsProto.getDefaultInstance();
    GamificationUserProfileProto userProfile_ = GamificationUserProfileProto.getDefaultInstance();

    GamificationMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GamificationMessage getDefaultInstanceForType() { return GamificationMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GamificationMessage build() { return buildPartial(); }
    GamificationMessage buildParsed() { return buildPartial(); }

    public GamificationMessage buildPartial() {
        GamificationMessage result = new GamificationMessage(this);
        result.bits = bits;
        result.tickets_ = tickets_;
        result.userProfile_ = userProfile_;
        onBuilt();
        return result;
    }

    public GamificationMessageBuilder mergeFrom(GamificationMessage other) {
        // If both sides have tickets, the two are combined through the tickets type's own builder
        // and mergeFrom. If only other has them, its instance is taken as is. The same rule
        // applies to the user profile on the next line.
        if ((other.bits & 0x1) != 0) tickets_ = (bits & 0x1) != 0 ? tickets_.toBuilder().mergeFrom(other.tickets_).buildPartial() : other.tickets_;
        if ((other.bits & 0x2) != 0) userProfile_ = (bits & 0x2) != 0 ? userProfile_.toBuilder().mergeFrom(other.userProfile_).buildPartial() : other.userProfile_;
        // ORing the bits after the field updates means a field set on either side stays flagged.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Existing unknown fields are carried forward and extended by this parse.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. readMessage reads the length prefix and
                // fills a fresh builder, so a second occurrence replaces the first rather than
                // merging with it.
                case 10: OneTimeActionTicketsProtoBuilder sub1 = OneTimeActionTicketsProto.newBuilder(); input.readMessage(sub1, registry); tickets_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 18 is field 2, length-delimited, decoded the same way into a new profile
                // builder.
                case 18: GamificationUserProfileProtoBuilder sub2 = GamificationUserProfileProto.newBuilder(); input.readMessage(sub2, registry); userProfile_ = sub2.buildPartial(); bits |= 0x2; break;
                // Unrecognized tags are stored as unknown fields; a false result from
                // parseUnknownField ends the parse.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationMessageBuilder setTickets(OneTimeActionTicketsProto value) {
        // Refusing null keeps tickets_ usable by writeTo and getSerializedSize.
        if (value == null) throw new NullPointerException();
        tickets_ = value; bits |= 0x1; onChanged(); return this;
    }

    public GamificationMessageBuilder setUserProfile(GamificationUserProfileProto value) {
        // Refusing null keeps userProfile_ usable when it is later serialized or merged.
        if (value == null) throw new NullPointerException();
        userProfile_ = value; bits |= 0x2; onChanged(); return this;
    }
}
