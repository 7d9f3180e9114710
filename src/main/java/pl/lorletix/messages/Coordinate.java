package pl.lorletix.messages;

import java.io.IOException;

public final class Coordinate extends
        com.google.b.de
        implements CoordinateOrBuilder {
    // Use Coordinate.newBuilder() to construct.
    private Coordinate(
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

    public static final com.google.b.cf
    getDescriptor() {
        return Descriptors.coordinateDescriptor;
    }

    @Override
    protected com.google.b.dn
    d_() {
        return Descriptors.coordinateAccessors;
    }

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

    @Override
    public final boolean a() {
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
    public void a(com.google.b.j output)
            throws IOException {
        b();
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            output.a(1, longitude_);
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            output.a(2, latitude_);
        }
        g_().a(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            size += com.google.b.j
                    .b(1, longitude_);
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            size += com.google.b.j
                    .b(2, latitude_);
        }
        size += g_().b();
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
            com.google.b.di parent) {
        return new CoordinateBuilder(parent);
    }

    static {
        defaultInstance = new Coordinate(true);
        defaultInstance.initFields();
    }

    @Override
    protected com.google.b.ee b(com.google.b.di parent) {
        return newBuilderWithParent(parent);
    }

    @Override
    public com.google.b.ee u() {
        return newBuilderForType();
    }

    @Override
    public com.google.b.eg v() {
        return toBuilder();
    }

    @Override
    public com.google.b.ed w() {
        return getDefaultInstanceForType();
    }

}
