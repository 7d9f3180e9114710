/*
 * Holds one immutable route of eleven optional fields, including two GeocodeProto track points,
 * two AutostopUserProto users and a routeOwner flag. Instances come from parseFrom, from
 * AutostopRouteBuilder.buildPartial (which fills the package-private fields right after the
 * constructor call), or from the shared default instance. writeTo and getSerializedSize walk the
 * same presence mask in field order, and the size is cached in size.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopRouteProto extends GeneratedMessage {
    /**
     * Built with bits 0, so it serializes to no bytes. Every getter returns 0, false, an empty
     * string or a nested default instance.
     */
    private static final AutostopRouteProto defaultInstance = new AutostopRouteProto();
    /**
     * Bit 1<<(n-1) marks field n: 0x8 is endTrack, 0x40 is startTrack and 0x400 is routeOwner. No
     * has-methods are exposed, so callers cannot tell an unset field from one explicitly set to
     * its default.
     */
    int bits;
    int amountOfMoney_;
    AutostopUserProto autostopUser_ = AutostopUserProto.getDefaultInstance();
    String endCity_ = "";
    GeocodeProto endTrack_ = GeocodeProto.getDefaultInstance();
    int peopleCount_;
    String startCity_ = "";
    GeocodeProto startTrack_ = GeocodeProto.getDefaultInstance();
    long trackDate_;
    long trackId_;
    AutostopUserProto yanosikUser_ = AutostopUserProto.getDefaultInstance();
    boolean routeOwner_;
    /**
     * Stays -1 until getSerializedSize first runs. The cache is never cleared, which relies on
     * buildPartial finishing all its field assignments before anyone asks for the size.
     */
    private int size = -1;

    private AutostopRouteProto() {
    }

    AutostopRouteProto(AutostopRouteBuilder builder) { super(builder); }
    public static AutostopRouteProto getDefaultInstance() { return defaultInstance; }
    public AutostopRouteProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getAmountOfMoney() { return amountOfMoney_; }
    public AutostopUserProto getAutostopUser() { return autostopUser_; }
    public String getEndCity() { return endCity_; }
    public GeocodeProto getEndTrack() { return endTrack_; }
    public int getPeopleCount() { return peopleCount_; }
    public String getStartCity() { return startCity_; }
    public GeocodeProto getStartTrack() { return startTrack_; }
    public long getTrackDate() { return trackDate_; }
    public long getTrackId() { return trackId_; }
    public AutostopUserProto getYanosikUser() { return yanosikUser_; }
    public boolean getRouteOwner() { return routeOwner_; }
    @Override
    public final boolean isInitialized() { return true; }

    /**
     * The four sub-messages are written length-delimited, so each nested message's cached
     * getSerializedSize must agree with what its own writeTo produces.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, amountOfMoney_);
        if ((bits & 0x2) != 0) output.writeMessage(2, autostopUser_);
        if ((bits & 0x4) != 0) output.writeString(3, endCity_);
        if ((bits & 0x8) != 0) output.writeMessage(4, endTrack_);
        if ((bits & 0x10) != 0) output.writeInt32(5, peopleCount_);
        if ((bits & 0x20) != 0) output.writeString(6, startCity_);
        if ((bits & 0x40) != 0) output.writeMessage(7, startTrack_);
        if ((bits & 0x80) != 0) output.writeInt64(8, trackDate_);
        if ((bits & 0x100) != 0) output.writeInt64(9, trackId_);
        if ((bits & 0x200) != 0) output.writeMessage(10, yanosikUser_);
        if ((bits & 0x400) != 0) output.writeBool(11, routeOwner_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: routeOwner true alone gives computeBoolSize(11, true), which is 1 tag byte plus 1
     * value byte, 2 in all. trackId 300 alone gives 1 plus 2, or 3.
     */
    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, amountOfMoney_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, autostopUser_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, endCity_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeMessageSize(4, endTrack_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, peopleCount_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, startCity_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeMessageSize(7, startTrack_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt64Size(8, trackDate_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt64Size(9, trackId_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeMessageSize(10, yanosikUser_);
        if ((bits & 0x400) != 0) n += CodedOutputStream.computeBoolSize(11, routeOwner_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Unknown fields in the data are kept in the result and emitted again by writeTo.
     */
    public static AutostopRouteProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopRouteBuilder newBuilder() { return new AutostopRouteBuilder(); }
    public AutostopRouteBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder has no bits set, so mergeFrom adopts this message's sub-message references
     * instead of merging them.
     */
    public AutostopRouteBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    /**
     * The parent argument is ignored, so the returned builder is not linked to it.
     */
    @Override
    protected AutostopRouteBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
