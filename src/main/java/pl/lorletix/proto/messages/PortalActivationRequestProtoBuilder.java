/*
 * Mutable builder for PortalActivationRequestProto, using the same 0x1 to 0x200 bit layout as the
 * message. Its setters, wire parser and message merge each store a value and raise that field's
 * presence bit. buildPartial copies every field and the mask into a fresh message, so the result
 * does not change when this builder is reused. String setters reject null, so writeTo in the built
 * message never meets a null string.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class PortalActivationRequestProtoBuilder extends GeneratedMessage.Builder<PortalActivationRequestProtoBuilder> {
    int bits;
    int appVersionId_;
    String deviceId_ = "";
    String languageCode_ = "";
    String login_ = "";
    boolean newsletter_;
    String nickname_ = "";
    String password_ = "";
    boolean receiveCommercialInfo_;
    boolean signIn_;
    String userAgent_ = "";

    PortalActivationRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PortalActivationRequestProto getDefaultInstanceForType() { return PortalActivationRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PortalActivationRequestProto build() { return buildPartial(); }
    /**
     * Called by PortalActivationRequestProto.parseFrom and behaves exactly like build.
     */
    PortalActivationRequestProto buildParsed() { return buildPartial(); }

    public PortalActivationRequestProto buildPartial() {
        PortalActivationRequestProto result = new PortalActivationRequestProto(this);
        // The mask is copied along with the values, so the message writes exactly the fields this
        // builder marked.
        result.bits = bits;
        result.appVersionId_ = appVersionId_;
        result.deviceId_ = deviceId_;
        result.languageCode_ = languageCode_;
        result.login_ = login_;
        result.newsletter_ = newsletter_;
        result.nickname_ = nickname_;
        result.password_ = password_;
        result.receiveCommercialInfo_ = receiveCommercialInfo_;
        result.signIn_ = signIn_;
        result.userAgent_ = userAgent_;
        onBuilt();
        return result;
    }

    public PortalActivationRequestProtoBuilder mergeFrom(PortalActivationRequestProto other) {
        // Only fields marked in other overwrite. For example, a builder with login set, merged
        // with a message carrying only password, keeps login, gains password and ends with bits
        // 0x48.
        if ((other.bits & 0x1) != 0) appVersionId_ = other.appVersionId_;
        if ((other.bits & 0x2) != 0) deviceId_ = other.deviceId_;
        if ((other.bits & 0x4) != 0) languageCode_ = other.languageCode_;
        if ((other.bits & 0x8) != 0) login_ = other.login_;
        if ((other.bits & 0x10) != 0) newsletter_ = other.newsletter_;
        if ((other.bits & 0x20) != 0) nickname_ = other.nickname_;
        if ((other.bits & 0x40) != 0) password_ = other.password_;
        if ((other.bits & 0x80) != 0) receiveCommercialInfo_ = other.receiveCommercialInfo_;
        if ((other.bits & 0x100) != 0) signIn_ = other.signIn_;
        if ((other.bits & 0x200) != 0) userAgent_ = other.userAgent_;
        bits |= other.bits;
        onChanged();
        // Unknown fields from other are added to this builder's own rather than swapped in.
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PortalActivationRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeding from the current unknown fields keeps any that earlier merges gathered.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // The tag is the field number times eight plus the wire type. Varint fields 1, 5, 8
            // and 9 give 8, 40, 64 and 72, and string fields 2, 3, 4, 6, 7 and 10 give 18, 26, 34,
            // 50, 58 and 82.
            switch (tag) {
                // readTag returns 0 at the end of input, which finishes the merge and stores the
                // collected unknown fields.
                case 0: return setUnknownFields(unknown.build());
                case 8: appVersionId_ = input.readInt32(); bits |= 0x1; break;
                case 18: deviceId_ = input.readString(); bits |= 0x2; break;
                case 26: languageCode_ = input.readString(); bits |= 0x4; break;
                case 34: login_ = input.readString(); bits |= 0x8; break;
                case 40: newsletter_ = input.readBool(); bits |= 0x10; break;
                case 50: nickname_ = input.readString(); bits |= 0x20; break;
                case 58: password_ = input.readString(); bits |= 0x40; break;
                case 64: receiveCommercialInfo_ = input.readBool(); bits |= 0x80; break;
                case 72: signIn_ = input.readBool(); bits |= 0x100; break;
                case 82: userAgent_ = input.readString(); bits |= 0x200; break;
                // A field number not listed here is kept as an unknown field. A false return means
                // an end-group tag was read, which also ends the message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setting any value, even 0, marks the field present, so the built message writes it.
     */
    public PortalActivationRequestProtoBuilder setAppVersionId(int value) { appVersionId_ = value; bits |= 0x1; onChanged(); return this; }

    public PortalActivationRequestProtoBuilder setDeviceId(String value) {
        // Rejecting null here means the string fields only ever hold non-null values.
        if (value == null) throw new NullPointerException();
        deviceId_ = value; bits |= 0x2; onChanged(); return this;
    }

    public PortalActivationRequestProtoBuilder setLanguageCode(String value) {
        if (value == null) throw new NullPointerException();
        languageCode_ = value; bits |= 0x4; onChanged(); return this;
    }

    public PortalActivationRequestProtoBuilder setLogin(String value) {
        if (value == null) throw new NullPointerException();
        login_ = value; bits |= 0x8; onChanged(); return this;
    }

    public PortalActivationRequestProtoBuilder setNewsletter(boolean value) { newsletter_ = value; bits |= 0x10; onChanged(); return this; }

    public PortalActivationRequestProtoBuilder setNickname(String value) {
        if (value == null) throw new NullPointerException();
        nickname_ = value; bits |= 0x20; onChanged(); return this;
    }

    public PortalActivationRequestProtoBuilder setPassword(String value) {
        if (value == null) throw new NullPointerException();
        password_ = value; bits |= 0x40; onChanged(); return this;
    }

    public PortalActivationRequestProtoBuilder setReceiveCommercialInfo(boolean value) { receiveCommercialInfo_ = value; bits |= 0x80; onChanged(); return this; }
    public PortalActivationRequestProtoBuilder setSignIn(boolean value) { signIn_ = value; bits |= 0x100; onChanged(); return this; }

    public PortalActivationRequestProtoBuilder setUserAgent(String value) {
        if (value == null) throw new NullPointerException();
        userAgent_ = value; bits |= 0x200; onChanged(); return this;
    }
}
