/*
 * Represents a customer location with address parts, tax number, tags, coordinates and UI flags,
 * and serializes most of it to CustomerProto. Each constructor except the no-argument one derives
 * the single address string from street, zip code and city. Changing those fields through setters
 * later does not update the address. Instances compare by customerId alone.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import java.io.Serializable;
import java.util.ArrayList;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CustomerProto;
import pl.lorletix.proto.messages.CustomerProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class Customer extends NetworkMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The address is derived rather than given. id is a separate local number next to customerId
     * and is not written to the protobuf.
     */
    private String name, street, city, zipCode, description, address, nip;
    private long customerId;
    private boolean isSearchedPoint, isSelected;
    private Coordinates coordinates;
    private ArrayList<String> tags = new ArrayList<>();
    private boolean isNewLocal;
    private int id;

    /**
     * distance and course are set only through setters and are not part of the protobuf message.
     */
    private int distance;
    private int course;

    public Customer() {

    }

    public Customer(Customer customer) {
        customerId = customer.getCustomerId();
        name = customer.getName();
        street = customer.getStreet();
        city = customer.getCity();
        nip = customer.getNip();
        zipCode = customer.getZipCode();
        // A null description is replaced on the source object itself, so after copying both
        // customers hold "".
        if (customer.description == null) {
            customer.setDescription("");
        }
        description = customer.description;
        // A copy is never marked as a searched point, whatever the source says.
        isSearchedPoint = false;
        // Coordinates get a fresh object, but the tags list is shared with the source, so adding a
        // tag to one shows in both. A source with null coordinates throws NullPointerException
        // here.
        coordinates = new Coordinates(customer.getCoordinates());
        isNewLocal = customer.isNewLocal;
        if (customer.getTags() != null) {
            tags = customer.getTags();
        }
        // String concatenation turns null parts into the text "null"; for example, a missing zip
        // code gives "Long 5, null Town".
        setCustomerAddress(street + ", " + zipCode + " " + city);
    }

    public boolean isNewLocal() {
        return isNewLocal;
    }

    public void setNewLocal(boolean newLocal) {
        isNewLocal = newLocal;
    }

    public Customer(String name, String street, String city, String zipCode, String description, String nip, ArrayList<String> tags, long customerId, boolean isSearchedPoint, double latitude, double longitude, boolean newLocal) {
        this.name = name;
        this.street = street;
        this.city = city;
        this.zipCode = zipCode;
        this.description = description;
        this.nip = nip;
        // The tags list is stored as given, including null, and is not copied.
        this.tags = tags;
        this.customerId = customerId;
        this.isSearchedPoint = isSearchedPoint;
        this.coordinates = new Coordinates(latitude, longitude);
        this.isNewLocal = newLocal;
        setCustomerAddress(street + ", " + zipCode + " " + city);
    }

    /**
     * Description, tags and isNewLocal are not read from the proto, so description stays null and
     * tags stay an empty list. isFounded becomes the searched-point flag.
     */
    public Customer(CustomerProto customerProto, boolean isFounded) {
        customerId = customerProto.getCustomerId();
        name = customerProto.getName();
        street = customerProto.getStreet();
        city = customerProto.getCity();
        nip = customerProto.getNip();
        zipCode = customerProto.getZipCode();
        isSearchedPoint = isFounded;
        coordinates = new Coordinates(customerProto.getCoordinates());
        DebugLog.debug("Klient" + name + "wyszukany " + isSearchedPoint);
        // The address is derived the same way, e.g. "Long 5, 00-950 Town".
        setCustomerAddress(street + ", " + zipCode + " " + city);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public String getNip() {
        return nip;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public boolean isSearchedPoint() {
        return isSearchedPoint;
    }

    public void setSearchedPoint(boolean searchedPoint) {
        isSearchedPoint = searchedPoint;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double latitude, double longitude) {
        // Replaces the coordinates object rather than changing it, leaving elevation at 0.
        this.coordinates = new Coordinates(latitude, longitude);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses customerId only, so two customers with different names but the same id are
        // equal.
        Customer customer = (Customer) obj;
        return (this.getCustomerId() == customer.getCustomerId());
    }

    public String getCustomerAddress() {
        return address;
    }

    public void setCustomerAddress(String customerAdress) {
        this.address = customerAdress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCourse() {
        return course;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    @Override
    public Message createProtobufObject() {
        final CustomerProtoBuilder builder = CustomerProto.newBuilder();

        builder.setAddress(address);
        builder.setCity(city);
        builder.setName(name);
        // Coordinates are copied before conversion, so the stored object is untouched. Latitude
        // and longitude are narrowed to float and elevation to int.
        builder.setCoordinates((CoordinatesProto) new Coordinates(coordinates).createProtobufObject());
        builder.setStreet(street);
        builder.setDescription(description);
        builder.setZipCode(zipCode);
        builder.setNip(nip);
        // id, distance, course and the searched, selected and new-local flags are not sent; only
        // the address fields, name, description, tax number, coordinates and tags are.
        builder.addAllTags(tags);

        return builder.build();
    }

    @Override
    public String toString() {
        return "Wyszukany " + isSearchedPoint + " name " + getName() + " address " + street + " " + zipCode + " " + city + " customerId " + customerId + " coordinates " + coordinates.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
