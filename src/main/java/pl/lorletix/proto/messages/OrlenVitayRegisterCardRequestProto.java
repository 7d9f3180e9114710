/*
 * Immutable card-registration request made of a nested CukHeaderProto and two strings, each with a
 * presence bit. Only its builder fills it, through buildPartial or through parseFrom. writeTo
 * emits present fields in order 1 to 3, then unknown fields, and getSerializedSize caches the
 * matching total.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class OrlenVitayRegisterCardRequestProto extends GeneratedMessage {
    /**
     * Shared instance with an empty mask, a default header and empty strings.
     */
    private static final OrlenVitayRegisterCardRequestProto defaultInstance = new OrlenVitayRegisterCardRequestProto();
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String cardNumber_ = "";
    String nick_ = "";
    /**
     * -1 marks the size as not yet computed; the first calculation is stored here.
     */
    private int size = -1;

    private OrlenVitayRegisterCardRequestProto() {
    }

    OrlenVitayRegisterCardRequestProto(OrlenVitayRegisterCardRequestBuilder builder) { super(builder); }
    public static OrlenVitayRegisterCardRequestProto getDefaultInstance() { return defaultInstance; }
    public OrlenVitayRegisterCardRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns CukHeaderProto's default instance when no header was set.
     */
    public CukHeaderProto getHeader() { return header_; }
    /**
     * Returns "" when absent; bit 0x2 alone shows whether it was supplied.
     */
    public String getCardNumber() { return cardNumber_; }
    public String getNick() { return nick_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written as a length-prefixed nested message.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, cardNumber_);
        if ((bits & 0x4) != 0) output.writeString(3, nick_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // String size includes the tag, the length varint and the UTF-8 byte count, not the
        // character count.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, cardNumber_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, nick_);
        // Unknown fields are included so the cached value matches writeTo.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static OrlenVitayRegisterCardRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed input throws InvalidProtocolBufferException from mergeFrom; buildParsed never
        // rejects a parsed message.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static OrlenVitayRegisterCardRequestBuilder newBuilder() { return new OrlenVitayRegisterCardRequestBuilder(); }
    public OrlenVitayRegisterCardRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Present fields and unknown fields are copied into a new builder.
     */
    public OrlenVitayRegisterCardRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected OrlenVitayRegisterCardRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
