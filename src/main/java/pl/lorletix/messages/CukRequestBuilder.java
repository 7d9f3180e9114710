/*
 * Builds a CukRequestProto from twelve optional fields: a nested CukHeaderProto at field 1,
 * followed by string, int64, int32 and bool fields numbered 2 to 12. Setters, mergeFrom of another
 * message and the wire parser each store a value and set its presence bit, from 0x1 for the header
 * to 0x800 for the phone number. buildPartial copies every value and the mask into a new message.
 * The header is the only field that is combined rather than overwritten when both sides already
 * hold one.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukRequestBuilder extends GeneratedMessage.Builder<CukRequestBuilder> {
    /**
     * Presence mask with bit 1 << (n - 1) for field n; for example, field 12 uses 1 << 11 = 0x800.
     */
    int bits;
    /**
     * Starts as the shared default header, so a builder that never sets one still yields a
     * non-null header.
     */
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

    CukRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukRequestProto getDefaultInstanceForType() { return CukRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CukRequestProto build() { return buildPartial(); }
    CukRequestProto buildParsed() { return buildPartial(); }

    /**
     * The built message shares the header object and the strings with this builder, while ints,
     * longs and the flag are copied by value.
     */
    public CukRequestProto buildPartial() {
        CukRequestProto result = new CukRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.aztec_ = aztec_;
        result.carReviewDate_ = carReviewDate_;
        result.drivingLicense_ = drivingLicense_;
        result.emailAddress_ = emailAddress_;
        result.idVehicle_ = idVehicle_;
        result.insuranceCompanyType_ = insuranceCompanyType_;
        result.myVehicle_ = myVehicle_;
        result.ocDate_ = ocDate_;
        result.offerId_ = offerId_;
        result.operation_ = operation_;
        result.phoneNumber_ = phoneNumber_;
        onBuilt();
        return result;
    }

    public CukRequestBuilder mergeFrom(CukRequestProto other) {
        // When both sides hold a header, the result is a new header built from ours through
        // toBuilder and merged with theirs; when only the other side has one, its object is
        // reused.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) aztec_ = other.aztec_;
        if ((other.bits & 0x4) != 0) carReviewDate_ = other.carReviewDate_;
        if ((other.bits & 0x8) != 0) drivingLicense_ = other.drivingLicense_;
        if ((other.bits & 0x10) != 0) emailAddress_ = other.emailAddress_;
        if ((other.bits & 0x20) != 0) idVehicle_ = other.idVehicle_;
        if ((other.bits & 0x40) != 0) insuranceCompanyType_ = other.insuranceCompanyType_;
        if ((other.bits & 0x80) != 0) myVehicle_ = other.myVehicle_;
        if ((other.bits & 0x100) != 0) ocDate_ = other.ocDate_;
        if ((other.bits & 0x200) != 0) offerId_ = other.offerId_;
        if ((other.bits & 0x400) != 0) operation_ = other.operation_;
        if ((other.bits & 0x800) != 0) phoneNumber_ = other.phoneNumber_;
        // The OR comes after the header test above, which must still see this builder's own bit
        // 0x1.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CukRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 (field 1, wire type 2) reads a length-delimited header into a fresh
                // builder and replaces any header held before.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: aztec_ = input.readString(); bits |= 0x2; break;
                // Varint tags are field*8, so carReviewDate at field 3 gives 24, while
                // phoneNumber, a length-delimited string at field 12, gives 12*8+2 = 98.
                case 24: carReviewDate_ = input.readInt64(); bits |= 0x4; break;
                case 32: drivingLicense_ = input.readInt64(); bits |= 0x8; break;
                case 42: emailAddress_ = input.readString(); bits |= 0x10; break;
                case 48: idVehicle_ = input.readInt64(); bits |= 0x20; break;
                case 56: insuranceCompanyType_ = input.readInt32(); bits |= 0x40; break;
                case 64: myVehicle_ = input.readBool(); bits |= 0x80; break;
                case 72: ocDate_ = input.readInt64(); bits |= 0x100; break;
                case 80: offerId_ = input.readInt64(); bits |= 0x200; break;
                case 88: operation_ = input.readInt32(); bits |= 0x400; break;
                case 98: phoneNumber_ = input.readString(); bits |= 0x800; break;
                // Unknown tags are preserved in unknown, and the loop also ends when
                // parseUnknownField returns false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setting the header this way drops any header set before, whereas mergeFrom would combine the
     * two.
     */
    public CukRequestBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public CukRequestBuilder setAztec(String value) {
        if (value == null) throw new NullPointerException();
        aztec_ = value; bits |= 0x2; onChanged(); return this;
    }

    public CukRequestBuilder setCarReviewDate(long value) { carReviewDate_ = value; bits |= 0x4; onChanged(); return this; }
    public CukRequestBuilder setDrivingLicense(long value) { drivingLicense_ = value; bits |= 0x8; onChanged(); return this; }

    public CukRequestBuilder setEmailAddress(String value) {
        if (value == null) throw new NullPointerException();
        emailAddress_ = value; bits |= 0x10; onChanged(); return this;
    }

    public CukRequestBuilder setIdVehicle(long value) { idVehicle_ = value; bits |= 0x20; onChanged(); return this; }
    public CukRequestBuilder setInsuranceCompanyType(int value) { insuranceCompanyType_ = value; bits |= 0x40; onChanged(); return this; }
    public CukRequestBuilder setMyVehicle(boolean value) { myVehicle_ = value; bits |= 0x80; onChanged(); return this; }
    public CukRequestBuilder setOcDate(long value) { ocDate_ = value; bits |= 0x100; onChanged(); return this; }
    public CukRequestBuilder setOfferId(long value) { offerId_ = value; bits |= 0x200; onChanged(); return this; }
    public CukRequestBuilder setOperation(int value) { operation_ = value; bits |= 0x400; onChanged(); return this; }

    public CukRequestBuilder setPhoneNumber(String value) {
        if (value == null) throw new NullPointerException();
        phoneNumber_ = value; bits |= 0x800; onChanged(); return this;
    }
}
