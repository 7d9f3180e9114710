/*
 * Mutable builder for CukOfferData. Setters and both mergeFrom methods store field values and
 * raise the matching presence bit, and buildPartial copies values and bits into a new message.
 * Parsing reads wire tags in a loop until the input ends and keeps unrecognised fields in the
 * unknown-field set, so they are written again by a later writeTo. The builder stays usable after
 * building, because the message receives its own copies of the primitive fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukOfferDataBuilder extends GeneratedMessage.Builder<CukOfferDataBuilder> {
    /**
     * Presence mask with the same bit layout as CukOfferData.bits, copied unchanged into each
     * built message.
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

    CukOfferDataBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukOfferData getDefaultInstanceForType() { return CukOfferData.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CukOfferData build() { return buildPartial(); }
    /**
     * Used by CukOfferData.parseFrom after decoding, and builds exactly as build() does.
     */
    CukOfferData buildParsed() { return buildPartial(); }

    public CukOfferData buildPartial() {
        CukOfferData result = new CukOfferData(this);
        result.bits = bits;
        result.active_ = active_;
        result.drivingLicenseDate_ = drivingLicenseDate_;
        result.insurerType_ = insurerType_;
        result.offerDate_ = offerDate_;
        result.offerId_ = offerId_;
        result.status_ = status_;
        result.vehicleId_ = vehicleId_;
        result.offerPrice_ = offerPrice_;
        onBuilt();
        return result;
    }

    /**
     * Copies only fields whose bit is set in other, so unset fields there never overwrite values
     * already held here; OR-ing the masks then keeps presence from both sides. Unknown fields from
     * other are merged too.
     */
    public CukOfferDataBuilder mergeFrom(CukOfferData other) {
        if ((other.bits & 0x1) != 0) active_ = other.active_;
        if ((other.bits & 0x2) != 0) drivingLicenseDate_ = other.drivingLicenseDate_;
        if ((other.bits & 0x4) != 0) insurerType_ = other.insurerType_;
        if ((other.bits & 0x8) != 0) offerDate_ = other.offerDate_;
        if ((other.bits & 0x10) != 0) offerId_ = other.offerId_;
        if ((other.bits & 0x20) != 0) status_ = other.status_;
        if ((other.bits & 0x40) != 0) vehicleId_ = other.vehicleId_;
        if ((other.bits & 0x80) != 0) offerPrice_ = other.offerPrice_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CukOfferDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Each tag is the field number shifted left 3 bits, OR-ed with the wire type. So 8 is
            // field 1 as a varint, and 65 is field 8 (8 << 3 = 64) with wire type 1, a fixed
            // 64-bit double. A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // A field that appears more than once in the input keeps its last value, because
                // each occurrence overwrites the previous one.
                case 8: active_ = input.readBool(); bits |= 0x1; break;
                case 16: drivingLicenseDate_ = input.readInt64(); bits |= 0x2; break;
                case 24: insurerType_ = input.readInt32(); bits |= 0x4; break;
                case 32: offerDate_ = input.readInt64(); bits |= 0x8; break;
                case 40: offerId_ = input.readInt64(); bits |= 0x10; break;
                case 48: status_ = input.readInt32(); bits |= 0x20; break;
                case 56: vehicleId_ = input.readInt64(); bits |= 0x40; break;
                case 65: offerPrice_ = input.readDouble(); bits |= 0x80; break;
                // Any other tag is stored in unknown. parseUnknownField returns false on an
                // end-group tag, which ends this message early.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Each setter marks its field present even for 0 or false, so those values are still
     * serialized.
     */
    public CukOfferDataBuilder setActive(boolean value) { active_ = value; bits |= 0x1; onChanged(); return this; }
    public CukOfferDataBuilder setDrivingLicenseDate(long value) { drivingLicenseDate_ = value; bits |= 0x2; onChanged(); return this; }
    public CukOfferDataBuilder setInsurerType(int value) { insurerType_ = value; bits |= 0x4; onChanged(); return this; }
    public CukOfferDataBuilder setOfferDate(long value) { offerDate_ = value; bits |= 0x8; onChanged(); return this; }
    public CukOfferDataBuilder setOfferId(long value) { offerId_ = value; bits |= 0x10; onChanged(); return this; }
    public CukOfferDataBuilder setStatus(int value) { status_ = value; bits |= 0x20; onChanged(); return this; }
    public CukOfferDataBuilder setVehicleId(long value) { vehicleId_ = value; bits |= 0x40; onChanged(); return this; }
    public CukOfferDataBuilder setOfferPrice(double value) { offerPrice_ = value; bits |= 0x80; onChanged(); return this; }
}
