/*
 * Immutable request message with an optional CukHeaderProto header, a loggedIn flag and a nick
 * string, numbered 1 to 3 with presence bits 0x1, 0x2 and 0x4. DashboardRequestProtoBuilder
 * produces it, and parseFrom decodes bytes through that builder. writeTo and getSerializedSize
 * emit only fields whose bits are set, followed by preserved unknown fields.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class DashboardRequestProto extends GeneratedMessage {
    private static final DashboardRequestProto defaultInstance = new DashboardRequestProto();
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    boolean loggedIn_;
    String nick_ = "";
    /**
     * -1 means not yet computed; getSerializedSize fills it on first use and returns it unchanged
     * afterwards.
     */
    private int size = -1;

    private DashboardRequestProto() {
    }

    DashboardRequestProto(DashboardRequestProtoBuilder builder) { super(builder); }
    public static DashboardRequestProto getDefaultInstance() { return defaultInstance; }
    public DashboardRequestProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * No descriptors are attached, so reflective field access through the library base class
     * throws UnsupportedOperationException.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    /**
     * No has-method: an unset loggedIn and false look the same to callers.
     */
    public boolean getLoggedIn() { return loggedIn_; }
    public String getNick() { return nick_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeBool(2, loggedIn_);
        if ((bits & 0x4) != 0) output.writeString(3, nick_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, loggedIn_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, nick_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DashboardRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DashboardRequestProtoBuilder newBuilder() { return new DashboardRequestProtoBuilder(); }
    public DashboardRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public DashboardRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DashboardRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
