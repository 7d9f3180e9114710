/*
 * Holds a decoded message with three int32 fields. Values get in only through the builder, whose
 * buildPartial copies its fields and presence bits into a new instance. The bits field records
 * which of fields 1 to 3 were set, and writeTo and getSerializedSize handle only those fields,
 * then any unknown fields kept from parsing. The serialized size is computed once and then cached
 * in size.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DvrGetNumberOfDaysToOffResponseProto extends GeneratedMessage {
    /**
     * Shared empty instance made by the private constructor. Its bits is 0, so it serializes to
     * nothing but unknown fields, and every getter returns 0.
     */
    private static final DvrGetNumberOfDaysToOffResponseProto defaultInstance = new DvrGetNumberOfDaysToOffResponseProto();
    /**
     * Presence mask: 0x1 is activationOff_, 0x2 is status_ and 0x4 is subscriptionOff_. A getter
     * alone cannot tell an unset field from one set to 0; only this mask can.
     */
    int bits;
    int activationOff_;
    int status_;
    int subscriptionOff_;
    /**
     * -1 means the size has not been computed yet. The first getSerializedSize call replaces it
     * with the real byte count.
     */
    private int size = -1;

    private DvrGetNumberOfDaysToOffResponseProto() {
    }

    DvrGetNumberOfDaysToOffResponseProto(DvrGetNumberOfDaysToOffResponseProtoBuilder builder) { super(builder); }
    public static DvrGetNumberOfDaysToOffResponseProto getDefaultInstance() { return defaultInstance; }
    public DvrGetNumberOfDaysToOffResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getActivationOff() { return activationOff_; }
    public int getStatus() { return status_; }
    public int getSubscriptionOff() { return subscriptionOff_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when their bit is set. A field
        // explicitly set to 0 is still written, while an unset one is left out.
        if ((bits & 0x1) != 0) output.writeInt32(1, activationOff_);
        if ((bits & 0x2) != 0) output.writeInt32(2, status_);
        if ((bits & 0x4) != 0) output.writeInt32(3, subscriptionOff_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Later calls return the cached count. buildPartial has already filled every field before
        // the message is handed out, so the first count taken stays valid.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, activationOff_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, status_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, subscriptionOff_);
        // Unknown fields are included so the total matches exactly what writeTo emits.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DvrGetNumberOfDaysToOffResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding runs through the builder's stream-based mergeFrom. A field missing from data
        // keeps its default and clear bit, and a field that appears twice keeps its last value.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DvrGetNumberOfDaysToOffResponseProtoBuilder newBuilder() { return new DvrGetNumberOfDaysToOffResponseProtoBuilder(); }
    public DvrGetNumberOfDaysToOffResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Only fields whose bits are set are copied, along with the unknown fields, so the new builder
     * reproduces this message's presence exactly.
     */
    public DvrGetNumberOfDaysToOffResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DvrGetNumberOfDaysToOffResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
