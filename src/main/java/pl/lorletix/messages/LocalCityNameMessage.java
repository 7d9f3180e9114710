/*
 * Immutable protobuf message holding two optional strings: a city name as field 1 and a schema as
 * field 2. Which of them were set is recorded in the bits mask. Instances come from
 * LocalCityNameMessageBuilder, either through parseFrom or through newBuilder and build, and the
 * builder copies its fields and mask in. writeTo and getSerializedSize emit only fields whose bit
 * is set, then any unknown fields kept from parsing.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class LocalCityNameMessage extends GeneratedMessage {
    private static final LocalCityNameMessage defaultInstance = new LocalCityNameMessage();
    /**
     * Presence mask: 0x1 marks cityName_ as set and 0x2 marks schema_; fields without their bit
     * keep their defaults and are never written.
     */
    int bits;
    String cityName_ = "";
    String schema_ = "";
    /**
     * Cached result of getSerializedSize; -1 means it has not been computed yet.
     */
    private int size = -1;

    private LocalCityNameMessage() {
    }

    LocalCityNameMessage(LocalCityNameMessageBuilder builder) { super(builder); }
    public static LocalCityNameMessage getDefaultInstance() { return defaultInstance; }
    public LocalCityNameMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getCityName() { return cityName_; }
    public String getSchema() { return schema_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, cityName_);
        if ((bits & 0x2) != 0) output.writeString(2, schema_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cache is filled on the first call and returned on every later one.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, cityName_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, schema_);
        // For example, with only a 4-byte city name set: 1 tag byte + 1 length byte + 4 bytes of
        // text gives 6, plus the unknown fields' size.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static LocalCityNameMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing runs through a fresh builder, whose stream mergeFrom fills fields and bits
        // before buildParsed wraps them in a message.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static LocalCityNameMessageBuilder newBuilder() { return new LocalCityNameMessageBuilder(); }
    public LocalCityNameMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and copies in only the fields whose presence bit is set, plus
     * unknown fields.
     */
    public LocalCityNameMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected LocalCityNameMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
