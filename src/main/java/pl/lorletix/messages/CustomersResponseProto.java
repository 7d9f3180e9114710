/*
 * Carries two independent repeated lists, customer records and customer name strings, and writes
 * them in the protobuf wire format as fields 1 and 2. CustomersResponseProtoBuilder.buildPartial
 * supplies both lists as unmodifiable copies, so the message cannot be changed through its
 * getters. Repeated fields have no presence bits: an empty list writes nothing, and the default
 * instance has zero entries in each.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.CustomerProto;

public final class CustomersResponseProto extends GeneratedMessage {
    private static final CustomersResponseProto defaultInstance = new CustomersResponseProto();
    int bits;
    /**
     * Starts empty so the default instance reports a count of 0 and writes no list bytes.
     */
    List<CustomerProto> customer_ = Collections.emptyList();
    List<String> customerName_ = Collections.emptyList();
    private int size = -1;

    private CustomersResponseProto() {
    }

    CustomersResponseProto(CustomersResponseProtoBuilder builder) { super(builder); }
    public static CustomersResponseProto getDefaultInstance() { return defaultInstance; }
    public CustomersResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<CustomerProto> getCustomerList() { return customer_; }
    public int getCustomerCount() { return customer_.size(); }
    /**
     * Indexes straight into the list, so an index outside 0 to getCustomerCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public CustomerProto getCustomer(int index) { return customer_.get(index); }
    public List<String> getCustomerNameList() { return customerName_; }
    public int getCustomerNameCount() { return customerName_.size(); }
    public String getCustomerName(int index) { return customerName_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each customer goes out as its own tag-1 nested message, so list order is wire order, and
        // all customers precede all names.
        for (CustomerProto v : customer_) output.writeMessage(1, v);
        // Each name is a separate tag-2 length-delimited string.
        for (String v : customerName_) output.writeString(2, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size after the first computation.
        if (size != -1) return size;
        int n = 0;
        // Sums per element, e.g. two customers cost two tags, two length varints and both
        // customers' own sizes.
        for (CustomerProto v : customer_) n += CodedOutputStream.computeMessageSize(1, v);
        for (String v : customerName_) n += CodedOutputStream.computeStringSize(2, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CustomersResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a new builder with no required-field check.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CustomersResponseProtoBuilder newBuilder() { return new CustomersResponseProtoBuilder(); }
    public CustomersResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public CustomersResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CustomersResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
