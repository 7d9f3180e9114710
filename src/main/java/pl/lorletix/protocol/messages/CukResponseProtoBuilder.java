/*
 * Mutable builder for CukResponseProto: setters store a value and set the matching presence bit,
 * the stream parser fills fields from wire tags, and buildPartial copies everything into a new
 * message. Its bit masks match the message's, so a field is present in the result exactly when a
 * setter, a parse or a merge touched it. The builder keeps its values after building, so later
 * setter calls leave built messages unchanged.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CukCarData;
import pl.lorletix.proto.messages.CukCarDataBuilder;
import pl.lorletix.proto.messages.CukOfferData;
import pl.lorletix.proto.messages.CukOfferDataBuilder;

public final class CukResponseProtoBuilder extends GeneratedMessage.Builder<CukResponseProtoBuilder> {
    int bits;
    CukCarData car_ = CukCarData.getDefaultInstance();
    long carId_;
    CukOfferData offer_ = CukOfferData.getDefaultInstance();
    int operationType_;
    int status_;
    long offerId_;

    CukResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukResponseProto getDefaultInstanceForType() { return CukResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CukResponseProto build() { return buildPartial(); }
    /**
     * Final step of CukResponseProto.parseFrom after the bytes have been merged in; it adds no
     * checks of its own.
     */
    CukResponseProto buildParsed() { return buildPartial(); }

    /**
     * The result shares the car and offer instances with this builder rather than copying them,
     * and the base class's onBuilt hook runs before it is returned.
     */
    public CukResponseProto buildPartial() {
        CukResponseProto result = new CukResponseProto(this);
        result.bits = bits;
        result.car_ = car_;
        result.carId_ = carId_;
        result.offer_ = offer_;
        result.operationType_ = operationType_;
        result.status_ = status_;
        result.offerId_ = offerId_;
        onBuilt();
        return result;
    }

    /**
     * Fields set in other overwrite ours, except car (0x1) and offer (0x4): when both sides have
     * one, the two sub-messages are merged via toBuilder, otherwise other's instance is taken.
     * With our carId 5 and other's 7 the result is 7; if other lacks carId, 5 stays.
     */
    public CukResponseProtoBuilder mergeFrom(CukResponseProto other) {
        if ((other.bits & 0x1) != 0) car_ = (bits & 0x1) != 0 ? car_.toBuilder().mergeFrom(other.car_).buildPartial() : other.car_;
        if ((other.bits & 0x2) != 0) carId_ = other.carId_;
        if ((other.bits & 0x4) != 0) offer_ = (bits & 0x4) != 0 ? offer_.toBuilder().mergeFrom(other.offer_).buildPartial() : other.offer_;
        if ((other.bits & 0x8) != 0) operationType_ = other.operationType_;
        if ((other.bits & 0x10) != 0) status_ = other.status_;
        if ((other.bits & 0x20) != 0) offerId_ = other.offerId_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    /**
     * Reads until readTag returns 0 at end of input. Each tag is the field number shifted left 3
     * ORed with the wire type, so 10 and 26 are fields 1 and 3 as length-delimited messages and
     * 16, 32, 40, 48 are fields 2, 4, 5, 6 as varints.
     */
    @Override
    public CukResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so parsing into a non-empty builder keeps
        // them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: CukCarDataBuilder sub1 = CukCarData.newBuilder(); input.readMessage(sub1, registry); car_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: carId_ = input.readInt64(); bits |= 0x2; break;
                case 26: CukOfferDataBuilder sub3 = CukOfferData.newBuilder(); input.readMessage(sub3, registry); offer_ = sub3.buildPartial(); bits |= 0x4; break;
                case 32: operationType_ = input.readInt32(); bits |= 0x8; break;
                case 40: status_ = input.readInt32(); bits |= 0x10; break;
                case 48: offerId_ = input.readInt64(); bits |= 0x20; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Null is rejected; the default CukCarData is accepted and still marks car as present.
     */
    public CukResponseProtoBuilder setCar(CukCarData value) {
        if (value == null) throw new NullPointerException();
        car_ = value; bits |= 0x1; onChanged(); return this;
    }

    public CukResponseProtoBuilder setCarId(long value) { carId_ = value; bits |= 0x2; onChanged(); return this; }

    public CukResponseProtoBuilder setOffer(CukOfferData value) {
        if (value == null) throw new NullPointerException();
        offer_ = value; bits |= 0x4; onChanged(); return this;
    }

    public CukResponseProtoBuilder setOperationType(int value) { operationType_ = value; bits |= 0x8; onChanged(); return this; }
    public CukResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x10; onChanged(); return this; }
    public CukResponseProtoBuilder setOfferId(long value) { offerId_ = value; bits |= 0x20; onChanged(); return this; }
}
