/*
 * Holds an immutable survey-setting request: a header message, a repeated list of coordinate
 * messages, two 64-bit times, a rate and a survey type, encoded as protocol buffer fields 1 to 6.
 * Instances come from SHSetSurveyRequestBuilder, which fills the package-private fields and the
 * presence mask. writeTo and getSerializedSize then emit only the fields whose bit is set,
 * followed by any unknown fields kept from parsing. parseFrom and toBuilder both go through a
 * fresh builder, so reading and copying share one path.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;

public final class SHSetSurveyRequestProto extends GeneratedMessage {
    private static final SHSetSurveyRequestProto defaultInstance = new SHSetSurveyRequestProto();
    /**
     * Presence mask: 0x1 header, 0x4 inTime, 0x8 outTime, 0x10 rate, 0x20 surveyType. A field
     * whose bit is clear is skipped on output, and its getter returns the field's initial value.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    List<CoordinatesProto> mops_ = Collections.emptyList();
    long inTime_;
    long outTime_;
    int rate_;
    int surveyType_;
    /**
     * Cached encoded length, where -1 means not yet computed. The cache stays valid only because
     * no field changes after the builder hands the message out.
     */
    private int size = -1;

    private SHSetSurveyRequestProto() {
    }

    SHSetSurveyRequestProto(SHSetSurveyRequestBuilder builder) { super(builder); }
    public static SHSetSurveyRequestProto getDefaultInstance() { return defaultInstance; }
    public SHSetSurveyRequestProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * With no descriptors, any library path that needs the reflective field accessor table fails
     * with UnsupportedOperationException. Only the hand-written accessors and encoders here work.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public List<CoordinatesProto> getMopsList() { return mops_; }
    public int getMopsCount() { return mops_.size(); }
    public CoordinatesProto getMops(int index) { return mops_.get(index); }
    public long getInTime() { return inTime_; }
    public long getOutTime() { return outTime_; }
    public int getRate() { return rate_; }
    public int getSurveyType() { return surveyType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Repeated field 2 has no presence bit. Each list entry is written as its own
        // length-delimited message in list order, and an empty list writes nothing.
        for (CoordinatesProto v : mops_) output.writeMessage(2, v);
        if ((bits & 0x4) != 0) output.writeInt64(3, inTime_);
        if ((bits & 0x8) != 0) output.writeInt64(4, outTime_);
        if ((bits & 0x10) != 0) output.writeInt32(5, rate_);
        if ((bits & 0x20) != 0) output.writeInt32(6, surveyType_);
        // Unknown fields kept from parsing are written last, so bytes this class does not
        // recognise survive a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        for (CoordinatesProto v : mops_) n += CodedOutputStream.computeMessageSize(2, v);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, inTime_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, outTime_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, rate_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, surveyType_);
        // Assigns the cache and returns in one step. The total must match what writeTo emits,
        // because the library uses this value as the length prefix when the message is nested.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SHSetSurveyRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SHSetSurveyRequestBuilder newBuilder() { return new SHSetSurveyRequestBuilder(); }
    public SHSetSurveyRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder starts from this message's set fields by merging them into an empty builder.
     */
    public SHSetSurveyRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SHSetSurveyRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
