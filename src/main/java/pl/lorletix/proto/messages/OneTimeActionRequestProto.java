/*
 * Immutable request carrying up to three nested messages, each with a presence bit. Instances come
 * only from OneTimeActionRequestBuilder.buildPartial, or from parseFrom, which runs the builder's
 * wire parser. writeTo emits the present fields in field-number order, then any unknown fields,
 * and getSerializedSize computes and caches the matching byte count.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.GamificationActionRequestProto;
import pl.lorletix.messages.GamificationSectionPoiRequestProto;

public final class OneTimeActionRequestProto extends GeneratedMessage {
    /**
     * Shared empty instance with bits 0; every getter on it returns a default sub-message.
     */
    private static final OneTimeActionRequestProto defaultInstance = new OneTimeActionRequestProto();
    int bits;
    GamificationActionRequestProto modelExtra_ = GamificationActionRequestProto.getDefaultInstance();
    GamificationSectionPoiRequestProto modelGamification_ = GamificationSectionPoiRequestProto.getDefaultInstance();
    StatusRequestProto modelTotalKm_ = StatusRequestProto.getDefaultInstance();
    /**
     * Cached serialized size, where -1 means it has not been computed yet. The first
     * getSerializedSize call stores the total and later calls return it without recomputing.
     */
    private int size = -1;

    private OneTimeActionRequestProto() {
    }

    OneTimeActionRequestProto(OneTimeActionRequestBuilder builder) { super(builder); }
    public static OneTimeActionRequestProto getDefaultInstance() { return defaultInstance; }
    public OneTimeActionRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns the default instance when the field was never set; presence lives only in bits.
     */
    public GamificationActionRequestProto getModelExtra() { return modelExtra_; }
    public GamificationSectionPoiRequestProto getModelGamification() { return modelGamification_; }
    public StatusRequestProto getModelTotalKm() { return modelTotalKm_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written only when their bit is set, so an unset field costs no bytes at all.
        if ((bits & 0x1) != 0) output.writeMessage(1, modelExtra_);
        if ((bits & 0x2) != 0) output.writeMessage(2, modelGamification_);
        if ((bits & 0x4) != 0) output.writeMessage(3, modelTotalKm_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, modelExtra_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, modelGamification_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, modelTotalKm_);
        // The unknown fields' size is added so the total matches what writeTo emits.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static OneTimeActionRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException from the parse; buildParsed itself
        // never rejects a message.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static OneTimeActionRequestBuilder newBuilder() { return new OneTimeActionRequestBuilder(); }
    public OneTimeActionRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Only fields present here are copied into the new builder, so toBuilder on the default
     * instance gives an empty builder.
     */
    public OneTimeActionRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected OneTimeActionRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
