/*
 * Protobuf message with two float fields, longitude (field 1) and latitude (field 2), both
 * required by isInitialized. presenceBits records which of them are present, and validity and size
 * are memoized on first use. The descriptor and accessor table come from the Descriptors holder.
 * Instances come from a builder; a private no-init constructor serves only the default instance
 * made in the static block.
 */
package pl.lorletix.messages;

import java.io.IOException;

public final class Coordinate extends
        com.google.protobuf.GeneratedMessage
        implements CoordinateOrBuilder {
    // Use Coordinate.newBuilder() to construct.
    Coordinate(
            CoordinateBuilder builder) {
        super(builder);
    }

    private Coordinate(boolean noInit) {
    }

    private static final Coordinate defaultInstance;

    public static Coordinate getDefaultInstance() {
        return defaultInstance;
    }

    public Coordinate getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Descriptors.coordinateDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Descriptors.coordinateAccessors;
    }

    /**
     * 0x01 marks longitude and 0x02 marks latitude. A value of 0x01 means latitude is missing, so
     * isInitialized returns false.
     */
    int presenceBits;
    float longitude_;

    public boolean hasLongitude() {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    public float getLongitude() {
        return longitude_;
    }

    float latitude_;

    public boolean hasLatitude() {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }

    public float getLatitude() {
        return latitude_;
    }

    private void initFields() {
        longitude_ = 0F;
        latitude_ = 0F;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Both coordinates are required. The default instance, with presenceBits 0, fails at the
     * longitude check and caches 0.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasLongitude()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLatitude()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Computes and caches the size before writing, the same order the other messages here use.
        getSerializedSize();
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            output.writeFloat(1, longitude_);
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            output.writeFloat(2, latitude_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * Each float costs a one-byte tag plus four fixed bytes whatever its value, so a coordinate
     * with both fields set is 10 bytes plus any unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(1, longitude_);
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(2, latitude_);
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

    public static CoordinateBuilder newBuilder() {
        return CoordinateBuilder.create();
    }

    public CoordinateBuilder newBuilderForType() {
        return newBuilder();
    }

    public static CoordinateBuilder newBuilder(Coordinate prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public CoordinateBuilder toBuilder() {
        return newBuilder(this);
    }

    protected CoordinateBuilder newBuilderWithParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new CoordinateBuilder(parent);
    }

    static {
        // The default instance gets 0F for both coordinates but no presence bits.
        defaultInstance = new Coordinate(true);
        defaultInstance.initFields();
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }
}
