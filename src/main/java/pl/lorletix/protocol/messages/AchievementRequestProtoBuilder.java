/*
 * Mutable builder for AchievementRequestProto. Values arrive through the setters, through
 * mergeFrom of an existing message, or through mergeFrom of a CodedInputStream that decodes the
 * protobuf wire form. Each path stores the value and raises the same presence bit the message
 * uses, so buildPartial can copy bits across unchanged. Each change calls the base onChanged hook,
 * each build calls onBuilt, and the builder stays usable after a build.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class AchievementRequestProtoBuilder extends GeneratedMessage.Builder<AchievementRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int count_;
    String nick_ = "";
    int operationType_;
    ByteString payload_ = ByteString.EMPTY;
    long type_;

    AchievementRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AchievementRequestProto getDefaultInstanceForType() { return AchievementRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AchievementRequestProto build() { return buildPartial(); }
    AchievementRequestProto buildParsed() { return buildPartial(); }

    /**
     * Copies field references into the new message, and the constructor passes this builder to the
     * GeneratedMessage base, which takes over its unknown fields. Setters called afterwards
     * reassign only the builder's fields, so a built message keeps its values.
     */
    public AchievementRequestProto buildPartial() {
        AchievementRequestProto result = new AchievementRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.count_ = count_;
        result.nick_ = nick_;
        result.operationType_ = operationType_;
        result.payload_ = payload_;
        result.type_ = type_;
        onBuilt();
        return result;
    }

    public AchievementRequestProtoBuilder mergeFrom(AchievementRequestProto other) {
        // When both sides carry a header, the two are merged through the header's own builder;
        // when only the other side does, its header is taken as it is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) count_ = other.count_;
        if ((other.bits & 0x4) != 0) nick_ = other.nick_;
        if ((other.bits & 0x8) != 0) operationType_ = other.operationType_;
        if ((other.bits & 0x10) != 0) payload_ = other.payload_;
        if ((other.bits & 0x20) != 0) type_ = other.type_;
        // OR keeps the bits that are set only here: with 0x2 here and 0x4 in other, bits becomes
        // 0x6, keeping this count and taking the other nick.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AchievementRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // A tag is (field number << 3) | wire type, so 10, 26 and 42 are fields 1, 3 and 5
            // length-delimited, and 16, 32 and 48 are fields 2, 4 and 6 as varints.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Each header read from the wire replaces header_ outright, so a second header, or
                // one already in the builder, is dropped rather than merged.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: count_ = input.readInt32(); bits |= 0x2; break;
                case 26: nick_ = input.readString(); bits |= 0x4; break;
                case 32: operationType_ = input.readInt32(); bits |= 0x8; break;
                case 42: payload_ = input.readBytes(); bits |= 0x10; break;
                case 48: type_ = input.readInt64(); bits |= 0x20; break;
                // Other tags, including a known field number with a different wire type, are kept
                // in unknown and written back by writeTo; parseUnknownField returns false on an
                // end-group tag, which also ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AchievementRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Object setters reject null with NullPointerException; the int and long setters accept
        // any value.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public AchievementRequestProtoBuilder setCount(int value) { count_ = value; bits |= 0x2; onChanged(); return this; }

    public AchievementRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x4; onChanged(); return this;
    }

    public AchievementRequestProtoBuilder setOperationType(int value) { operationType_ = value; bits |= 0x8; onChanged(); return this; }

    public AchievementRequestProtoBuilder setPayload(ByteString value) {
        if (value == null) throw new NullPointerException();
        payload_ = value; bits |= 0x10; onChanged(); return this;
    }

    public AchievementRequestProtoBuilder setType(long value) { type_ = value; bits |= 0x20; onChanged(); return this; }
}
