/*
 * Immutable protocol-buffer message holding a repeated list of StatisticsData items under field
 * number 1. It is made only through StatisticsWidgetProtoBuilder, which hands over a frozen copy
 * of its list. writeTo emits each item as field 1 and then the unknown fields kept from parsing.
 * getSerializedSize adds up the same bytes and caches the total. No descriptors exist, so
 * reflective access through the field accessor table always throws.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.StatisticsData;

public final class StatisticsWidgetProto extends GeneratedMessage {
    /**
     * Built by the no-argument constructor without a builder, so it has an empty item list.
     */
    private static final StatisticsWidgetProto defaultInstance = new StatisticsWidgetProto();
    int bits;
    List<StatisticsData> items_ = Collections.emptyList();
    /**
     * Cached serialized size, where -1 means not yet computed; caching holds because items_ and
     * the unknown fields do not change once the message is built.
     */
    private int size = -1;

    private StatisticsWidgetProto() {
    }

    StatisticsWidgetProto(StatisticsWidgetProtoBuilder builder) { super(builder); }
    public static StatisticsWidgetProto getDefaultInstance() { return defaultInstance; }
    public StatisticsWidgetProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<StatisticsData> getItemsList() { return items_; }
    public int getItemsCount() { return items_.size(); }
    public StatisticsData getItems(int index) { return items_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (StatisticsData v : items_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        for (StatisticsData v : items_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static StatisticsWidgetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static StatisticsWidgetProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static StatisticsWidgetProtoBuilder newBuilder() { return new StatisticsWidgetProtoBuilder(); }
    public StatisticsWidgetProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The returned builder starts with a copy of this message's items and unknown fields, so
     * changes to it leave this message as it is.
     */
    public StatisticsWidgetProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected StatisticsWidgetProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
