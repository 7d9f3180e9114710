/*
 * Collects the nine request values and their presence bits, then passes them to a new message in
 * buildPartial. Values arrive through setters, through merging another message, or through
 * decoding a stream tag by tag. String setters reject null, so every string field stays non-null
 * for writeTo. Nothing is required, so build and buildParsed simply call buildPartial.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FacebookActivationRequestProtoBuilder extends GeneratedMessage.Builder<FacebookActivationRequestProtoBuilder> {
    /**
     * Uses the same layout as the message, one bit per field from 0x1 for field 1 to 0x100 for
     * field 9.
     */
    int bits;
    int appVersionId_;
    /**
     * Defaults to empty so that an unset string copied into a message is never null.
     */
    String deviceModel_ = "";
    String facebookId_ = "";
    String languageCode_ = "";
    boolean newsletter_;
    String nickname_ = "";
    boolean receiveCommercialInfo_;
    String userAgent_ = "";
    String userEmail_ = "";

    FacebookActivationRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public FacebookActivationRequestProto getDefaultInstanceForType() { return FacebookActivationRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public FacebookActivationRequestProto build() { return buildPartial(); }
    /**
     * Used by parseFrom. Since no field is required, it adds no checks beyond buildPartial.
     */
    FacebookActivationRequestProto buildParsed() { return buildPartial(); }

    /**
     * Copies every field and the mask into a new message. String references are shared, which is
     * fine because String is immutable, so later setter calls cannot change a built message.
     */
    public FacebookActivationRequestProto buildPartial() {
        FacebookActivationRequestProto result = new FacebookActivationRequestProto(this);
        result.bits = bits;
        result.appVersionId_ = appVersionId_;
        result.deviceModel_ = deviceModel_;
        result.facebookId_ = facebookId_;
        result.languageCode_ = languageCode_;
        result.newsletter_ = newsletter_;
        result.nickname_ = nickname_;
        result.receiveCommercialInfo_ = receiveCommercialInfo_;
        result.userAgent_ = userAgent_;
        result.userEmail_ = userEmail_;
        onBuilt();
        return result;
    }

    /**
     * Only fields whose bits are set in other overwrite this builder. Example: a builder with
     * nickname "a" (0x20) merged with a message holding only languageCode "pl" (0x8) keeps both,
     * with bits 0x28.
     */
    public FacebookActivationRequestProtoBuilder mergeFrom(FacebookActivationRequestProto other) {
        if ((other.bits & 0x1) != 0) appVersionId_ = other.appVersionId_;
        if ((other.bits & 0x2) != 0) deviceModel_ = other.deviceModel_;
        if ((other.bits & 0x4) != 0) facebookId_ = other.facebookId_;
        if ((other.bits & 0x8) != 0) languageCode_ = other.languageCode_;
        if ((other.bits & 0x10) != 0) newsletter_ = other.newsletter_;
        if ((other.bits & 0x20) != 0) nickname_ = other.nickname_;
        if ((other.bits & 0x40) != 0) receiveCommercialInfo_ = other.receiveCommercialInfo_;
        if ((other.bits & 0x80) != 0) userAgent_ = other.userAgent_;
        if ((other.bits & 0x100) != 0) userEmail_ = other.userEmail_;
        // OR-ing the masks keeps this builder's own present fields present while adding those
        // taken from other.
        bits |= other.bits;
        onChanged();
        // The unknown fields of other are merged in as well, so they reach the next built message.
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public FacebookActivationRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the builder's current unknown fields, so ones from an earlier merge are
        // kept.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // A tag is the field number shifted left by three, plus the wire type. For example, 18
            // is (2 << 3) | 2, meaning field 2 as a length-delimited string, and 0 means end of
            // input.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: appVersionId_ = input.readInt32(); bits |= 0x1; break;
                case 18: deviceModel_ = input.readString(); bits |= 0x2; break;
                case 26: facebookId_ = input.readString(); bits |= 0x4; break;
                case 34: languageCode_ = input.readString(); bits |= 0x8; break;
                // A boolean arrives as a varint (wire type 0), so its tag is 5 << 3 = 40. Field 7
                // likewise arrives at tag 56.
                case 40: newsletter_ = input.readBool(); bits |= 0x10; break;
                case 50: nickname_ = input.readString(); bits |= 0x20; break;
                case 56: receiveCommercialInfo_ = input.readBool(); bits |= 0x40; break;
                case 66: userAgent_ = input.readString(); bits |= 0x80; break;
                case 74: userEmail_ = input.readString(); bits |= 0x100; break;
                // Unrecognised tags are saved into unknown and emitted again by the message's
                // writeTo. The loop also stops when parseUnknownField returns false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * The bit is set even for 0, so setAppVersionId(0) still causes field 1 to be written.
     */
    public FacebookActivationRequestProtoBuilder setAppVersionId(int value) { appVersionId_ = value; bits |= 0x1; onChanged(); return this; }

    public FacebookActivationRequestProtoBuilder setDeviceModel(String value) {
        // Rejecting null keeps every string field non-null. The same check guards each string
        // setter below.
        if (value == null) throw new NullPointerException();
        deviceModel_ = value; bits |= 0x2; onChanged(); return this;
    }

    public FacebookActivationRequestProtoBuilder setFacebookId(String value) {
        if (value == null) throw new NullPointerException();
        facebookId_ = value; bits |= 0x4; onChanged(); return this;
    }

    public FacebookActivationRequestProtoBuilder setLanguageCode(String value) {
        if (value == null) throw new NullPointerException();
        languageCode_ = value; bits |= 0x8; onChanged(); return this;
    }

    /**
     * Calling setNewsletter(false) still sets 0x10, so false is written explicitly rather than
     * being left out.
     */
    public FacebookActivationRequestProtoBuilder setNewsletter(boolean value) { newsletter_ = value; bits |= 0x10; onChanged(); return this; }

    public FacebookActivationRequestProtoBuilder setNickname(String value) {
        if (value == null) throw new NullPointerException();
        nickname_ = value; bits |= 0x20; onChanged(); return this;
    }

    public FacebookActivationRequestProtoBuilder setReceiveCommercialInfo(boolean value) { receiveCommercialInfo_ = value; bits |= 0x40; onChanged(); return this; }

    public FacebookActivationRequestProtoBuilder setUserAgent(String value) {
        if (value == null) throw new NullPointerException();
        userAgent_ = value; bits |= 0x80; onChanged(); return this;
    }

    public FacebookActivationRequestProtoBuilder setUserEmail(String value) {
        if (value == null) throw new NullPointerException();
        userEmail_ = value; bits |= 0x100; onChanged(); return this;
    }
}
