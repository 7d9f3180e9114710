/*
 * Message holding three int32 fields numbered 1 to 3, filled by BtsBuilder and encoded by writeTo
 * in field order, followed by any unknown fields. getSerializedSize sums the same per-field sizes
 * and caches the total in size. parseFrom decodes through the builder.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BtsProto extends GeneratedMessage {
    private static final BtsProto defaultInstance = new BtsProto();
    int bits;
    int cellId_;
    int lac_;
    int signalStrength_;
    /**
     * -1 means the size has not been computed yet.
     */
    private int size = -1;

    private BtsProto() {
    }

    BtsProto(BtsBuilder builder) { super(builder); }
    public static BtsProto getDefaultInstance() { return defaultInstance; }
    public BtsProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * No has-methods exist, so an unset field and one set to 0 both read as 0; only writeTo tells
     * them apart through bits.
     */
    public int getCellId() { return cellId_; }
    public int getLac() { return lac_; }
    public int getSignalStrength() { return signalStrength_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, cellId_);
        if ((bits & 0x2) != 0) output.writeInt32(2, lac_);
        if ((bits & 0x4) != 0) output.writeInt32(3, signalStrength_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // computeInt32Size counts the tag plus the varint, so a negative value such as -1 costs 1
        // + 10 = 11 bytes.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, cellId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, lac_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, signalStrength_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static BtsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BtsBuilder newBuilder() { return new BtsBuilder(); }
    public BtsBuilder newBuilderForType() { return newBuilder(); }
    public BtsBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected BtsBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
