/*
 * Holds an immutable request with one nested header message, three strings, five longs, two ints
 * and a bool, and writes it in the protobuf wire format. A builder fills the package-private
 * fields and the presence mask bits, parseFrom feeds raw bytes into a fresh builder, and toBuilder
 * copies a message back for editing. Each field is written only when its bit is set, so an unset
 * field and a field holding its default value produce different bytes. Reflective field access is
 * not available, because the accessor table always throws.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukRequestProto extends GeneratedMessage {
    /**
     * Shared empty instance: every bit is clear, so it writes no field bytes and every getter
     * returns its field's default.
     */
    private static final CukRequestProto defaultInstance = new CukRequestProto();
    /**
     * Presence mask where bit n-1 marks field number n as set, e.g. 0x1 for header_ (field 1) and
     * 0x800, bit 11, for phoneNumber_ (field 12).
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String aztec_ = "";
    long carReviewDate_;
    long drivingLicense_;
    String emailAddress_ = "";
    long idVehicle_;
    int insuranceCompanyType_;
    boolean myVehicle_;
    long ocDate_;
    long offerId_;
    int operation_;
    String phoneNumber_ = "";
    /**
     * Cached wire size, with -1 meaning not yet computed; the fields do not change once the
     * message is handed out, so the first computed value stays valid.
     */
    private int size = -1;

    private CukRequestProto() {
    }

    CukRequestProto(CukRequestBuilder builder) { super(builder); }
    public static CukRequestProto getDefaultInstance() { return defaultInstance; }
    public CukRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public String getAztec() { return aztec_; }
    public long getCarReviewDate() { return carReviewDate_; }
    public long getDrivingLicense() { return drivingLicense_; }
    public String getEmailAddress() { return emailAddress_; }
    public long getIdVehicle() { return idVehicle_; }
    public int getInsuranceCompanyType() { return insuranceCompanyType_; }
    public boolean getMyVehicle() { return myVehicle_; }
    public long getOcDate() { return ocDate_; }
    public long getOfferId() { return offerId_; }
    public int getOperation() { return operation_; }
    /**
     * Only phoneNumber_ exposes its presence bit; the other getters return the stored value
     * whether or not its bit is set.
     */
    public boolean hasPhoneNumber() { return (bits & 0x800) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order; the header is written as a
        // length-prefixed nested message.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, aztec_);
        if ((bits & 0x4) != 0) output.writeInt64(3, carReviewDate_);
        if ((bits & 0x8) != 0) output.writeInt64(4, drivingLicense_);
        if ((bits & 0x10) != 0) output.writeString(5, emailAddress_);
        if ((bits & 0x20) != 0) output.writeInt64(6, idVehicle_);
        if ((bits & 0x40) != 0) output.writeInt32(7, insuranceCompanyType_);
        if ((bits & 0x80) != 0) output.writeBool(8, myVehicle_);
        if ((bits & 0x100) != 0) output.writeInt64(9, ocDate_);
        if ((bits & 0x200) != 0) output.writeInt64(10, offerId_);
        if ((bits & 0x400) != 0) output.writeInt32(11, operation_);
        if ((bits & 0x800) != 0) output.writeString(12, phoneNumber_);
        // Unknown fields kept from parsing are written last, so a parse followed by a write keeps
        // them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached total after the first call.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, aztec_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, carReviewDate_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, drivingLicense_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, emailAddress_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt64Size(6, idVehicle_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt32Size(7, insuranceCompanyType_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeBoolSize(8, myVehicle_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt64Size(9, ocDate_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt64Size(10, offerId_);
        if ((bits & 0x400) != 0) n += CodedOutputStream.computeInt32Size(11, operation_);
        if ((bits & 0x800) != 0) n += CodedOutputStream.computeStringSize(12, phoneNumber_);
        // The assignment stores the sum in the cache and returns it; it tests the same bits as
        // writeTo, so writeTo emits exactly this many bytes.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CukRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses into a new builder and builds without any required-field check; malformed bytes
        // make mergeFrom throw InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CukRequestBuilder newBuilder() { return new CukRequestBuilder(); }
    public CukRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Merges this message into a new builder for editing; this message itself stays unchanged.
     */
    public CukRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CukRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
