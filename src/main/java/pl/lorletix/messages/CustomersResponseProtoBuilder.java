/*
 * Accumulates customers and customer names in mutable lists, from add calls, from another message,
 * or from wire bytes, then snapshots them into an immutable CustomersResponseProto. Merging always
 * appends and never replaces, so merging the same message twice duplicates every entry. build,
 * buildParsed and buildPartial all take the same path, and the builder stays usable afterwards
 * because each build copies the lists.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.CustomerProto;
import pl.lorletix.proto.messages.CustomerProtoBuilder;

public final class CustomersResponseProtoBuilder extends GeneratedMessage.Builder<CustomersResponseProtoBuilder> {
    int bits;
    /**
     * Mutable lists owned by this builder; they are never handed out directly.
     */
    List<CustomerProto> customer_ = new ArrayList<CustomerProto>();
    List<String> customerName_ = new ArrayList<String>();

    CustomersResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CustomersResponseProto getDefaultInstanceForType() { return CustomersResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CustomersResponseProto build() { return buildPartial(); }
    CustomersResponseProto buildParsed() { return buildPartial(); }

    public CustomersResponseProto buildPartial() {
        CustomersResponseProto result = new CustomersResponseProto(this);
        result.bits = bits;
        // Wraps a fresh copy as unmodifiable, so later adds to this builder never show up in
        // messages already built.
        result.customer_ = Collections.unmodifiableList(new ArrayList<CustomerProto>(customer_));
        result.customerName_ = Collections.unmodifiableList(new ArrayList<String>(customerName_));
        onBuilt();
        return result;
    }

    public CustomersResponseProtoBuilder mergeFrom(CustomersResponseProto other) {
        // Appends other's entries after the current ones; e.g. 2 held customers merged with 3
        // incoming gives 5 in that order.
        customer_.addAll(other.customer_);
        customerName_.addAll(other.customerName_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CustomersResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so repeated merges keep them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks end of input.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited (1<<3 | 2); each occurrence parses one
                // nested customer and appends it.
                case 10: CustomerProtoBuilder sub1 = CustomerProto.newBuilder(); input.readMessage(sub1, registry); customer_.add(sub1.buildPartial()); break;
                // Tag 18 is field 2, length-delimited (2<<3 | 2), carrying one name per
                // occurrence.
                case 18: customerName_.add(input.readString()); break;
                // Any other tag is stored as an unknown field; an end-group tag stops parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CustomersResponseProtoBuilder addCustomer(CustomerProto value) {
        // Null is rejected before the list changes.
        if (value == null) throw new NullPointerException();
        customer_.add(value); onChanged(); return this;
    }

    public CustomersResponseProtoBuilder addAllCustomer(Iterable<? extends CustomerProto> values) {
        // Adds one element at a time, so a null midway throws after the earlier elements are
        // already in the list.
        for (CustomerProto v : values) addCustomer(v);
        return this;
    }

    public CustomersResponseProtoBuilder addCustomerName(String value) {
        if (value == null) throw new NullPointerException();
        customerName_.add(value); onChanged(); return this;
    }

    public CustomersResponseProtoBuilder addAllCustomerName(Iterable<? extends String> values) {
        // Same partial behavior as addAllCustomer when a null name appears midway.
        for (String v : values) addCustomerName(v);
        return this;
    }
}
