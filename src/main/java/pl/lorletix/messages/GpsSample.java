/*
 * Protobuf message carrying a long timestamp, five float readings, and int speed and bearing,
 * numbered 1 to 8. Every field is required, so isInitialized succeeds only when all eight presence
 * bits are set. Instances come from a GpsSampleBuilder through the package-private constructor; a
 * private constructor serves only the default instance. The descriptor and accessor table are read
 * from Descriptors. writeTo runs getSerializedSize itself before writing.
 */
package pl.lorletix.messages;

import java.io.IOException;

public final class GpsSample extends
        com.google.protobuf.GeneratedMessage
        implements GpsSampleOrBuilder {
    // Use GpsSample.newBuilder() to construct.
    GpsSample(
            GpsSampleBuilder builder) {
        super(builder);
    }

    /**
     * Bypasses the builder and leaves presenceBits at 0; only the static block calls it.
     */
    private GpsSample(boolean noInit) {
    }

    /**
     * Both default-instance getters return this object. All its values are zero and none is marked
     * present, so it fails isInitialized.
     */
    private static final GpsSample defaultInstance;

    public static GpsSample getDefaultInstance() {
        return defaultInstance;
    }

    public GpsSample getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Descriptors.gpsSampleDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Descriptors.gpsSampleAccessors;
    }

    /**
     * One bit per field in field-number order: 0x01 is timestamp, 0x02 is avgZ, and so on up to
     * 0x80 for bearing. Only 0xFF passes isInitialized; for example, 0x7F lacks bearing.
     */
    int presenceBits;
    long timestamp_;

    public boolean hasTimestamp() {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    public long getTimestamp() {
        return timestamp_;
    }

    float avgZ_;

    public boolean hasAvgZ() {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }

    public float getAvgZ() {
        return avgZ_;
    }

    float avgZAbs_;

    public boolean hasAvgZAbs() {
        return ((presenceBits & 0x00000004) == 0x00000004);
    }

    public float getAvgZAbs() {
        return avgZAbs_;
    }

    float maxZAbs_;

    public boolean hasMaxZAbs() {
        return ((presenceBits & 0x00000008) == 0x00000008);
    }

    public float getMaxZAbs() {
        return maxZAbs_;
    }

    float latitude_;

    public boolean hasLatitude() {
        return ((presenceBits & 0x00000010) == 0x00000010);
    }

    public float getLatitude() {
        return latitude_;
    }

    float longitude_;

    public boolean hasLongitude() {
        return ((presenceBits & 0x00000020) == 0x00000020);
    }

    public float getLongitude() {
        return longitude_;
    }

    int speed_;

    public boolean hasSpeed() {
        return ((presenceBits & 0x00000040) == 0x00000040);
    }

    public int getSpeed() {
        return speed_;
    }

    int bearing_;

    public boolean hasBearing() {
        return ((presenceBits & 0x00000080) == 0x00000080);
    }

    public int getBearing() {
        return bearing_;
    }

    private void initFields() {
        timestamp_ = 0L;
        avgZ_ = 0F;
        avgZAbs_ = 0F;
        maxZAbs_ = 0F;
        latitude_ = 0F;
        longitude_ = 0F;
        speed_ = 0;
        bearing_ = 0;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Checks the eight fields in field order and stops at the first missing one, caching 0. Later
     * calls reuse the cached answer without checking again.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAvgZ()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAvgZAbs()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasMaxZAbs()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLatitude()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLongitude()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSpeed()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBearing()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing, so a later getSerializedSize call returns without
        // recomputing.
        getSerializedSize();
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, timestamp_);
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            output.writeFloat(2, avgZ_);
        }
        if (((presenceBits & 0x00000004) == 0x00000004)) {
            output.writeFloat(3, avgZAbs_);
        }
        if (((presenceBits & 0x00000008) == 0x00000008)) {
            output.writeFloat(4, maxZAbs_);
        }
        if (((presenceBits & 0x00000010) == 0x00000010)) {
            output.writeFloat(5, latitude_);
        }
        if (((presenceBits & 0x00000020) == 0x00000020)) {
            output.writeFloat(6, longitude_);
        }
        if (((presenceBits & 0x00000040) == 0x00000040)) {
            output.writeInt32(7, speed_);
        }
        if (((presenceBits & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, bearing_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * Floats cost 5 bytes each (tag plus four fixed bytes); timestamp, speed and bearing are
     * varints. Example with every field set: timestamp 1000 takes 3 bytes, the five floats 25,
     * speed 50 takes 2 and bearing 270 takes 3. The size is 33 plus unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, timestamp_);
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(2, avgZ_);
        }
        if (((presenceBits & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(3, avgZAbs_);
        }
        if (((presenceBits & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(4, maxZAbs_);
        }
        if (((presenceBits & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(5, latitude_);
        }
        if (((presenceBits & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(6, longitude_);
        }
        // Speed and bearing are encoded as int32, so a negative value costs 11 bytes rather than
        // two or three.
        if (((presenceBits & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, speed_);
        }
        if (((presenceBits & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, bearing_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static GpsSampleBuilder newBuilder() {
        return GpsSampleBuilder.create();
    }

    public GpsSampleBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Seeds a fresh builder from prototype through mergeFrom; toBuilder calls this with the
     * current message.
     */
    public static GpsSampleBuilder newBuilder(GpsSample prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public GpsSampleBuilder toBuilder() {
        return newBuilder(this);
    }

    protected GpsSampleBuilder newBuilderWithParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new GpsSampleBuilder(parent);
    }

    static {
        // The static initializer creates the shared instance before any getDefaultInstance call
        // can return it; initFields sets all eight values to zero.
        defaultInstance = new GpsSample(true);
        defaultInstance.initFields();
    }

    /**
     * Lets the protobuf runtime create a GpsSampleBuilder attached to a parent builder.
     */
    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }
}
