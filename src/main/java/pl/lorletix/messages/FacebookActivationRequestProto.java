/*
 * Holds a request with an int32 version id, six strings and two booleans as fields 1 to 9, each
 * with its own presence bit from 0x1 up to 0x100. Values come only from the builder. writeTo emits
 * the present fields in field-number order followed by unknown fields, and getSerializedSize adds
 * up the same fields once and caches the total. Every string defaults to empty, so no getter
 * returns null, even on the default instance.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FacebookActivationRequestProto extends GeneratedMessage {
    private static final FacebookActivationRequestProto defaultInstance = new FacebookActivationRequestProto();
    /**
     * Field n uses bit 1 << (n - 1). For example, userEmail_ is field 9, so it uses 1 << 8 =
     * 0x100.
     */
    int bits;
    int appVersionId_;
    /**
     * Starts empty rather than null, because writeTo and computeStringSize need a non-null string.
     */
    String deviceModel_ = "";
    String facebookId_ = "";
    String languageCode_ = "";
    boolean newsletter_;
    String nickname_ = "";
    boolean receiveCommercialInfo_;
    String userAgent_ = "";
    String userEmail_ = "";
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores the real count here.
     */
    private int size = -1;

    private FacebookActivationRequestProto() {
    }

    FacebookActivationRequestProto(FacebookActivationRequestProtoBuilder builder) { super(builder); }
    public static FacebookActivationRequestProto getDefaultInstance() { return defaultInstance; }
    public FacebookActivationRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getAppVersionId() { return appVersionId_; }
    public String getDeviceModel() { return deviceModel_; }
    public String getFacebookId() { return facebookId_; }
    public String getLanguageCode() { return languageCode_; }
    public boolean getNewsletter() { return newsletter_; }
    public String getNickname() { return nickname_; }
    public boolean getReceiveCommercialInfo() { return receiveCommercialInfo_; }
    public String getUserAgent() { return userAgent_; }
    public String getUserEmail() { return userEmail_; }
    /**
     * There are no required fields, so every instance, including the empty default, counts as
     * initialized.
     */
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, appVersionId_);
        // A string that is present but empty is still written as a tag followed by length 0. An
        // absent string writes nothing at all.
        if ((bits & 0x2) != 0) output.writeString(2, deviceModel_);
        if ((bits & 0x4) != 0) output.writeString(3, facebookId_);
        if ((bits & 0x8) != 0) output.writeString(4, languageCode_);
        // A boolean set to false is written when bit 0x10 is set, so the receiver can tell
        // explicit false from absent.
        if ((bits & 0x10) != 0) output.writeBool(5, newsletter_);
        if ((bits & 0x20) != 0) output.writeString(6, nickname_);
        if ((bits & 0x40) != 0) output.writeBool(7, receiveCommercialInfo_);
        if ((bits & 0x80) != 0) output.writeString(8, userAgent_);
        if ((bits & 0x100) != 0) output.writeString(9, userEmail_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Later calls return the cached count. The fields are not changed after buildPartial
        // returns, so the cache stays accurate.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, appVersionId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, deviceModel_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, facebookId_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, languageCode_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, newsletter_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, nickname_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeBoolSize(7, receiveCommercialInfo_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeStringSize(8, userAgent_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeStringSize(9, userEmail_);
        // Unknown fields are included so the total matches the exact byte count writeTo produces.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static FacebookActivationRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding runs through the builder's stream-based mergeFrom, then buildParsed. Absent
        // fields keep their empty or zero defaults with their bits clear.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static FacebookActivationRequestProtoBuilder newBuilder() { return new FacebookActivationRequestProtoBuilder(); }
    public FacebookActivationRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Only present fields and unknown fields are copied, so a round trip keeps which fields were
     * set.
     */
    public FacebookActivationRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected FacebookActivationRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
