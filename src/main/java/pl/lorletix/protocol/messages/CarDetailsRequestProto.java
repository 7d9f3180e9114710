/*
 * Immutable protobuf message holding a CukHeaderProto header, two int64 values named inspection
 * and insurance, and a nick string, all optional. It is filled only by
 * CarDetailsRequestProtoBuilder.buildPartial or left as the shared default. parseFrom decodes
 * bytes through a new builder, and writeTo and getSerializedSize test the same presence bits in
 * field-number order.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class CarDetailsRequestProto extends GeneratedMessage {
    private static final CarDetailsRequestProto defaultInstance = new CarDetailsRequestProto();
    /**
     * Presence bits: 0x1 header, 0x2 inspection, 0x4 insurance, 0x8 nick.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long inspection_;
    long insurance_;
    String nick_ = "";
    /**
     * Cached size, where -1 means not yet computed; it is computed once and then reused.
     */
    private int size = -1;

    private CarDetailsRequestProto() {
    }

    CarDetailsRequestProto(CarDetailsRequestProtoBuilder builder) { super(builder); }
    public static CarDetailsRequestProto getDefaultInstance() { return defaultInstance; }
    public CarDetailsRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public long getInspection() { return inspection_; }
    public long getInsurance() { return insurance_; }
    public String getNick() { return nick_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An int64 is written as a varint, so 0 takes one byte after the tag, while a negative
        // value such as -1 always takes ten.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt64(2, inspection_);
        if ((bits & 0x4) != 0) output.writeInt64(3, insurance_);
        if ((bits & 0x8) != 0) output.writeString(4, nick_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, inspection_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, insurance_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, nick_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Malformed input surfaces as InvalidProtocolBufferException from the builder's byte-array
     * mergeFrom.
     */
    public static CarDetailsRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CarDetailsRequestProtoBuilder newBuilder() { return new CarDetailsRequestProtoBuilder(); }
    public CarDetailsRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every set field and the unknown fields into a fresh builder and leaves this message
     * untouched.
     */
    public CarDetailsRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CarDetailsRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
