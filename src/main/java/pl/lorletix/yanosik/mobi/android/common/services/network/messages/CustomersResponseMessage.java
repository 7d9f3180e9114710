/*
 * Decodes a customers response into Customer models and a separate list of customer names. Both
 * are read back through getters after parseFrom.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.CustomerProto;
import pl.lorletix.messages.CustomersResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;

public class CustomersResponseMessage extends NetworkMessage2 {
    private List<Customer> customers;
    private List<String> customerNames;

    public CustomersResponseMessage() {
        customers = new ArrayList<>();
        customerNames = new ArrayList<>();
    }

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        CustomersResponseProto message = CustomersResponseProto.parseFrom(data);
        for (CustomerProto customerProto : message.getCustomerList()) {
            // Each proto is wrapped with false as the second Customer argument; what that flag
            // controls is defined in Customer.
            customers.add(new Customer(customerProto, false));
        }
        // Replaces the empty list from the constructor with the list taken from the proto. By
        // contrast, customers above is appended to.
        customerNames = message.getCustomerNameList();
    }

    public List<Customer> getCustomers() {
        return this.customers;
    }

    public List<String> getCustomerNames() {
        return customerNames;
    }
}
