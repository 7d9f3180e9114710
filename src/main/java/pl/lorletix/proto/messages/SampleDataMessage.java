/*
 * Holds one immutable sample record as protocol buffer fields 1 to 6: a 64-bit timestamp, float
 * latitude and longitude, int speed and bearing, and a repeated list of ParamsXYZMessage entries.
 * SampleDataMessageBuilder fills the package-private fields and the presence mask. writeTo emits
 * the set scalars in field order, then every list entry, then unknown fields, and
 * getSerializedSize computes and caches the matching length.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SampleDataMessage extends GeneratedMessage {
    private static final SampleDataMessage defaultInstance = new SampleDataMessage();
    /**
     * Presence mask: 0x1 timestamp, 0x2 latitude, 0x4 longitude, 0x8 speed, 0x10 bearing. The
     * repeated list has no bit.
     */
    int bits;
    long timestamp_;
    float latitude_;
    float longitude_;
    int speed_;
    int bearing_;
    /**
     * Built messages receive an unmodifiable copy from the builder, while the default instance
     * keeps the shared empty list.
     */
    List<ParamsXYZMessage> paramsXYZ_ = Collections.emptyList();
    private int size = -1;

    private SampleDataMessage() {
    }

    SampleDataMessage(SampleDataMessageBuilder builder) { super(builder); }
    public static SampleDataMessage getDefaultInstance() { return defaultInstance; }
    public SampleDataMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getTimestamp() { return timestamp_; }
    public float getLatitude() { return latitude_; }
    public float getLongitude() { return longitude_; }
    public int getSpeed() { return speed_; }
    public int getBearing() { return bearing_; }
    public List<ParamsXYZMessage> getParamsXYZList() { return paramsXYZ_; }
    public int getParamsXYZCount() { return paramsXYZ_.size(); }
    public ParamsXYZMessage getParamsXYZ(int index) { return paramsXYZ_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, timestamp_);
        // Floats are written as fixed 32-bit values, so each set coordinate costs a one-byte tag
        // plus four bytes, whatever its value.
        if ((bits & 0x2) != 0) output.writeFloat(2, latitude_);
        if ((bits & 0x4) != 0) output.writeFloat(3, longitude_);
        if ((bits & 0x8) != 0) output.writeInt32(4, speed_);
        if ((bits & 0x10) != 0) output.writeInt32(5, bearing_);
        // Each list entry becomes its own length-delimited field 6 in list order, and an empty
        // list writes nothing.
        for (ParamsXYZMessage v : paramsXYZ_) output.writeMessage(6, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, timestamp_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeFloatSize(2, latitude_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeFloatSize(3, longitude_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, speed_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, bearing_);
        for (ParamsXYZMessage v : paramsXYZ_) n += CodedOutputStream.computeMessageSize(6, v);
        // The cache is valid because fields are fixed once the message is built. Example: with
        // only timestamp set to 1, the size is 1 tag byte plus 1 varint byte, which is 2, plus any
        // unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SampleDataMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing goes through a fresh builder, and entries of field 6 keep their input order.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SampleDataMessageBuilder newBuilder() { return new SampleDataMessageBuilder(); }
    public SampleDataMessageBuilder newBuilderForType() { return newBuilder(); }
    public SampleDataMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SampleDataMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
