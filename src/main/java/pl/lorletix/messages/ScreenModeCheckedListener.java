package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ScreenModeCheckedListener extends GeneratedMessage {
    private static final ScreenModeCheckedListener defaultInstance = new ScreenModeCheckedListener();
    int bits;
    String mac_ = "";
    boolean remove_ = false;
    BarListener header_ = pl.lorletix.proto.messages.ObdHeaderProto.getDefaultInstance();
    private int size = -1;

    private ScreenModeCheckedListener() {
    }

    ScreenModeCheckedListener(ScreenHelpClickListener builder) {
        super(builder);
    }

    public static ScreenModeCheckedListener getDefaultInstance() {
        return defaultInstance;
    }

    public ScreenModeCheckedListener getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasMac() {
        return (bits & 0x1) != 0;
    }

    public String getMac() {
        return mac_;
    }

    public boolean hasRemove() {
        return (bits & 0x2) != 0;
    }

    public boolean getRemove() {
        return remove_;
    }

    public boolean hasHeader() {
        return (bits & 0x4) != 0;
    }

    public BarListener getHeader() {
        return header_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, mac_);
        if ((bits & 0x2) != 0) output.writeBool(2, remove_);
        if ((bits & 0x4) != 0) output.writeMessage(3, header_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, mac_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, remove_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, header_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ScreenModeCheckedListener parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ScreenHelpClickListener newBuilder() {
        return new ScreenHelpClickListener();
    }

    public ScreenHelpClickListener newBuilderForType() {
        return newBuilder();
    }

    public ScreenHelpClickListener toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected ScreenHelpClickListener newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
