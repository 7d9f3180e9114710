/*
 * Immutable protobuf message for a report: a header, customer, duration, label, position, text,
 * time, type and repeated byte payloads. It is created by PoiReportRequestBuilder or taken as the
 * shared empty default. Presence bits decide which singular fields writeTo emits, in field-number
 * order, followed by every payload and then any unknown fields. getSerializedSize mirrors that
 * walk and caches the total. Getters return defaults when a field is absent, and only customer has
 * a has-check.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;

public final class PoiReportRequestProto extends GeneratedMessage {
    private static final PoiReportRequestProto defaultInstance = new PoiReportRequestProto();
    /**
     * Same bit layout as the builder: one bit per singular field, from 0x1 for header up to 0x80
     * for type.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    CustomerProto customer_ = CustomerProto.getDefaultInstance();
    long duration_;
    String label_ = "";
    CoordinatesProto position_ = CoordinatesProto.getDefaultInstance();
    String text_ = "";
    long time_;
    int type_;
    List<ByteString> payloads_ = Collections.emptyList();
    /**
     * Cached wire size. -1 means it has not yet been computed.
     */
    private int size = -1;

    private PoiReportRequestProto() {
    }

    PoiReportRequestProto(PoiReportRequestBuilder builder) { super(builder); }
    public static PoiReportRequestProto getDefaultInstance() { return defaultInstance; }
    public PoiReportRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    /**
     * Tells a missing customer apart from one set to the default instance, since getCustomer
     * returns the default in both cases.
     */
    public boolean hasCustomer() { return (bits & 0x2) != 0; }
    public CustomerProto getCustomer() { return customer_; }
    public long getDuration() { return duration_; }
    public String getLabel() { return label_; }
    public CoordinatesProto getPosition() { return position_; }
    public String getText() { return text_; }
    public long getTime() { return time_; }
    public int getType() { return type_; }
    public List<ByteString> getPayloadsList() { return payloads_; }
    public int getPayloadsCount() { return payloads_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getPayloadsCount() - 1.
     */
    public ByteString getPayloads(int index) { return payloads_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeMessage(2, customer_);
        if ((bits & 0x4) != 0) output.writeInt64(3, duration_);
        // Presence, not value, decides output. A label set to the empty string still writes its
        // tag and a zero length.
        if ((bits & 0x8) != 0) output.writeString(4, label_);
        if ((bits & 0x10) != 0) output.writeMessage(5, position_);
        if ((bits & 0x20) != 0) output.writeString(6, text_);
        if ((bits & 0x40) != 0) output.writeInt64(7, time_);
        if ((bits & 0x80) != 0) output.writeInt32(8, type_);
        // An empty byte string still writes a tag and a zero length, so it survives a round trip
        // as an entry.
        for (ByteString v : payloads_) output.writeBytes(9, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, customer_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, duration_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, label_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeMessageSize(5, position_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, text_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt64Size(7, time_);
        // A negative type takes ten varint bytes plus the tag, because int32 values are
        // sign-extended to 64 bits on the wire.
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, type_);
        for (ByteString v : payloads_) n += CodedOutputStream.computeBytesSize(9, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PoiReportRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PoiReportRequestBuilder newBuilder() { return new PoiReportRequestBuilder(); }
    public PoiReportRequestBuilder newBuilderForType() { return newBuilder(); }
    public PoiReportRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PoiReportRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
