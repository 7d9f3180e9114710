package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class CustomersResponseProtoBuilder extends GeneratedMessage.Builder<CustomersResponseProtoBuilder> {
    int bits;
    List<pl.lorletix.proto.messages.CustomerProto> customer_ = new ArrayList<pl.lorletix.proto.messages.CustomerProto>();
    List<String> customerName_ = new ArrayList<String>();

    CustomersResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public CustomersResponseProto getDefaultInstanceForType() {
        return CustomersResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public CustomersResponseProto build() {
        CustomersResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    CustomersResponseProto buildParsed() throws InvalidProtocolBufferException {
        CustomersResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public CustomersResponseProto buildPartial() {
        CustomersResponseProto result = new CustomersResponseProto(this);
        result.bits = bits;
        result.customer_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.proto.messages.CustomerProto>(customer_));
        result.customerName_ = Collections.unmodifiableList(new ArrayList<String>(customerName_));
        onBuilt();
        return result;
    }

    public CustomersResponseProtoBuilder mergeFrom(CustomersResponseProto other) {
        customer_.addAll(other.customer_);
        customerName_.addAll(other.customerName_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CustomersResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.proto.messages.CustomerProtoBuilder sub1 = pl.lorletix.proto.messages.CustomerProto.newBuilder();
                    input.readMessage(sub1, registry);
                    customer_.add(sub1.buildPartial());
                    break;
                case 18:
                    customerName_.add(input.readString());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CustomersResponseProtoBuilder addCustomer(pl.lorletix.proto.messages.CustomerProto value) {
        if (value == null) throw new NullPointerException();
        customer_.add(value);
        onChanged();
        return this;
    }

    public CustomersResponseProtoBuilder addCustomer(pl.lorletix.proto.messages.CustomerProtoBuilder builder) {
        return addCustomer(builder.build());
    }

    public CustomersResponseProtoBuilder addAllCustomer(Iterable<? extends pl.lorletix.proto.messages.CustomerProto> values) {
        for (pl.lorletix.proto.messages.CustomerProto v : values) addCustomer(v);
        return this;
    }

    public CustomersResponseProtoBuilder addCustomerName(String value) {
        if (value == null) throw new NullPointerException();
        customerName_.add(value);
        onChanged();
        return this;
    }

    public CustomersResponseProtoBuilder addAllCustomerName(Iterable<? extends String> values) {
        for (String v : values) addCustomerName(v);
        return this;
    }
}
