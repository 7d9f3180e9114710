/*
 * Immutable response with three optional nested-message fields mirroring the request: modelExtra_,
 * modelGamification_ and modelTotalKm_, the last being a ResultCodeResponseProto. It is filled by
 * OneTimeActionResponseProtoBuilder. Serialisation writes each field whose presence bit is set,
 * followed by unknown fields, and the size calculation is cached in size after its first use.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.GamificationActionResponseProto;
import pl.lorletix.messages.GamificationSectionPoiResponseProto;

public final class OneTimeActionResponseProto extends GeneratedMessage {
    /**
     * Default instance built by the private constructor, with no bits set and default
     * sub-messages.
     */
    private static final OneTimeActionResponseProto defaultInstance = new OneTimeActionResponseProto();
    /**
     * Presence bits: 0x1 modelExtra_, 0x2 modelGamification_, 0x4 modelTotalKm_.
     */
    int bits;
    GamificationActionResponseProto modelExtra_ = GamificationActionResponseProto.getDefaultInstance();
    GamificationSectionPoiResponseProto modelGamification_ = GamificationSectionPoiResponseProto.getDefaultInstance();
    ResultCodeResponseProto modelTotalKm_ = ResultCodeResponseProto.getDefaultInstance();
    /**
     * Holds -1 until getSerializedSize runs once, and the computed length after that.
     */
    private int size = -1;

    private OneTimeActionResponseProto() {
    }

    OneTimeActionResponseProto(OneTimeActionResponseProtoBuilder builder) { super(builder); }
    public static OneTimeActionResponseProto getDefaultInstance() { return defaultInstance; }
    public OneTimeActionResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GamificationActionResponseProto getModelExtra() { return modelExtra_; }
    public GamificationSectionPoiResponseProto getModelGamification() { return modelGamification_; }
    /**
     * Returns ResultCodeResponseProto's default instance when field 3 is absent, which getters
     * alone cannot tell apart from an empty one that was sent.
     */
    public ResultCodeResponseProto getModelTotalKm() { return modelTotalKm_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Output follows field-number order 1, 2, 3, with each field written as tag, length and
        // body.
        if ((bits & 0x1) != 0) output.writeMessage(1, modelExtra_);
        if ((bits & 0x2) != 0) output.writeMessage(2, modelGamification_);
        if ((bits & 0x4) != 0) output.writeMessage(3, modelTotalKm_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // computeMessageSize counts the tag, the length prefix and the nested message's own size.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, modelExtra_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, modelGamification_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, modelTotalKm_);
        // Caches the sum, so the result relies on the fields staying unchanged after the first
        // call.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static OneTimeActionResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a fresh builder; bytes that end mid-field or carry a bad tag make
        // mergeFrom throw InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static OneTimeActionResponseProtoBuilder newBuilder() { return new OneTimeActionResponseProtoBuilder(); }
    public OneTimeActionResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the present fields, so the builder starts with exactly this message's content
     * and unknown fields.
     */
    public OneTimeActionResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected OneTimeActionResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
