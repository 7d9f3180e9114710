package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SurveyValuesRequestProto extends GeneratedMessage {
    private static final SurveyValuesRequestProto defaultInstance = new SurveyValuesRequestProto();
    int bits;
    String description_ = "";
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    int kind_ = 0;
    String name_ = "";
    long timeStamp_ = 0L;
    private int size = -1;

    private SurveyValuesRequestProto() {
    }

    SurveyValuesRequestProto(SurveyValuesRequestBuilder builder) {
        super(builder);
    }

    public static SurveyValuesRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public SurveyValuesRequestProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasDescription() {
        return (bits & 0x1) != 0;
    }

    public String getDescription() {
        return description_;
    }

    public boolean hasHeader() {
        return (bits & 0x2) != 0;
    }

    public pl.lorletix.messages.CukHeaderProto getHeader() {
        return header_;
    }

    public boolean hasKind() {
        return (bits & 0x4) != 0;
    }

    public int getKind() {
        return kind_;
    }

    public boolean hasName() {
        return (bits & 0x8) != 0;
    }

    public String getName() {
        return name_;
    }

    public boolean hasTimeStamp() {
        return (bits & 0x10) != 0;
    }

    public long getTimeStamp() {
        return timeStamp_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, description_);
        if ((bits & 0x2) != 0) output.writeMessage(2, header_);
        if ((bits & 0x4) != 0) output.writeInt32(3, kind_);
        if ((bits & 0x8) != 0) output.writeString(4, name_);
        if ((bits & 0x10) != 0) output.writeInt64(5, timeStamp_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, description_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, header_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, kind_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, name_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, timeStamp_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SurveyValuesRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SurveyValuesRequestBuilder newBuilder() {
        return new SurveyValuesRequestBuilder();
    }

    public SurveyValuesRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public SurveyValuesRequestBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected SurveyValuesRequestBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
