/*
 * Protocol buffer message holding several optional strings, a nested CoordinatesProto, a repeated
 * tags list and an int64 id. Scalar and nested fields are written only when their bit in bits is
 * set, while tags are written once per list element whatever bits holds. Instances come from
 * CustomerProtoBuilder, which hands in an unmodifiable copy of its tag list, or from parseFrom,
 * which decodes through that builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class CustomerProto extends GeneratedMessage {
    private static final CustomerProto defaultInstance = new CustomerProto();
    /**
     * Presence mask with bit 1 << (n-1) for field n, for example 0x4 for coordinates, 0x100 for
     * customerId and 0x200 for street. Bit 0x80 is never set or tested; whether tags exist depends
     * only on the list being non-empty.
     */
    int bits;
    String address_ = "";
    String city_ = "";
    /**
     * Starts as the CoordinatesProto default instance rather than null; hasCoordinates tells an
     * unset value apart.
     */
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    String description_ = "";
    String name_ = "";
    String nip_ = "";
    String zipCode_ = "";
    /**
     * Empty immutable list until a builder supplies its own unmodifiable copy.
     */
    List<String> tags_ = Collections.emptyList();
    long customerId_;
    String street_ = "";
    private int size = -1;

    private CustomerProto() {
    }

    CustomerProto(CustomerProtoBuilder builder) { super(builder); }
    public static CustomerProto getDefaultInstance() { return defaultInstance; }
    public CustomerProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getAddress() { return address_; }
    public String getCity() { return city_; }
    public boolean hasCoordinates() { return (bits & 0x4) != 0; }
    public CoordinatesProto getCoordinates() { return coordinates_; }
    public String getDescription() { return description_; }
    public String getName() { return name_; }
    public String getNip() { return nip_; }
    public String getZipCode() { return zipCode_; }
    public List<String> getTagsList() { return tags_; }
    public int getTagsCount() { return tags_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getTagsCount() - 1.
     */
    public String getTags(int index) { return tags_.get(index); }
    public long getCustomerId() { return customerId_; }
    public String getStreet() { return street_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, address_);
        if ((bits & 0x2) != 0) output.writeString(2, city_);
        // The nested message is written with its own length prefix, which computeMessageSize also
        // counts.
        if ((bits & 0x4) != 0) output.writeMessage(3, coordinates_);
        if ((bits & 0x8) != 0) output.writeString(4, description_);
        if ((bits & 0x10) != 0) output.writeString(5, name_);
        if ((bits & 0x20) != 0) output.writeString(6, nip_);
        if ((bits & 0x40) != 0) output.writeString(7, zipCode_);
        // Each tag becomes its own field-8 entry, so a list of three strings produces three
        // entries and an empty list produces none.
        for (String v : tags_) output.writeString(8, v);
        if ((bits & 0x100) != 0) output.writeInt64(9, customerId_);
        if ((bits & 0x200) != 0) output.writeString(10, street_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Cached on the first call, so the fields, the tags list included, must not change
        // afterwards.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, address_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, city_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, coordinates_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, description_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, name_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, nip_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeStringSize(7, zipCode_);
        for (String v : tags_) n += CodedOutputStream.computeStringSize(8, v);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt64Size(9, customerId_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeStringSize(10, street_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CustomerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CustomerProtoBuilder newBuilder() { return new CustomerProtoBuilder(); }
    public CustomerProtoBuilder newBuilderForType() { return newBuilder(); }
    public CustomerProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CustomerProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
