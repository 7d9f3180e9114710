/*
 * Builder for CarDetailsMessage that keeps the nested car and offer messages, two int64 values and
 * a growable list of rankings. Setters, mergeFrom of a message and mergeFrom of a stream all write
 * here and set the matching bit. buildPartial snapshots the list into an unmodifiable copy and
 * copies the rest. Nested messages merge field by field when both sides have them, while the
 * rankings list always accumulates.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class CarDetailsMessageBuilder extends GeneratedMessage.Builder<CarDetailsMessageBuilder> {
    int bits;
    CukCarData cukCar_ = CukCarData.getDefaultInstance();
    CukOfferData cukOffer_ = CukOfferData.getDefaultInstance();
    long inspectionDate_;
    long insuranceDate_;
    /**
     * Mutable list owned by this builder; each build copies it, so adding entries after a build
     * does not alter the built message.
     */
    List<CukRankingData> cukRankings_ = new ArrayList<CukRankingData>();

    CarDetailsMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CarDetailsMessage getDefaultInstanceForType() { return CarDetailsMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CarDetailsMessage build() { return buildPartial(); }
    CarDetailsMessage buildParsed() { return buildPartial(); }

    public CarDetailsMessage buildPartial() {
        CarDetailsMessage result = new CarDetailsMessage(this);
        result.bits = bits;
        result.cukCar_ = cukCar_;
        result.cukOffer_ = cukOffer_;
        result.inspectionDate_ = inspectionDate_;
        result.insuranceDate_ = insuranceDate_;
        // Copying before wrapping detaches the message from later changes to cukRankings_;
        // wrapping alone would still expose those changes.
        result.cukRankings_ = Collections.unmodifiableList(new ArrayList<CukRankingData>(cukRankings_));
        onBuilt();
        return result;
    }

    public CarDetailsMessageBuilder mergeFrom(CarDetailsMessage other) {
        // If this builder already has a car, the incoming car's set fields are laid over it;
        // otherwise the incoming instance is adopted as is.
        if ((other.bits & 0x1) != 0) cukCar_ = (bits & 0x1) != 0 ? cukCar_.toBuilder().mergeFrom(other.cukCar_).buildPartial() : other.cukCar_;
        if ((other.bits & 0x2) != 0) cukOffer_ = (bits & 0x2) != 0 ? cukOffer_.toBuilder().mergeFrom(other.cukOffer_).buildPartial() : other.cukOffer_;
        if ((other.bits & 0x4) != 0) inspectionDate_ = other.inspectionDate_;
        if ((other.bits & 0x8) != 0) insuranceDate_ = other.insuranceDate_;
        // Rankings are appended, never replaced: merging a message with 2 rankings into a builder
        // holding 3 leaves 5.
        cukRankings_.addAll(other.cukRankings_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CarDetailsMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is 1 << 3 | 2, a length-delimited nested car; a second occurrence
                // replaces the first.
                case 10: CukCarDataBuilder sub1 = CukCarData.newBuilder(); input.readMessage(sub1, registry); cukCar_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: CukOfferDataBuilder sub2 = CukOfferData.newBuilder(); input.readMessage(sub2, registry); cukOffer_ = sub2.buildPartial(); bits |= 0x2; break;
                case 24: inspectionDate_ = input.readInt64(); bits |= 0x4; break;
                case 32: insuranceDate_ = input.readInt64(); bits |= 0x8; break;
                // Tag 42 is 5 << 3 | 2; each occurrence decodes one ranking and appends it, and no
                // presence bit is set for the list.
                case 42: CukRankingDataBuilder sub5 = CukRankingData.newBuilder(); input.readMessage(sub5, registry); cukRankings_.add(sub5.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CarDetailsMessageBuilder setCukCar(CukCarData value) {
        if (value == null) throw new NullPointerException();
        cukCar_ = value; bits |= 0x1; onChanged(); return this;
    }

    public CarDetailsMessageBuilder setCukOffer(CukOfferData value) {
        if (value == null) throw new NullPointerException();
        cukOffer_ = value; bits |= 0x2; onChanged(); return this;
    }

    public CarDetailsMessageBuilder setInspectionDate(long value) { inspectionDate_ = value; bits |= 0x4; onChanged(); return this; }
    public CarDetailsMessageBuilder setInsuranceDate(long value) { insuranceDate_ = value; bits |= 0x8; onChanged(); return this; }

    public CarDetailsMessageBuilder addCukRankings(CukRankingData value) {
        if (value == null) throw new NullPointerException();
        // Appending does not touch bits, since the list counts as present simply by being
        // non-empty.
        cukRankings_.add(value); onChanged(); return this;
    }

    public CarDetailsMessageBuilder addAllCukRankings(Iterable<? extends CukRankingData> values) {
        // Each element goes through addCukRankings, so a null element throws after the earlier
        // elements were already added and onChanged already fired.
        for (CukRankingData v : values) addCukRankings(v);
        return this;
    }
}
