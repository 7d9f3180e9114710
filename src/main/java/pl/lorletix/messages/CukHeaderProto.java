package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukHeaderProto extends GeneratedMessage {
    private static final CukHeaderProto defaultInstance = new CukHeaderProto();
    int bits;
    long activationId_ = 0L;
    int appVersionId_ = 0;
    long appStartupTime_ = 0L;
    String languageCode_ = "";
    int flotisMobile_ = 0;
    String login_ = "";
    int appType_ = 0;
    boolean betaTester_ = false;
    private int size = -1;

    private CukHeaderProto() {
    }

    CukHeaderProto(CukHeaderProtoBuilder builder) {
        super(builder);
    }

    public static CukHeaderProto getDefaultInstance() {
        return defaultInstance;
    }

    public CukHeaderProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasActivationId() {
        return (bits & 0x1) != 0;
    }

    public long getActivationId() {
        return activationId_;
    }

    public boolean hasAppVersionId() {
        return (bits & 0x2) != 0;
    }

    public int getAppVersionId() {
        return appVersionId_;
    }

    public boolean hasAppStartupTime() {
        return (bits & 0x4) != 0;
    }

    public long getAppStartupTime() {
        return appStartupTime_;
    }

    public boolean hasLanguageCode() {
        return (bits & 0x8) != 0;
    }

    public String getLanguageCode() {
        return languageCode_;
    }

    public boolean hasFlotisMobile() {
        return (bits & 0x10) != 0;
    }

    public int getFlotisMobile() {
        return flotisMobile_;
    }

    public boolean hasLogin() {
        return (bits & 0x20) != 0;
    }

    public String getLogin() {
        return login_;
    }

    public boolean hasAppType() {
        return (bits & 0x40) != 0;
    }

    public int getAppType() {
        return appType_;
    }

    public boolean hasBetaTester() {
        return (bits & 0x80) != 0;
    }

    public boolean getBetaTester() {
        return betaTester_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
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

    public static CukHeaderProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CukHeaderProtoBuilder newBuilder() {
        return new CukHeaderProtoBuilder();
    }

    public CukHeaderProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public CukHeaderProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected CukHeaderProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
