/*
 * Holds one immutable message of ten optional fields: two AutostopUserProto sub-messages, two city
 * strings, and int and long values, each guarded by one bit in bits. Instances come from parseFrom
 * or from AutostopMessageBuilder, which goes through the package-private constructor. writeTo and
 * getSerializedSize read the same bit mask, so only set fields reach the wire, followed by any
 * preserved unknown fields. The serialized size is computed once and cached, so all fields must be
 * assigned before the first size request.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopMessageProto extends GeneratedMessage {
    private static final AutostopMessageProto defaultInstance = new AutostopMessageProto();
    /**
     * Presence mask where bit 1<<(n-1) marks field number n as set. For example, 0x21 means
     * amountOfMoney (field 1) and startCity (field 6) are present. The getters ignore it and
     * return the field defaults when a field is unset.
     */
    int bits;
    int amountOfMoney_;
    AutostopUserProto autostopUser_ = AutostopUserProto.getDefaultInstance();
    String endCity_ = "";
    long messageDate_;
    int messageType_;
    String startCity_ = "";
    long trackDate_;
    long trackOfferId_;
    AutostopUserProto yanosikUser_ = AutostopUserProto.getDefaultInstance();
    int peopleCount_;
    /**
     * Cached result of getSerializedSize, where -1 means not yet computed. Nothing resets it, so
     * it goes stale if a field changes after the first call.
     */
    private int size = -1;

    private AutostopMessageProto() {
    }

    AutostopMessageProto(AutostopMessageBuilder builder) { super(builder); }
    public static AutostopMessageProto getDefaultInstance() { return defaultInstance; }
    public AutostopMessageProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * There are no descriptors, so any inherited operation that goes through the field accessor
     * table fails with UnsupportedOperationException. Only the explicit getters and the wire
     * methods work.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getAmountOfMoney() { return amountOfMoney_; }
    public AutostopUserProto getAutostopUser() { return autostopUser_; }
    public String getEndCity() { return endCity_; }
    public long getMessageDate() { return messageDate_; }
    public int getMessageType() { return messageType_; }
    public String getStartCity() { return startCity_; }
    public long getTrackDate() { return trackDate_; }
    public long getTrackOfferId() { return trackOfferId_; }
    public AutostopUserProto getYanosikUser() { return yanosikUser_; }
    public int getPeopleCount() { return peopleCount_; }
    @Override
    public final boolean isInitialized() { return true; }

    /**
     * Fields are written in ascending field-number order, then the unknown fields as they were
     * read. Re-serializing a parsed message therefore keeps fields this class does not recognise.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, amountOfMoney_);
        if ((bits & 0x2) != 0) output.writeMessage(2, autostopUser_);
        if ((bits & 0x4) != 0) output.writeString(3, endCity_);
        if ((bits & 0x8) != 0) output.writeInt64(4, messageDate_);
        if ((bits & 0x10) != 0) output.writeInt32(5, messageType_);
        if ((bits & 0x20) != 0) output.writeString(6, startCity_);
        if ((bits & 0x40) != 0) output.writeInt64(7, trackDate_);
        if ((bits & 0x80) != 0) output.writeInt64(8, trackOfferId_);
        if ((bits & 0x100) != 0) output.writeMessage(9, yanosikUser_);
        if ((bits & 0x200) != 0) output.writeInt32(10, peopleCount_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Must count exactly what writeTo emits, because an enclosing message uses this value as the
     * length prefix of the nested bytes. For example, amountOfMoney 150 alone costs 1 tag byte
     * plus 2 varint bytes, 3 in all. A negative int32 costs 11, since it is sign-extended to a
     * 10-byte varint.
     */
    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, amountOfMoney_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, autostopUser_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, endCity_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, messageDate_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, messageType_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, startCity_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt64Size(7, trackDate_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt64Size(8, trackOfferId_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeMessageSize(9, yanosikUser_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt32Size(10, peopleCount_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * The bytes are decoded by the builder's stream parser, and malformed input raises
     * InvalidProtocolBufferException.
     */
    public static AutostopMessageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopMessageBuilder newBuilder() { return new AutostopMessageBuilder(); }
    public AutostopMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The fresh builder starts with no bits set, so the merge copies this message's values and
     * sub-message references unchanged.
     */
    public AutostopMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    /**
     * The parent argument is ignored, so the returned builder is not attached to any parent.
     */
    @Override
    protected AutostopMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
