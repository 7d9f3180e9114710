/*
 * Mutable builder for UserActionEventProto that stores a description string and an action type,
 * with presence bits 0x1 and 0x2. Values arrive through the setters, mergeFrom(message) or wire
 * parsing, and buildPartial copies the fields and bits into a new message.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserActionEventProtoBuilder extends GeneratedMessage.Builder<UserActionEventProtoBuilder> {
    int bits;
    String description_ = "";
    int userActionType_;

    UserActionEventProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UserActionEventProto getDefaultInstanceForType() { return UserActionEventProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UserActionEventProto build() { return buildPartial(); }
    UserActionEventProto buildParsed() { return buildPartial(); }

    public UserActionEventProto buildPartial() {
        UserActionEventProto result = new UserActionEventProto(this);
        result.bits = bits;
        result.description_ = description_;
        result.userActionType_ = userActionType_;
        onBuilt();
        return result;
    }

    public UserActionEventProtoBuilder mergeFrom(UserActionEventProto other) {
        // Only the fields present in other are copied, and the bits are ORed, so a field set here
        // survives a merge from a message that lacks it.
        if ((other.bits & 0x1) != 0) description_ = other.description_;
        if ((other.bits & 0x2) != 0) userActionType_ = other.userActionType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UserActionEventProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // End of input reads as tag 0, which stops the loop and stores the unknown fields
                // gathered.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2), and tag 16 is
                // field 2 as a varint (2 << 3 | 0).
                case 10: description_ = input.readString(); bits |= 0x1; break;
                case 16: userActionType_ = input.readInt32(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UserActionEventProtoBuilder setDescription(String value) {
        // Null is rejected before the bit is raised, so a failed call leaves the builder
        // unchanged.
        if (value == null) throw new NullPointerException();
        description_ = value; bits |= 0x1; onChanged(); return this;
    }

    public UserActionEventProtoBuilder setUserActionType(int value) { userActionType_ = value; bits |= 0x2; onChanged(); return this; }
}
