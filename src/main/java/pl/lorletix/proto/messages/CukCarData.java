/*
 * Holds an immutable protobuf record for a car: a 64-bit id and seven text fields, filled in by
 * CukCarDataBuilder. writeTo and getSerializedSize consult the same presence mask, so they always
 * agree on which fields appear. The size is cached after it is first computed. Text getters return
 * their initial default when a field was never set.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukCarData extends GeneratedMessage {
    private static final CukCarData defaultInstance = new CukCarData();
    /**
     * Presence mask: 0x1 for id, then 0x2 through 0x80 for the seven strings in field order.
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
    private int size = -1;

    private CukCarData() {
    }

    CukCarData(CukCarDataBuilder builder) { super(builder); }
    public static CukCarData getDefaultInstance() { return defaultInstance; }
    public CukCarData getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getId() { return id_; }
    public String getBrand() { return brand_; }
    public String getModel() { return model_; }
    public String getFuelType() { return fuelType_; }
    public String getHorsePower() { return horsePower_; }
    public String getPowerToMass() { return powerToMass_; }
    public String getEngineCapacity() { return engineCapacity_; }
    public String getProductionYear() { return productionYear_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, id_);
        // A string with its bit set is written even when it has zero length, as a tag byte and a
        // zero length byte.
        if ((bits & 0x2) != 0) output.writeString(2, brand_);
        if ((bits & 0x4) != 0) output.writeString(3, model_);
        if ((bits & 0x8) != 0) output.writeString(4, fuelType_);
        if ((bits & 0x10) != 0) output.writeString(5, horsePower_);
        if ((bits & 0x20) != 0) output.writeString(6, powerToMass_);
        if ((bits & 0x40) != 0) output.writeString(7, engineCapacity_);
        if ((bits & 0x80) != 0) output.writeString(8, productionYear_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // As an int64, an id of 1 costs 2 bytes; any negative id takes 10 bytes plus the tag.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, id_);
        // Strings cost a tag, a varint length and their UTF-8 bytes: a five-letter ASCII brand
        // takes 1 + 1 + 5 = 7 bytes.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, brand_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, model_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, fuelType_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, horsePower_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, powerToMass_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeStringSize(7, engineCapacity_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeStringSize(8, productionYear_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Truncated or malformed input is reported by mergeFrom as InvalidProtocolBufferException.
     */
    public static CukCarData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CukCarDataBuilder newBuilder() { return new CukCarDataBuilder(); }
    public CukCarDataBuilder newBuilderForType() { return newBuilder(); }
    public CukCarDataBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CukCarDataBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
