/*
 * Immutable protobuf message describing a place: several optional strings, placeId_, type_ and a
 * repeated list of LocalCityNameMessage entries. Instances come only from
 * PoiPlaceMessageBuilder.buildPartial or the shared empty default. The mask in bits tells writeTo
 * and getSerializedSize which singular fields to emit, while the list is written entry by entry
 * regardless of the mask. getSerializedSize caches its result in size, which stays valid because
 * fields are assigned only by the builder before the message is handed out.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class PoiPlaceMessage extends GeneratedMessage {
    /**
     * Made with the private constructor, so every field keeps its initial value and bits is 0;
     * getDefaultInstance returns this object.
     */
    private static final PoiPlaceMessage defaultInstance = new PoiPlaceMessage();
    int bits;
    String cityName_ = "";
    String communityName_ = "";
    String districtName_ = "";
    String label_ = "";
    /**
     * An empty immutable list by default; the builder replaces it with an unmodifiable copy, so
     * callers of getLocalCityNameList cannot change it.
     */
    List<LocalCityNameMessage> localCityName_ = Collections.emptyList();
    long placeId_;
    String quarter_ = "";
    String regionName_ = "";
    String streetName_ = "";
    int type_;
    /**
     * -1 marks that the size has not been computed yet, since any real size is 0 or more.
     */
    private int size = -1;

    private PoiPlaceMessage() {
    }

    PoiPlaceMessage(PoiPlaceMessageBuilder builder) { super(builder); }
    public static PoiPlaceMessage getDefaultInstance() { return defaultInstance; }
    public PoiPlaceMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getCityName() { return cityName_; }
    public String getCommunityName() { return communityName_; }
    public String getDistrictName() { return districtName_; }
    public String getLabel() { return label_; }
    public List<LocalCityNameMessage> getLocalCityNameList() { return localCityName_; }
    public int getLocalCityNameCount() { return localCityName_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getLocalCityNameCount() - 1.
     */
    public LocalCityNameMessage getLocalCityName(int index) { return localCityName_.get(index); }
    public long getPlaceId() { return placeId_; }
    public String getQuarter() { return quarter_; }
    public String getRegionName() { return regionName_; }
    public String getStreetName() { return streetName_; }
    public int getType() { return type_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order, and a field is written whenever its bit
        // is set, even if it holds its initial value.
        if ((bits & 0x1) != 0) output.writeString(1, cityName_);
        if ((bits & 0x2) != 0) output.writeString(2, communityName_);
        if ((bits & 0x4) != 0) output.writeString(3, districtName_);
        if ((bits & 0x8) != 0) output.writeString(4, label_);
        // Each list element becomes its own length-delimited field 5 record, in list order.
        for (LocalCityNameMessage v : localCityName_) output.writeMessage(5, v);
        if ((bits & 0x20) != 0) output.writeInt64(6, placeId_);
        if ((bits & 0x40) != 0) output.writeString(7, quarter_);
        if ((bits & 0x80) != 0) output.writeString(8, regionName_);
        if ((bits & 0x100) != 0) output.writeString(9, streetName_);
        if ((bits & 0x200) != 0) output.writeInt32(10, type_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, cityName_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, communityName_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, districtName_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, label_);
        for (LocalCityNameMessage v : localCityName_) n += CodedOutputStream.computeMessageSize(5, v);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt64Size(6, placeId_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeStringSize(7, quarter_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeStringSize(8, regionName_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeStringSize(9, streetName_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt32Size(10, type_);
        // Unknown fields kept from parsing are added, so the total matches exactly what writeTo
        // emits.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PoiPlaceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decodes through a fresh builder. Malformed bytes raise InvalidProtocolBufferException,
        // and absent fields simply keep their defaults.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PoiPlaceMessageBuilder newBuilder() { return new PoiPlaceMessageBuilder(); }
    public PoiPlaceMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies this message into a new builder through mergeFrom, whose list starts empty, so the
     * entries are copied over unchanged.
     */
    public PoiPlaceMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PoiPlaceMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
