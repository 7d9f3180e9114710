package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class PoiReportRequestBuilder extends GeneratedMessage.Builder<PoiReportRequestBuilder> {
    int bits;
    CustomerProto customer_ = CustomerProto.getDefaultInstance();
    long duration_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    String label_ = "";
    CoordinatesProto position_ = CoordinatesProto.getDefaultInstance();
    String text_ = "";
    long time_ = 0L;
    int type_ = 0;
    List<ByteString> payloads_ = new ArrayList<ByteString>();

    PoiReportRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public PoiReportRequestProto getDefaultInstanceForType() {
        return PoiReportRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public PoiReportRequestProto build() {
        PoiReportRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    PoiReportRequestProto buildParsed() throws InvalidProtocolBufferException {
        PoiReportRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public PoiReportRequestProto buildPartial() {
        PoiReportRequestProto result = new PoiReportRequestProto(this);
        result.bits = bits;
        result.customer_ = customer_;
        result.duration_ = duration_;
        result.header_ = header_;
        result.label_ = label_;
        result.position_ = position_;
        result.text_ = text_;
        result.time_ = time_;
        result.type_ = type_;
        result.payloads_ = Collections.unmodifiableList(new ArrayList<ByteString>(payloads_));
        onBuilt();
        return result;
    }

    public PoiReportRequestBuilder mergeFrom(PoiReportRequestProto other) {
        if ((other.bits & 0x1) != 0) customer_ = other.customer_;
        if ((other.bits & 0x2) != 0) duration_ = other.duration_;
        if ((other.bits & 0x4) != 0) header_ = other.header_;
        if ((other.bits & 0x8) != 0) label_ = other.label_;
        if ((other.bits & 0x10) != 0) position_ = other.position_;
        if ((other.bits & 0x20) != 0) text_ = other.text_;
        if ((other.bits & 0x40) != 0) time_ = other.time_;
        if ((other.bits & 0x80) != 0) type_ = other.type_;
        payloads_.addAll(other.payloads_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PoiReportRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    CustomerProtoBuilder sub1 = CustomerProto.newBuilder();
                    input.readMessage(sub1, registry);
                    customer_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 16:
                    duration_ = input.readInt64();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub3 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub3, registry);
                    header_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 34:
                    label_ = input.readString();
                    bits |= 0x8;
                    break;
                case 42:
                    CoordinatesProtoBuilder sub5 = CoordinatesProto.newBuilder();
                    input.readMessage(sub5, registry);
                    position_ = sub5.buildPartial();
                    bits |= 0x10;
                    break;
                case 50:
                    text_ = input.readString();
                    bits |= 0x20;
                    break;
                case 56:
                    time_ = input.readInt64();
                    bits |= 0x40;
                    break;
                case 64:
                    type_ = input.readInt32();
                    bits |= 0x80;
                    break;
                case 74:
                    payloads_.add(input.readBytes());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PoiReportRequestBuilder setCustomer(CustomerProto value) {
        if (value == null) throw new NullPointerException();
        customer_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder setCustomer(CustomerProtoBuilder builder) {
        return setCustomer(builder.build());
    }

    public PoiReportRequestBuilder setDuration(long value) {
        duration_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public PoiReportRequestBuilder setLabel(String value) {
        if (value == null) throw new NullPointerException();
        label_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder setPosition(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        position_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder setPosition(CoordinatesProtoBuilder builder) {
        return setPosition(builder.build());
    }

    public PoiReportRequestBuilder setText(String value) {
        if (value == null) throw new NullPointerException();
        text_ = value;
        bits |= 0x20;
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder setTime(long value) {
        time_ = value;
        bits |= 0x40;
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder setType(int value) {
        type_ = value;
        bits |= 0x80;
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder addPayloads(ByteString value) {
        if (value == null) throw new NullPointerException();
        payloads_.add(value);
        onChanged();
        return this;
    }

    public PoiReportRequestBuilder addAllPayloads(Iterable<? extends ByteString> values) {
        for (ByteString v : values) addPayloads(v);
        return this;
    }
}
