/*
 * Collects the id and seven text fields of a CukCarData from setters, from another message, or
 * from wire data, then copies them with their presence mask into a new message in buildPartial.
 * Every setter and parse case sets its field's bit. mergeFrom overwrites only the fields the other
 * message marks present, so the mask only grows. Strings are immutable, so the built message
 * shares them with the builder without copying.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukCarDataBuilder extends GeneratedMessage.Builder<CukCarDataBuilder> {
    /**
     * 0x1 marks the id, and 0x2 to 0x80 mark brand through production year, matching field numbers
     * 1 to 8.
     */
    int bits;
    long id_;
    String brand_ = "";
    String model_ = "";
    String fuelType_ = "";
    String horsePower_ = "";
    String powerToMass_ = "";
    String engineCapacity_ = "";
    String productionYear_ = "";

    CukCarDataBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukCarData getDefaultInstanceForType() { return CukCarData.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CukCarData build() { return buildPartial(); }
    CukCarData buildParsed() { return buildPartial(); }

    public CukCarData buildPartial() {
        CukCarData result = new CukCarData(this);
        result.bits = bits;
        result.id_ = id_;
        result.brand_ = brand_;
        result.model_ = model_;
        result.fuelType_ = fuelType_;
        result.horsePower_ = horsePower_;
        result.powerToMass_ = powerToMass_;
        result.engineCapacity_ = engineCapacity_;
        result.productionYear_ = productionYear_;
        onBuilt();
        return result;
    }

    /**
     * A field set here but unset in other keeps its value. A field set in both takes other's
     * value, so merging a brand into a builder that already has one replaces it.
     */
    public CukCarDataBuilder mergeFrom(CukCarData other) {
        if ((other.bits & 0x1) != 0) id_ = other.id_;
        if ((other.bits & 0x2) != 0) brand_ = other.brand_;
        if ((other.bits & 0x4) != 0) model_ = other.model_;
        if ((other.bits & 0x8) != 0) fuelType_ = other.fuelType_;
        if ((other.bits & 0x10) != 0) horsePower_ = other.horsePower_;
        if ((other.bits & 0x20) != 0) powerToMass_ = other.powerToMass_;
        if ((other.bits & 0x40) != 0) engineCapacity_ = other.engineCapacity_;
        if ((other.bits & 0x80) != 0) productionYear_ = other.productionYear_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CukCarDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields the builder already has, so they survive a second parse.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint. Tags 18 to 66 step by 8 because each string field
                // n is (n << 3) | 2, the length-delimited wire type.
                case 8: id_ = input.readInt64(); bits |= 0x1; break;
                case 18: brand_ = input.readString(); bits |= 0x2; break;
                case 26: model_ = input.readString(); bits |= 0x4; break;
                case 34: fuelType_ = input.readString(); bits |= 0x8; break;
                case 42: horsePower_ = input.readString(); bits |= 0x10; break;
                case 50: powerToMass_ = input.readString(); bits |= 0x20; break;
                case 58: engineCapacity_ = input.readString(); bits |= 0x40; break;
                case 66: productionYear_ = input.readString(); bits |= 0x80; break;
                // A known field number arriving with another wire type misses every case and is
                // stored as unknown. Parsing ends on tag 0 or on an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Any long is accepted; the id has no range check.
     */
    public CukCarDataBuilder setId(long value) { id_ = value; bits |= 0x1; onChanged(); return this; }

    /**
     * Each string setter rejects null, so every field always holds a String and serialization
     * never meets null. A zero-length string is accepted and marked present.
     */
    public CukCarDataBuilder setBrand(String value) {
        if (value == null) throw new NullPointerException();
        brand_ = value; bits |= 0x2; onChanged(); return this;
    }

    public CukCarDataBuilder setModel(String value) {
        if (value == null) throw new NullPointerException();
        model_ = value; bits |= 0x4; onChanged(); return this;
    }

    public CukCarDataBuilder setFuelType(String value) {
        if (value == null) throw new NullPointerException();
        fuelType_ = value; bits |= 0x8; onChanged(); return this;
    }

    public CukCarDataBuilder setHorsePower(String value) {
        if (value == null) throw new NullPointerException();
        horsePower_ = value; bits |= 0x10; onChanged(); return this;
    }

    public CukCarDataBuilder setPowerToMass(String value) {
        if (value == null) throw new NullPointerException();
        powerToMass_ = value; bits |= 0x20; onChanged(); return this;
    }

    public CukCarDataBuilder setEngineCapacity(String value) {
        if (value == null) throw new NullPointerException();
        engineCapacity_ = value; bits |= 0x40; onChanged(); return this;
    }

    public CukCarDataBuilder setProductionYear(String value) {
        if (value == null) throw new NullPointerException();
        productionYear_ = value; bits |= 0x80; onChanged(); return this;
    }
}
