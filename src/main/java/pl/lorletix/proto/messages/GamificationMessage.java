/*
 * Immutable envelope holding two optional nested messages: OneTimeActionTicketsProto at field 1
 * and GamificationUserProfileProto at field 2. Presence is tracked in bits as 0x1 and 0x2 and
 * exposed through hasTickets and hasUserProfile. Each nested message is written length-prefixed
 * after the envelope checks its flag. parseFrom accepts either a byte array or a ByteString and
 * decodes through GamificationMessageBuilder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.protocol.messages.OneTimeActionTicketsProto;

public final class GamificationMessage extends GeneratedMessage {
    private static final GamificationMessage defaultInstance = new GamificationMessage();
    int bits;
    /**
     * Defaults to the tickets type's default instance, so getTickets never returns null;
     * hasTickets says whether the field was actually set.
     */
    OneTimeActionTicketsProto tickets_ = OneTimeActionTicketsProto.getDefaultInstance();
    GamificationUserProfileProto userProfile_ = GamificationUserProfileProto.getDefaultInstance();
    /**
     * Cached length, -1 until computed; it depends on the nested messages staying unchanged too.
     */
    private int size = -1;

    private GamificationMessage() {
    }

    GamificationMessage(GamificationMessageBuilder builder) { super(builder); }
    public static GamificationMessage getDefaultInstance() { return defaultInstance; }
    public GamificationMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean hasTickets() { return (bits & 0x1) != 0; }
    public OneTimeActionTicketsProto getTickets() { return tickets_; }
    public boolean hasUserProfile() { return (bits & 0x2) != 0; }
    public GamificationUserProfileProto getUserProfile() { return userProfile_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Nested messages are written with a length prefix, which is the child's own
        // getSerializedSize.
        if ((bits & 0x1) != 0) output.writeMessage(1, tickets_);
        if ((bits & 0x2) != 0) output.writeMessage(2, userProfile_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each nested length comes from the child, which caches its own value; the sum is then
        // cached here as well.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, tickets_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, userProfile_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GamificationMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    /**
     * Same decoding path as the byte array overload, starting from a ByteString.
     */
    public static GamificationMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GamificationMessageBuilder newBuilder() { return new GamificationMessageBuilder(); }
    public GamificationMessageBuilder newBuilderForType() { return newBuilder(); }
    public GamificationMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    /**
     * The parent is ignored, so the returned builder is standalone.
     */
    @Override
    protected GamificationMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
