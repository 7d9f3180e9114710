/*
 * Protobuf message with eight optional fields, numbered 1 to 8: four numbers, two strings and two
 * flags. Each field has a value field and one bit in presenceBits, and the has-methods and the
 * serializer test that bit. Instances come from a builder through the package-private constructor;
 * the private no-init constructor serves only the shared default instance built in the static
 * block. The descriptor and accessor table are read from the Descriptors holder. writeTo first
 * runs getSerializedSize, then emits present fields in ascending field-number order and finally
 * the unknown fields.
 */
package pl.lorletix.messages;

import java.io.IOException;

public final class AppInfo extends
        com.google.protobuf.GeneratedMessage
        implements AppInfoOrBuilder {
    // Use AppInfo.newBuilder() to construct.
    AppInfo(
            AppInfoBuilder builder) {
        super(builder);
    }

    /**
     * Private and called only from the static block. It bypasses the builder, so presenceBits
     * stays 0 and every has-method of the default instance returns false.
     */
    private AppInfo(boolean noInit) {
    }

    /**
     * Both default-instance getters return this object. No presence bit is set on it, so
     * isInitialized() returns false because activationId is missing.
     */
    private static final AppInfo defaultInstance;

    public static AppInfo getDefaultInstance() {
        return defaultInstance;
    }

    public AppInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Descriptors.appInfoDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Descriptors.appInfoAccessors;
    }

    /**
     * Bit i, counted from the lowest, marks field number i+1: 0x01 is activationId and 0x80 is
     * betaTester. For example, 0x03 means only activationId and appVersionId are present, which is
     * exactly what isInitialized needs. The field is package-private, and this class only reads
     * it.
     */
    int presenceBits;
    long activationId_;

    public boolean hasActivationId() {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    public long getActivationId() {
        return activationId_;
    }

    int appVersionId_;

    public boolean hasAppVersionId() {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }

    public int getAppVersionId() {
        return appVersionId_;
    }

    long appStartupTime_;

    public boolean hasAppStartupTime() {
        return ((presenceBits & 0x00000004) == 0x00000004);
    }

    public long getAppStartupTime() {
        return appStartupTime_;
    }

    // Holds either a String or its UTF-8 bytes; converted lazily on access.
    Object languageCode_;

    public boolean hasLanguageCode() {
        return ((presenceBits & 0x00000008) == 0x00000008);
    }

    /**
     * Decodes stored bytes and caches the String only if the bytes are valid UTF-8. Invalid bytes
     * stay in place, so each call decodes them again, with replacement characters, and
     * serialization still writes the original bytes.
     */
    public String getLanguageCode() {
        java.lang.Object ref = languageCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                languageCode_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a cached String once and stores the ByteString, so the size pass and the following
     * writeTo share one encoding. If getLanguageCode runs in between, the field can hold a String
     * again, and the next serialization encodes it anew.
     */
    private com.google.protobuf.ByteString
    languageCodeBytes() {
        Object ref = languageCode_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            languageCode_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    boolean fleetMobile_;

    public boolean hasFleetMobile() {
        return ((presenceBits & 0x00000010) == 0x00000010);
    }

    public boolean getFleetMobile() {
        return fleetMobile_;
    }

    // Holds either a String or its UTF-8 bytes; converted lazily on access.
    Object login_;

    public boolean hasLogin() {
        return ((presenceBits & 0x00000020) == 0x00000020);
    }

    /**
     * Uses the same lazy decoding and caching rule as getLanguageCode, applied to login_.
     */
    public String getLogin() {
        java.lang.Object ref = login_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                login_ = s;
            }
            return s;
        }
    }

    /**
     * Uses the same caching as languageCodeBytes: computeBytesSize and writeBytes both call it,
     * and only a call that finds a String does any encoding.
     */
    private com.google.protobuf.ByteString
    loginBytes() {
        Object ref = login_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            login_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Holds the enum's numeric value as an int; it is sent with writeEnum as field 7.
     */
    int appType_;

    public boolean hasAppType() {
        return ((presenceBits & 0x00000040) == 0x00000040);
    }

    public int getAppType() {
        return appType_;
    }

    boolean betaTester_;

    public boolean hasBetaTester() {
        return ((presenceBits & 0x00000080) == 0x00000080);
    }

    public boolean getBetaTester() {
        return betaTester_;
    }

    /**
     * Gives the default instance zero numbers, false flags and empty strings. Without the two
     * empty strings, getLanguageCode and getLogin on it would cast null and throw
     * NullPointerException in toStringUtf8.
     */
    private void initFields() {
        activationId_ = 0L;
        appVersionId_ = 0;
        appStartupTime_ = 0L;
        languageCode_ = "";
        fleetMobile_ = false;
        login_ = "";
        appType_ = 0;
        betaTester_ = false;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means a required field is missing, and 1 means
     * complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Only activationId and appVersionId are required; the other six fields may be absent. The
     * answer is cached on the first call, which relies on the presence bits not changing
     * afterwards.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasActivationId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAppVersionId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it fills memoizedSerializedSize and turns both String fields
        // into cached bytes before any output is written.
        getSerializedSize();
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, activationId_);
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, appVersionId_);
        }
        if (((presenceBits & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, appStartupTime_);
        }
        if (((presenceBits & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, languageCodeBytes());
        }
        if (((presenceBits & 0x00000010) == 0x00000010)) {
            output.writeBool(5, fleetMobile_);
        }
        if (((presenceBits & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, loginBytes());
        }
        if (((presenceBits & 0x00000040) == 0x00000040)) {
            output.writeEnum(7, appType_);
        }
        if (((presenceBits & 0x00000080) == 0x00000080)) {
            output.writeBool(8, betaTester_);
        }
        // Unknown fields held by the message go last, after field 8, matching the size pass.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks a size not yet computed. A real size is never negative, so any other value is
     * reused as is.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Adds tag plus payload for each present field. Example: activationId 5 costs 2 bytes (tag and
     * one varint byte), appVersionId 300 costs 3 (its varint needs two bytes), and languageCode
     * "pl" costs 4 (tag, length and two bytes). A message holding just these three fields is 9
     * bytes before unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, activationId_);
        }
        // A negative int32 is sign-extended to a ten-byte varint, so appVersionId -1 costs 11
        // bytes here.
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, appVersionId_);
        }
        if (((presenceBits & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, appStartupTime_);
        }
        if (((presenceBits & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(4, languageCodeBytes());
        }
        if (((presenceBits & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, fleetMobile_);
        }
        if (((presenceBits & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(6, loginBytes());
        }
        if (((presenceBits & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(7, appType_);
        }
        if (((presenceBits & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(8, betaTester_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes the object returned here in place of this message.
     */
    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Starts from an empty builder; newBuilder(prototype) and toBuilder seed it from an existing
     * message through mergeFrom.
     */
    public static AppInfoBuilder newBuilder() {
        return AppInfoBuilder.create();
    }

    public AppInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static AppInfoBuilder newBuilder(AppInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AppInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Called by the newBuilderForType(BuilderParent) override at the end of the class, so the
     * protobuf runtime can create a builder attached to a parent builder.
     */
    protected AppInfoBuilder newBuilderWithParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new AppInfoBuilder(parent);
    }

    static {
        // Runs once, in the static initializer, so the shared instance exists before any
        // getDefaultInstance call returns it. initFields then sets its defaults.
        defaultInstance = new AppInfo(true);
        defaultInstance.initFields();
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }
}
