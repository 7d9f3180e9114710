/*
 * Immutable protobuf message for a navigation instruction, with five optional fields: city name,
 * exit number, label, info type and turn degree. Presence is tracked in bits using 0x1 through
 * 0x10, in field-number order. Instances are built by NaviInfoMessageBuilder from setters or
 * parsed bytes. writeTo and getSerializedSize walk the same mask, so they always agree on which
 * fields are emitted.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class NaviInfoMessage extends GeneratedMessage {
    private static final NaviInfoMessage defaultInstance = new NaviInfoMessage();
    /**
     * Presence mask: bit 0x1 is field 1 and each later field doubles the mask, up to 0x10 for
     * field 5.
     */
    int bits;
    String cityName_ = "";
    int exitNumber_;
    String label_ = "";
    int naviInfoType_;
    int turnDegree_;
    /**
     * Cached serialized size; -1 means not yet computed.
     */
    private int size = -1;

    private NaviInfoMessage() {
    }

    NaviInfoMessage(NaviInfoMessageBuilder builder) { super(builder); }
    public static NaviInfoMessage getDefaultInstance() { return defaultInstance; }
    public NaviInfoMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getCityName() { return cityName_; }
    /**
     * The int getters return 0 both for an unset field and for a field explicitly set to 0, and no
     * has-method tells them apart.
     */
    public int getExitNumber() { return exitNumber_; }
    public String getLabel() { return label_; }
    public int getNaviInfoType() { return naviInfoType_; }
    public int getTurnDegree() { return turnDegree_; }
    @Override
    public final boolean isInitialized() { return true; }

    /**
     * Fields are written in ascending field-number order, followed by the unknown fields preserved
     * from parsing.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, cityName_);
        // writeInt32 sign-extends negative values, so a negative exit number or turn degree takes
        // 10 bytes on the wire.
        if ((bits & 0x2) != 0) output.writeInt32(2, exitNumber_);
        if ((bits & 0x4) != 0) output.writeString(3, label_);
        if ((bits & 0x8) != 0) output.writeInt32(4, naviInfoType_);
        if ((bits & 0x10) != 0) output.writeInt32(5, turnDegree_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The first call stores its result, and later calls return it without recomputing.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, cityName_);
        // For example, an exit number of 3 costs 2 bytes (1 tag + 1 varint), while 300 costs 3
        // bytes (1 tag + 2 varint).
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, exitNumber_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, label_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, naviInfoType_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, turnDegree_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static NaviInfoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a fresh builder; unknown tags are kept rather than rejected.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static NaviInfoMessageBuilder newBuilder() { return new NaviInfoMessageBuilder(); }
    public NaviInfoMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the present fields and the unknown fields into a new builder, so the new
     * builder's mask equals this message's mask.
     */
    public NaviInfoMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected NaviInfoMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
