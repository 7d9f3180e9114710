/*
 * Mutable builder for PoiReportRequestProto, with eight optional fields tracked by presence bits
 * and one repeated bytes field kept in a list. Setters and both mergeFrom overloads update the
 * fields and their bits. buildPartial copies everything into a new message: it shares the
 * sub-messages and strings but freezes a copy of the payload list. Merging from another message
 * combines nested messages when both sides hold one, whereas parsing from the wire replaces them.
 * Every reference setter refuses null.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class PoiReportRequestBuilder extends GeneratedMessage.Builder<PoiReportRequestBuilder> {
    /**
     * Presence mask in field order: 0x1 header, 0x2 customer, 0x4 duration, 0x8 label, 0x10
     * position, 0x20 text, 0x40 time and 0x80 type. Payloads have no bit.
     */
    int bits;
    /**
     * Sub-message fields start at their type's default instance, so they are never null, even
     * before a setter runs.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    CustomerProto customer_ = CustomerProto.getDefaultInstance();
    long duration_;
    String label_ = "";
    CoordinatesProto position_ = CoordinatesProto.getDefaultInstance();
    String text_ = "";
    long time_;
    int type_;
    List<ByteString> payloads_ = new ArrayList<ByteString>();

    PoiReportRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PoiReportRequestProto getDefaultInstanceForType() { return PoiReportRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PoiReportRequestProto build() { return buildPartial(); }
    PoiReportRequestProto buildParsed() { return buildPartial(); }

    public PoiReportRequestProto buildPartial() {
        PoiReportRequestProto result = new PoiReportRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.customer_ = customer_;
        result.duration_ = duration_;
        result.label_ = label_;
        result.position_ = position_;
        result.text_ = text_;
        result.time_ = time_;
        result.type_ = type_;
        // Because of the copy, payloads added after building do not show up in the returned
        // message.
        result.payloads_ = Collections.unmodifiableList(new ArrayList<ByteString>(payloads_));
        onBuilt();
        return result;
    }

    public PoiReportRequestBuilder mergeFrom(PoiReportRequestProto other) {
        // If this builder already has a header, it is merged with other's header through the
        // header's own builder. Otherwise other's header is taken as is. Customer and position
        // follow the same rule.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) customer_ = (bits & 0x2) != 0 ? customer_.toBuilder().mergeFrom(other.customer_).buildPartial() : other.customer_;
        // Scalar and string fields simply take other's value when its bit is set.
        if ((other.bits & 0x4) != 0) duration_ = other.duration_;
        if ((other.bits & 0x8) != 0) label_ = other.label_;
        if ((other.bits & 0x10) != 0) position_ = (bits & 0x10) != 0 ? position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
        if ((other.bits & 0x20) != 0) text_ = other.text_;
        if ((other.bits & 0x40) != 0) time_ = other.time_;
        if ((other.bits & 0x80) != 0) type_ = other.type_;
        // Payloads from other are appended after this builder's own, not replaced.
        payloads_.addAll(other.payloads_);
        // OR-ing the masks marks every field that either side had present.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PoiReportRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Tags are the field number times eight plus the wire type. So 10, 18, 34, 42, 50 and
            // 74 are length-delimited fields 1, 2, 4, 5, 6 and 9, while 24, 56 and 64 are varint
            // fields 3, 7 and 8.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // A sub-message read here replaces any earlier one. mergeFrom with a message
                // instead combines the two.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: CustomerProtoBuilder sub2 = CustomerProto.newBuilder(); input.readMessage(sub2, registry); customer_ = sub2.buildPartial(); bits |= 0x2; break;
                case 24: duration_ = input.readInt64(); bits |= 0x4; break;
                case 34: label_ = input.readString(); bits |= 0x8; break;
                case 42: CoordinatesProtoBuilder sub5 = CoordinatesProto.newBuilder(); input.readMessage(sub5, registry); position_ = sub5.buildPartial(); bits |= 0x10; break;
                case 50: text_ = input.readString(); bits |= 0x20; break;
                case 56: time_ = input.readInt64(); bits |= 0x40; break;
                case 64: type_ = input.readInt32(); bits |= 0x80; break;
                // Each occurrence of field 9 appends one byte string.
                case 74: payloads_.add(input.readBytes()); break;
                // Unlisted field numbers are kept as unknown fields. A false return means an
                // end-group tag was read, which ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PoiReportRequestBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public PoiReportRequestBuilder setCustomer(CustomerProto value) {
        if (value == null) throw new NullPointerException();
        customer_ = value; bits |= 0x2; onChanged(); return this;
    }

    public PoiReportRequestBuilder setDuration(long value) { duration_ = value; bits |= 0x4; onChanged(); return this; }

    public PoiReportRequestBuilder setLabel(String value) {
        if (value == null) throw new NullPointerException();
        label_ = value; bits |= 0x8; onChanged(); return this;
    }

    public PoiReportRequestBuilder setPosition(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        position_ = value; bits |= 0x10; onChanged(); return this;
    }

    public PoiReportRequestBuilder setText(String value) {
        if (value == null) throw new NullPointerException();
        text_ = value; bits |= 0x20; onChanged(); return this;
    }

    public PoiReportRequestBuilder setTime(long value) { time_ = value; bits |= 0x40; onChanged(); return this; }
    public PoiReportRequestBuilder setType(int value) { type_ = value; bits |= 0x80; onChanged(); return this; }

    public PoiReportRequestBuilder addPayloads(ByteString value) {
        if (value == null) throw new NullPointerException();
        payloads_.add(value); onChanged(); return this;
    }

    public PoiReportRequestBuilder addAllPayloads(Iterable<? extends ByteString> values) {
        // A null element throws partway through, and the elements before it stay added.
        for (ByteString v : values) addPayloads(v);
        return this;
    }
}
