/*
 * Holds one immutable user record: a long id, several text fields, a nested GeocodeProto
 * destination, two ints and a boolean sex flag, each with a presence bit in bits.
 * AutostopUserProtoBuilder creates instances and parseFrom decodes them. writeTo and
 * getSerializedSize emit only the fields whose bit is set, then the unknown fields. The type also
 * appears as a sub-message of AutostopRouteProto and AutostopMessageProto, whose length prefixes
 * depend on this class's cached size.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopUserProto extends GeneratedMessage {
    private static final AutostopUserProto defaultInstance = new AutostopUserProto();
    /**
     * Bit 1<<(n-1) marks field n. Only destination (0x4) and phoneNumber (0x100) have has-methods.
     */
    int bits;
    long id_;
    int amountOfMoney_;
    GeocodeProto destination_ = GeocodeProto.getDefaultInstance();
    String destinationText_ = "";
    String facebookId_ = "";
    String name_ = "";
    String nick_ = "";
    String phone_ = "";
    String phoneNumber_ = "";
    int peopleCount_;
    boolean sex_;
    /**
     * Stays -1 until first computed and is never reset afterward.
     */
    private int size = -1;

    private AutostopUserProto() {
    }

    AutostopUserProto(AutostopUserProtoBuilder builder) { super(builder); }
    public static AutostopUserProto getDefaultInstance() { return defaultInstance; }
    public AutostopUserProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getId() { return id_; }
    public int getAmountOfMoney() { return amountOfMoney_; }
    /**
     * Separates an absent destination from one set to an empty GeocodeProto. getDestination cannot
     * make that distinction, because it returns the default instance when unset.
     */
    public boolean hasDestination() { return (bits & 0x4) != 0; }
    public GeocodeProto getDestination() { return destination_; }
    public String getDestinationText() { return destinationText_; }
    public String getFacebookId() { return facebookId_; }
    public String getName() { return name_; }
    public String getNick() { return nick_; }
    public String getPhone() { return phone_; }
    /**
     * Lets callers tell an unset phoneNumber from one explicitly set to the empty string, since
     * getPhoneNumber returns "" in both cases.
     */
    public boolean hasPhoneNumber() { return (bits & 0x100) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    public int getPeopleCount() { return peopleCount_; }
    public boolean getSex() { return sex_; }
    @Override
    public final boolean isInitialized() { return true; }

    /**
     * Output follows field numbers 1 to 11. Renumbering a field here requires matching changes in
     * getSerializedSize and in the builder's tag switch.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, id_);
        if ((bits & 0x2) != 0) output.writeInt32(2, amountOfMoney_);
        if ((bits & 0x4) != 0) output.writeMessage(3, destination_);
        if ((bits & 0x8) != 0) output.writeString(4, destinationText_);
        if ((bits & 0x10) != 0) output.writeString(5, facebookId_);
        if ((bits & 0x20) != 0) output.writeString(6, name_);
        if ((bits & 0x40) != 0) output.writeString(7, nick_);
        if ((bits & 0x80) != 0) output.writeString(8, phone_);
        if ((bits & 0x100) != 0) output.writeString(9, phoneNumber_);
        if ((bits & 0x200) != 0) output.writeInt32(10, peopleCount_);
        if ((bits & 0x400) != 0) output.writeBool(11, sex_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: id 1 and name "Ann" give (1 tag + 1 value) + (1 tag + 1 length + 3 bytes) = 7
     * bytes. String sizes count UTF-8 bytes, not characters.
     */
    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, id_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, amountOfMoney_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, destination_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, destinationText_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, facebookId_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, name_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeStringSize(7, nick_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeStringSize(8, phone_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeStringSize(9, phoneNumber_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt32Size(10, peopleCount_);
        if ((bits & 0x400) != 0) n += CodedOutputStream.computeBoolSize(11, sex_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Unknown fields in the data survive into the result and are written back out by writeTo.
     */
    public static AutostopUserProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopUserProtoBuilder newBuilder() { return new AutostopUserProtoBuilder(); }
    public AutostopUserProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The fresh builder holds no bits, so destination is taken by reference rather than merged.
     */
    public AutostopUserProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    /**
     * The parent argument is not used, so the builder reports changes to no parent.
     */
    @Override
    protected AutostopUserProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
