/*
 * Immutable wire message with an optional car message, a car id, an offer message, an operation
 * type, a status and an offer id, each written only when its presence bit is set.
 * CukResponseProtoBuilder fills it by copying its fields and bits in buildPartial, and parseFrom
 * decodes bytes through that builder first. writeTo emits fields in number order 1 to 6 and then
 * any unknown fields kept from parsing. getSerializedSize computes its total once and caches it.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CukCarData;
import pl.lorletix.proto.messages.CukOfferData;

public final class CukResponseProto extends GeneratedMessage {
    private static final CukResponseProto defaultInstance = new CukResponseProto();
    /**
     * Presence mask: 0x1 car, 0x2 car id, 0x4 offer, 0x8 operation type, 0x10 status, 0x20 offer
     * id; a field whose bit is clear is left out of the output even when its value is non-default.
     */
    int bits;
    CukCarData car_ = CukCarData.getDefaultInstance();
    long carId_;
    CukOfferData offer_ = CukOfferData.getDefaultInstance();
    int operationType_;
    int status_;
    long offerId_;
    /**
     * Cached byte count from getSerializedSize; -1 marks it as not yet computed, so an empty
     * message caches 0 and is not recomputed.
     */
    private int size = -1;

    private CukResponseProto() {
    }

    CukResponseProto(CukResponseProtoBuilder builder) { super(builder); }
    public static CukResponseProto getDefaultInstance() { return defaultInstance; }
    public CukResponseProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * No descriptors are attached, so any library path that asks for the reflective accessor table
     * fails with UnsupportedOperationException.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean hasCar() { return (bits & 0x1) != 0; }
    public CukCarData getCar() { return car_; }
    /**
     * Scalar getters return the Java default 0 when unset; only car and offer have has-methods, so
     * an absent car id reads the same as 0.
     */
    public long getCarId() { return carId_; }
    public boolean hasOffer() { return (bits & 0x4) != 0; }
    public CukOfferData getOffer() { return offer_; }
    public int getOperationType() { return operationType_; }
    public int getStatus() { return status_; }
    public long getOfferId() { return offerId_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, car_);
        if ((bits & 0x2) != 0) output.writeInt64(2, carId_);
        if ((bits & 0x4) != 0) output.writeMessage(3, offer_);
        if ((bits & 0x8) != 0) output.writeInt32(4, operationType_);
        if ((bits & 0x10) != 0) output.writeInt32(5, status_);
        if ((bits & 0x20) != 0) output.writeInt64(6, offerId_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, car_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, carId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, offer_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, operationType_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, status_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt64Size(6, offerId_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CukResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CukResponseProtoBuilder newBuilder() { return new CukResponseProtoBuilder(); }
    public CukResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public CukResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CukResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
