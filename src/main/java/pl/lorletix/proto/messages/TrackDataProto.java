/*
 * Carries thirteen optional int32 readings, each paired with one bit of bits and one field number
 * from 1 to 13 in declaration order. TrackDataProtoBuilder fills the fields and the mask. writeTo
 * emits each set field as a varint with its field number, and getSerializedSize sums the same
 * terms and caches the total in size. parseFrom and toBuilder both go through the builder. The
 * shared default instance has every bit clear, so it writes no fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TrackDataProto extends GeneratedMessage {
    private static final TrackDataProto defaultInstance = new TrackDataProto();
    /**
     * Presence mask: bit 1<<(n-1) marks field number n, from 0x1 for offset through 0x1000 for
     * ambientAirTemp. writeTo, getSerializedSize and the builder all rely on this same mapping.
     */
    int bits;
    int offset_;
    int engineLoad_;
    int engineRpms_;
    int speed_;
    int engineCoolantTemp_;
    int throttlePos_;
    int maf_;
    int imap_;
    int ait_;
    int fuelPressure_;
    int fuelLevel_;
    int barometricPressure_;
    int ambientAirTemp_;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    private int size = -1;

    private TrackDataProto() {
    }

    TrackDataProto(TrackDataProtoBuilder builder) { super(builder); }
    public static TrackDataProto getDefaultInstance() { return defaultInstance; }
    public TrackDataProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Getters return the stored value regardless of the mask, so an unset reading is 0, the same
     * as one explicitly set to 0. Only the serialized form tells them apart.
     */
    public int getOffset() { return offset_; }
    public int getEngineLoad() { return engineLoad_; }
    public int getEngineRpms() { return engineRpms_; }
    public int getSpeed() { return speed_; }
    public int getEngineCoolantTemp() { return engineCoolantTemp_; }
    public int getThrottlePos() { return throttlePos_; }
    public int getMaf() { return maf_; }
    public int getImap() { return imap_; }
    public int getAit() { return ait_; }
    public int getFuelPressure() { return fuelPressure_; }
    public int getFuelLevel() { return fuelLevel_; }
    public int getBarometricPressure() { return barometricPressure_; }
    public int getAmbientAirTemp() { return ambientAirTemp_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, each only if its bit is set.
        if ((bits & 0x1) != 0) output.writeInt32(1, offset_);
        if ((bits & 0x2) != 0) output.writeInt32(2, engineLoad_);
        if ((bits & 0x4) != 0) output.writeInt32(3, engineRpms_);
        if ((bits & 0x8) != 0) output.writeInt32(4, speed_);
        if ((bits & 0x10) != 0) output.writeInt32(5, engineCoolantTemp_);
        if ((bits & 0x20) != 0) output.writeInt32(6, throttlePos_);
        if ((bits & 0x40) != 0) output.writeInt32(7, maf_);
        if ((bits & 0x80) != 0) output.writeInt32(8, imap_);
        if ((bits & 0x100) != 0) output.writeInt32(9, ait_);
        if ((bits & 0x200) != 0) output.writeInt32(10, fuelPressure_);
        if ((bits & 0x400) != 0) output.writeInt32(11, fuelLevel_);
        if ((bits & 0x800) != 0) output.writeInt32(12, barometricPressure_);
        if ((bits & 0x1000) != 0) output.writeInt32(13, ambientAirTemp_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each term is one tag byte plus the varint of the value. For example, offset 150 costs 1
        // + 2 = 3 bytes. A negative value costs 1 + 10, because int32 is sign-extended to 64 bits
        // on the wire.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, offset_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, engineLoad_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, engineRpms_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, speed_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, engineCoolantTemp_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, throttlePos_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt32Size(7, maf_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, imap_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt32Size(9, ait_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt32Size(10, fuelPressure_);
        if ((bits & 0x400) != 0) n += CodedOutputStream.computeInt32Size(11, fuelLevel_);
        if ((bits & 0x800) != 0) n += CodedOutputStream.computeInt32Size(12, barometricPressure_);
        if ((bits & 0x1000) != 0) n += CodedOutputStream.computeInt32Size(13, ambientAirTemp_);
        // Unknown fields are counted last to match writeTo, which emits them after the known ones.
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Malformed input raises InvalidProtocolBufferException. A well-formed empty array yields a
     * message with no bits set.
     */
    public static TrackDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TrackDataProtoBuilder newBuilder() { return new TrackDataProtoBuilder(); }
    public TrackDataProtoBuilder newBuilderForType() { return newBuilder(); }
    public TrackDataProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TrackDataProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
