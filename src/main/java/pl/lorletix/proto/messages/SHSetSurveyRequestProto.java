package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SHSetSurveyRequestProto extends GeneratedMessage {
    private static final SHSetSurveyRequestProto defaultInstance = new SHSetSurveyRequestProto();
    int bits;
    List<CoordinatesProto> mops_ = Collections.emptyList();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    long inTime_ = 0L;
    long outTime_ = 0L;
    int rate_ = 0;
    int surveyType_ = 0;
    private int size = -1;

    private SHSetSurveyRequestProto() {
    }

    SHSetSurveyRequestProto(SHSetSurveyRequestBuilder builder) {
        super(builder);
    }

    public static SHSetSurveyRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public SHSetSurveyRequestProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public List<CoordinatesProto> getMopsList() {
        return mops_;
    }

    public int getMopsCount() {
        return mops_.size();
    }

    public CoordinatesProto getMops(int index) {
        return mops_.get(index);
    }

    public boolean hasHeader() {
        return (bits & 0x2) != 0;
    }

    public pl.lorletix.messages.CukHeaderProto getHeader() {
        return header_;
    }

    public boolean hasInTime() {
        return (bits & 0x4) != 0;
    }

    public long getInTime() {
        return inTime_;
    }

    public boolean hasOutTime() {
        return (bits & 0x8) != 0;
    }

    public long getOutTime() {
        return outTime_;
    }

    public boolean hasRate() {
        return (bits & 0x10) != 0;
    }

    public int getRate() {
        return rate_;
    }

    public boolean hasSurveyType() {
        return (bits & 0x20) != 0;
    }

    public int getSurveyType() {
        return surveyType_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (CoordinatesProto v : mops_) output.writeMessage(1, v);
        if ((bits & 0x2) != 0) output.writeMessage(2, header_);
        if ((bits & 0x4) != 0) output.writeInt64(3, inTime_);
        if ((bits & 0x8) != 0) output.writeInt64(4, outTime_);
        if ((bits & 0x10) != 0) output.writeInt32(5, rate_);
        if ((bits & 0x20) != 0) output.writeInt32(6, surveyType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        for (CoordinatesProto v : mops_) n += CodedOutputStream.computeMessageSize(1, v);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, header_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, inTime_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, outTime_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, rate_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, surveyType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SHSetSurveyRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SHSetSurveyRequestBuilder newBuilder() {
        return new SHSetSurveyRequestBuilder();
    }

    public SHSetSurveyRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public SHSetSurveyRequestBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected SHSetSurveyRequestBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
