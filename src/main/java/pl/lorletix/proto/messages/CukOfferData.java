/*
 * Protocol buffer message with eight optional scalar fields, each tied to a presence bit in bits
 * that decides whether it is serialized. Instances come from CukOfferDataBuilder, which copies its
 * values and bits into the package-private fields, or from parseFrom, which decodes bytes through
 * that builder. writeTo and getSerializedSize test the same bits in field-number order, so the two
 * always agree on what is present. toBuilder goes the other way by merging this message into a
 * fresh builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukOfferData extends GeneratedMessage {
    /**
     * Shared empty message built by the private constructor, so bits is 0 and writeTo emits no
     * fields of its own.
     */
    private static final CukOfferData defaultInstance = new CukOfferData();
    /**
     * Presence mask with bit 1 << (n-1) for field number n, from 0x1 for active to 0x80 for
     * offerPrice; for example, bits 0x5 means only active and insurerType are written.
     */
    int bits;
    boolean active_;
    long drivingLicenseDate_;
    int insurerType_;
    long offerDate_;
    long offerId_;
    int status_;
    long vehicleId_;
    double offerPrice_;
    /**
     * Cached serialized size, where -1 means not yet computed.
     */
    private int size = -1;

    private CukOfferData() {
    }

    CukOfferData(CukOfferDataBuilder builder) { super(builder); }
    public static CukOfferData getDefaultInstance() { return defaultInstance; }
    public CukOfferData getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean getActive() { return active_; }
    public long getDrivingLicenseDate() { return drivingLicenseDate_; }
    /**
     * Only insurerType has a presence check; the other getters return the stored value, which is 0
     * or false when the field was never set.
     */
    public boolean hasInsurerType() { return (bits & 0x4) != 0; }
    public int getInsurerType() { return insurerType_; }
    public long getOfferDate() { return offerDate_; }
    public long getOfferId() { return offerId_; }
    public int getStatus() { return status_; }
    public long getVehicleId() { return vehicleId_; }
    public double getOfferPrice() { return offerPrice_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeBool(1, active_);
        if ((bits & 0x2) != 0) output.writeInt64(2, drivingLicenseDate_);
        if ((bits & 0x4) != 0) output.writeInt32(3, insurerType_);
        if ((bits & 0x8) != 0) output.writeInt64(4, offerDate_);
        if ((bits & 0x10) != 0) output.writeInt64(5, offerId_);
        if ((bits & 0x20) != 0) output.writeInt32(6, status_);
        if ((bits & 0x40) != 0) output.writeInt64(7, vehicleId_);
        if ((bits & 0x80) != 0) output.writeDouble(8, offerPrice_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cached size is reused on every later call, so the fields must not change after the
        // first call. Example: with only insurerType_ = 5 set, the size is 1 tag byte plus 1
        // varint byte, or 2. A negative int32 is sign-extended to a 10-byte varint, so -1 costs
        // 11.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBoolSize(1, active_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, drivingLicenseDate_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, insurerType_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, offerDate_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, offerId_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, status_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt64Size(7, vehicleId_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeDoubleSize(8, offerPrice_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CukOfferData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CukOfferDataBuilder newBuilder() { return new CukOfferDataBuilder(); }
    public CukOfferDataBuilder newBuilderForType() { return newBuilder(); }
    public CukOfferDataBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CukOfferDataBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
