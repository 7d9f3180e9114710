/*
 * Immutable message for the three fields gathered by ScreenHelpClickListener, with getters,
 * protobuf encoding and a cached size. writeTo emits header_, mac_ and remove_ only where bits has
 * 0x1, 0x2 or 0x4 set, then any unknown fields kept from parsing. getSerializedSize adds up the
 * same pieces.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.ObdHeaderProto;

public final class ScreenModeCheckedListener extends GeneratedMessage {
    /**
     * Made with the private constructor, so bits is 0 and nothing but unknown fields would be
     * written for it.
     */
    private static final ScreenModeCheckedListener defaultInstance = new ScreenModeCheckedListener();
    int bits;
    BarListener header_ = ObdHeaderProto.getDefaultInstance();
    String mac_ = "";
    boolean remove_;
    private int size = -1;

    private ScreenModeCheckedListener() {
    }

    ScreenModeCheckedListener(ScreenHelpClickListener builder) { super(builder); }
    public static ScreenModeCheckedListener getDefaultInstance() { return defaultInstance; }
    public ScreenModeCheckedListener getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public BarListener getHeader() { return header_; }
    public String getMac() { return mac_; }
    public boolean getRemove() { return remove_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, mac_);
        // remove_ is written whenever its bit is set, even when it is false, so an explicit false
        // is kept through a round trip.
        if ((bits & 0x4) != 0) output.writeBool(3, remove_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // size is computed once; -1 means it has not been computed yet.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, mac_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, remove_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ScreenModeCheckedListener parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decodes through a fresh builder; malformed bytes raise InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ScreenHelpClickListener newBuilder() { return new ScreenHelpClickListener(); }
    public ScreenHelpClickListener newBuilderForType() { return newBuilder(); }
    public ScreenHelpClickListener toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ScreenHelpClickListener newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
