/*
 * Immutable response message holding two repeated lists of AutostopMessageProto, messages and
 * trackOffers, plus an optional int status, with protobuf encoding and parsing. Its
 * package-private fields are filled only by AutostopGetMessagesResponseProtoBuilder.buildPartial.
 * parseFrom runs bytes through a fresh builder. The encoded size is computed once and cached,
 * which relies on the fields not changing after build.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AutostopMessageProto;

public final class AutostopGetMessagesResponseProto extends GeneratedMessage {
    private static final AutostopGetMessagesResponseProto defaultInstance = new AutostopGetMessagesResponseProto();
    /**
     * Only bit 0x2 is used here, marking status as set. The lists need no bit because an empty
     * list simply writes nothing.
     */
    int bits;
    List<AutostopMessageProto> messages_ = Collections.emptyList();
    int status_;
    List<AutostopMessageProto> trackOffers_ = Collections.emptyList();
    /**
     * -1 means not yet computed.
     */
    private int size = -1;

    private AutostopGetMessagesResponseProto() {
    }

    AutostopGetMessagesResponseProto(AutostopGetMessagesResponseProtoBuilder builder) { super(builder); }
    public static AutostopGetMessagesResponseProto getDefaultInstance() { return defaultInstance; }
    public AutostopGetMessagesResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<AutostopMessageProto> getMessagesList() { return messages_; }
    public int getMessagesCount() { return messages_.size(); }
    public AutostopMessageProto getMessages(int index) { return messages_.get(index); }
    public int getStatus() { return status_; }
    public List<AutostopMessageProto> getTrackOffersList() { return trackOffers_; }
    public int getTrackOffersCount() { return trackOffers_.size(); }
    public AutostopMessageProto getTrackOffers(int index) { return trackOffers_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each list element is written as its own field-1 or field-3 entry, and unknown fields go
        // last.
        for (AutostopMessageProto v : messages_) output.writeMessage(1, v);
        // Status is written only when explicitly set. So an unset status and a status set to 0
        // serialize differently: the latter adds a tag byte and a zero byte.
        if ((bits & 0x2) != 0) output.writeInt32(2, status_);
        for (AutostopMessageProto v : trackOffers_) output.writeMessage(3, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Example: a status of 5 and two empty lists give 2 bytes (one tag byte, one value byte)
        // plus the unknown fields.
        if (size != -1) return size;
        int n = 0;
        for (AutostopMessageProto v : messages_) n += CodedOutputStream.computeMessageSize(1, v);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, status_);
        for (AutostopMessageProto v : trackOffers_) n += CodedOutputStream.computeMessageSize(3, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopGetMessagesResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // mergeFrom(byte[]) comes from the protobuf builder base class and reports malformed input
        // as InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopGetMessagesResponseProtoBuilder newBuilder() { return new AutostopGetMessagesResponseProtoBuilder(); }
    public AutostopGetMessagesResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies this message into a fresh builder, so edits on the builder leave this instance
     * untouched.
     */
    public AutostopGetMessagesResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopGetMessagesResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
