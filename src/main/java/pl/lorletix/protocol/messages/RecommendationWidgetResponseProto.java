/*
 * Immutable response message whose only content is an ordered list of DashboardWidgetDataProto
 * entries, each written as a field 1 record. It is created by
 * RecommendationWidgetResponseProtoBuilder or decoded by parseFrom through one, and toBuilder
 * appends its widgets into a fresh builder. Serialization walks the list in order and then writes
 * any unknown fields, with the byte total cached after the first getSerializedSize call.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class RecommendationWidgetResponseProto extends GeneratedMessage {
    private static final RecommendationWidgetResponseProto defaultInstance = new RecommendationWidgetResponseProto();
    int bits;
    /**
     * Empty by default. Built instances get an unmodifiable copy of the builder's list.
     */
    List<DashboardWidgetDataProto> widgets_ = Collections.emptyList();
    private int size = -1;

    private RecommendationWidgetResponseProto() {
    }

    RecommendationWidgetResponseProto(RecommendationWidgetResponseProtoBuilder builder) { super(builder); }
    public static RecommendationWidgetResponseProto getDefaultInstance() { return defaultInstance; }
    public RecommendationWidgetResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<DashboardWidgetDataProto> getWidgetsList() { return widgets_; }
    public int getWidgetsCount() { return widgets_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getWidgetsCount() - 1.
     */
    public DashboardWidgetDataProto getWidgets(int index) { return widgets_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty list writes nothing, so a message with no widgets and no unknown fields
        // serializes to zero bytes.
        for (DashboardWidgetDataProto v : widgets_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each entry costs 1 tag byte, a length varint and its own size. For example, two entries
        // of 3 bytes each total 2 × (1 + 1 + 3) = 10.
        for (DashboardWidgetDataProto v : widgets_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static RecommendationWidgetResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decodes through a fresh builder; malformed bytes raise InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static RecommendationWidgetResponseProtoBuilder newBuilder() { return new RecommendationWidgetResponseProtoBuilder(); }
    public RecommendationWidgetResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public RecommendationWidgetResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected RecommendationWidgetResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
