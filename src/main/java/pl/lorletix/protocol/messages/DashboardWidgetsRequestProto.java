/*
 * Immutable request message carrying a CukHeaderProto header, an ordered list of
 * DashboardWidgetProto entries, and nick and title strings. It is built by
 * DashboardWidgetsRequestProtoBuilder or decoded by parseFrom through one, and toBuilder merges it
 * back into a fresh builder. Singular fields are serialized only when their bit in bits is set,
 * while every widget in the list is written as its own length-delimited field 2 record.
 * getSerializedSize mirrors writeTo and caches the result.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;

public final class DashboardWidgetsRequestProto extends GeneratedMessage {
    private static final DashboardWidgetsRequestProto defaultInstance = new DashboardWidgetsRequestProto();
    int bits;
    /**
     * An unset header reads as the CukHeaderProto default instance rather than null, so callers
     * can read it without a presence check.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * The list's presence is its size rather than a bit. Built instances hold an unmodifiable copy
     * of the builder's list.
     */
    List<DashboardWidgetProto> widgets_ = Collections.emptyList();
    String nick_ = "";
    String title_ = "";
    private int size = -1;

    private DashboardWidgetsRequestProto() {
    }

    DashboardWidgetsRequestProto(DashboardWidgetsRequestProtoBuilder builder) { super(builder); }
    public static DashboardWidgetsRequestProto getDefaultInstance() { return defaultInstance; }
    public DashboardWidgetsRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public List<DashboardWidgetProto> getWidgetsList() { return widgets_; }
    public int getWidgetsCount() { return widgets_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getWidgetsCount() - 1.
     */
    public DashboardWidgetProto getWidgets(int index) { return widgets_.get(index); }
    public String getNick() { return nick_; }
    public String getTitle() { return title_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Each widget is written with tag 18 in list order, so the order survives a round trip. An
        // empty list writes nothing.
        for (DashboardWidgetProto v : widgets_) output.writeMessage(2, v);
        if ((bits & 0x4) != 0) output.writeString(3, nick_);
        if ((bits & 0x8) != 0) output.writeString(4, title_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The stored total includes the unknown fields.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // computeMessageSize adds a tag byte and a length prefix to each widget's own size. For
        // example, a widget with only id 5 set is 2 bytes, giving 1 + 1 + 2 = 4 bytes.
        for (DashboardWidgetProto v : widgets_) n += CodedOutputStream.computeMessageSize(2, v);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, nick_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, title_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DashboardWidgetsRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DashboardWidgetsRequestProtoBuilder newBuilder() { return new DashboardWidgetsRequestProtoBuilder(); }
    public DashboardWidgetsRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder holding copies of all set fields, with this message's widgets appended.
     */
    public DashboardWidgetsRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DashboardWidgetsRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
