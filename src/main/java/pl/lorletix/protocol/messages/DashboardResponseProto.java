/*
 * Immutable response message holding a repeated list of DashboardWidgetProto entries (field 1) and
 * an optional email string (field 2, bit 0x2). DashboardResponseProtoBuilder creates it, and
 * parseFrom decodes bytes through that builder. writeTo emits each widget in list order, then the
 * email if set, then unknown fields.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class DashboardResponseProto extends GeneratedMessage {
    private static final DashboardResponseProto defaultInstance = new DashboardResponseProto();
    /**
     * Only bit 0x2 is tested here; the widgets list needs no bit because an empty list writes
     * nothing.
     */
    int bits;
    List<DashboardWidgetProto> widgets_ = Collections.emptyList();
    String email_ = "";
    private int size = -1;

    private DashboardResponseProto() {
    }

    DashboardResponseProto(DashboardResponseProtoBuilder builder) { super(builder); }
    public static DashboardResponseProto getDefaultInstance() { return defaultInstance; }
    public DashboardResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<DashboardWidgetProto> getWidgetsList() { return widgets_; }
    public int getWidgetsCount() { return widgets_.size(); }
    public DashboardWidgetProto getWidgets(int index) { return widgets_.get(index); }
    /**
     * Tells an email set to the empty string apart from no email at all, which getEmail alone
     * cannot.
     */
    public boolean hasEmail() { return (bits & 0x2) != 0; }
    public String getEmail() { return email_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (DashboardWidgetProto v : widgets_) output.writeMessage(1, v);
        if ((bits & 0x2) != 0) output.writeString(2, email_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each widget costs a tag byte, a length varint and its body: one 200-byte widget adds 1 +
        // 2 + 200 = 203, since 200 needs a two-byte length.
        for (DashboardWidgetProto v : widgets_) n += CodedOutputStream.computeMessageSize(1, v);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, email_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DashboardResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DashboardResponseProtoBuilder newBuilder() { return new DashboardResponseProtoBuilder(); }
    public DashboardResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public DashboardResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DashboardResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
