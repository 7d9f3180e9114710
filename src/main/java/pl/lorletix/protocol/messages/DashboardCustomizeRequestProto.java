/*
 * Immutable request message with an optional CukHeaderProto header, a repeated list of
 * DashboardWidgetProto entries and a nick string.
 * DashboardCustomizeRequestProtoBuilder.buildPartial creates it, and parseFrom decodes bytes
 * through that builder. writeTo emits field 1, then every widget as field 2 in list order, then
 * field 3 and any unknown fields.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;

public final class DashboardCustomizeRequestProto extends GeneratedMessage {
    private static final DashboardCustomizeRequestProto defaultInstance = new DashboardCustomizeRequestProto();
    /**
     * Presence mask: 0x1 header, 0x4 nick; widgets have no bit and are written whenever the list
     * is non-empty.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Empty immutable list by default; built messages receive an unmodifiable copy of the
     * builder's list, so getWidgetsList callers cannot change it.
     */
    List<DashboardWidgetProto> widgets_ = Collections.emptyList();
    String nick_ = "";
    private int size = -1;

    private DashboardCustomizeRequestProto() {
    }

    DashboardCustomizeRequestProto(DashboardCustomizeRequestProtoBuilder builder) { super(builder); }
    public static DashboardCustomizeRequestProto getDefaultInstance() { return defaultInstance; }
    public DashboardCustomizeRequestProto getDefaultInstanceForType() { return defaultInstance; }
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
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        for (DashboardWidgetProto v : widgets_) output.writeMessage(2, v);
        if ((bits & 0x4) != 0) output.writeString(3, nick_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // Each widget adds its tag, length prefix and body: two widgets of 3 bytes each add 2 * (1
        // + 1 + 3) = 10 bytes.
        for (DashboardWidgetProto v : widgets_) n += CodedOutputStream.computeMessageSize(2, v);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, nick_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DashboardCustomizeRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DashboardCustomizeRequestProtoBuilder newBuilder() { return new DashboardCustomizeRequestProtoBuilder(); }
    public DashboardCustomizeRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public DashboardCustomizeRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DashboardCustomizeRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
