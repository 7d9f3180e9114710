/*
 * Holds an immutable header of eight optional fields, two of them 64-bit, and writes it as
 * protobuf wire bytes, with BarListener as its superclass. ObdHeaderProtoBuilder supplies the
 * fields and presence mask through the builder constructor, and parseFrom decodes bytes through
 * that builder. writeTo and getSerializedSize emit only fields whose bit is set, then any unknown
 * fields. The size is cached after the first count.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.BarListener;

public final class ObdHeaderProto extends BarListener {
    private static final ObdHeaderProto defaultInstance = new ObdHeaderProto();
    /**
     * Bit 1 << (n - 1) marks field n as present, so betaTester_, field 8, is 0x80. Output depends
     * on the bit, not on whether the value differs from its default.
     */
    int bits;
    long activationId_;
    int appVersionId_;
    long appStartupTime_;
    String languageCode_ = "";
    int flotisMobile_;
    String login_ = "";
    int appType_;
    boolean betaTester_;
    /**
     * Cached serialized size, with -1 meaning not yet counted; nothing clears it later.
     */
    private int size = -1;

    private ObdHeaderProto() {
    }

    ObdHeaderProto(ObdHeaderProtoBuilder builder) { super(builder); }
    public static ObdHeaderProto getDefaultInstance() { return defaultInstance; }
    public ObdHeaderProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getActivationId() { return activationId_; }
    public int getAppVersionId() { return appVersionId_; }
    public long getAppStartupTime() { return appStartupTime_; }
    public String getLanguageCode() { return languageCode_; }
    public int getFlotisMobile() { return flotisMobile_; }
    public String getLogin() { return login_; }
    public int getAppType() { return appType_; }
    public boolean getBetaTester() { return betaTester_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // activationId_ and appStartupTime_ go out as int64 varints. A value below 128 takes one
        // byte, and any negative value takes ten.
        if ((bits & 0x1) != 0) output.writeInt64(1, activationId_);
        if ((bits & 0x2) != 0) output.writeInt32(2, appVersionId_);
        if ((bits & 0x4) != 0) output.writeInt64(3, appStartupTime_);
        if ((bits & 0x8) != 0) output.writeString(4, languageCode_);
        if ((bits & 0x10) != 0) output.writeInt32(5, flotisMobile_);
        if ((bits & 0x20) != 0) output.writeString(6, login_);
        if ((bits & 0x40) != 0) output.writeInt32(7, appType_);
        if ((bits & 0x80) != 0) output.writeBool(8, betaTester_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Example: with only appVersionId_ = 300 and betaTester_ set, field 2 costs one tag byte
        // plus a two-byte varint and field 8 costs 2. That totals 5 before unknown fields are
        // added.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, activationId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, appVersionId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, appStartupTime_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, languageCode_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, flotisMobile_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, login_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt32Size(7, appType_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeBoolSize(8, betaTester_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ObdHeaderProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Bytes are decoded into a fresh builder. Input that ends inside a field throws
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ObdHeaderProtoBuilder newBuilder() { return new ObdHeaderProtoBuilder(); }
    public ObdHeaderProtoBuilder newBuilderForType() { return newBuilder(); }
    public ObdHeaderProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ObdHeaderProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
