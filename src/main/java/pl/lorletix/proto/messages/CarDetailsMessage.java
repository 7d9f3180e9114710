/*
 * Immutable car-details message with two nested messages (CukCarData and CukOfferData), two int64
 * values and a repeated list of CukRankingData entries. Singular fields carry presence bits 0x1 to
 * 0x8, and the nested ones expose hasCukCar and hasCukOffer. The list has no bit and counts as
 * present whenever it is non-empty. Serialization writes the singular fields by bit, then each
 * list element as its own field-5 record, then any unknown fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class CarDetailsMessage extends GeneratedMessage {
    private static final CarDetailsMessage defaultInstance = new CarDetailsMessage();
    int bits;
    CukCarData cukCar_ = CukCarData.getDefaultInstance();
    CukOfferData cukOffer_ = CukOfferData.getDefaultInstance();
    long inspectionDate_;
    long insuranceDate_;
    /**
     * The default is a shared empty list; buildPartial replaces it with an unmodifiable copy, so
     * callers of getCukRankingsList cannot change the message.
     */
    List<CukRankingData> cukRankings_ = Collections.emptyList();
    private int size = -1;

    private CarDetailsMessage() {
    }

    CarDetailsMessage(CarDetailsMessageBuilder builder) { super(builder); }
    public static CarDetailsMessage getDefaultInstance() { return defaultInstance; }
    public CarDetailsMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * True only if the field was set or parsed; otherwise getCukCar returns the default instance.
     */
    public boolean hasCukCar() { return (bits & 0x1) != 0; }
    public CukCarData getCukCar() { return cukCar_; }
    public boolean hasCukOffer() { return (bits & 0x2) != 0; }
    public CukOfferData getCukOffer() { return cukOffer_; }
    public long getInspectionDate() { return inspectionDate_; }
    public long getInsuranceDate() { return insuranceDate_; }
    public List<CukRankingData> getCukRankingsList() { return cukRankings_; }
    public int getCukRankingsCount() { return cukRankings_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
     */
    public CukRankingData getCukRankings(int index) { return cukRankings_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, cukCar_);
        if ((bits & 0x2) != 0) output.writeMessage(2, cukOffer_);
        if ((bits & 0x4) != 0) output.writeInt64(3, inspectionDate_);
        if ((bits & 0x8) != 0) output.writeInt64(4, insuranceDate_);
        // Repeated field: each element gets its own tag and length prefix, in list order, and an
        // empty list writes nothing.
        for (CukRankingData v : cukRankings_) output.writeMessage(5, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, cukCar_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, cukOffer_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, inspectionDate_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, insuranceDate_);
        // Example: three rankings of 4 bytes each add three times (1 tag + 1 length + 4), which is
        // 18 bytes.
        for (CukRankingData v : cukRankings_) n += CodedOutputStream.computeMessageSize(5, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CarDetailsMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CarDetailsMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CarDetailsMessageBuilder newBuilder() { return new CarDetailsMessageBuilder(); }
    public CarDetailsMessageBuilder newBuilderForType() { return newBuilder(); }
    public CarDetailsMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CarDetailsMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
