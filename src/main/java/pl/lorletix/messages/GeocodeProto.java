/*
 * Holds one geocoding result as an immutable protobuf message with eleven optional fields, one of
 * them a nested coordinates message. GeocodeProtoBuilder fills the package-private fields and the
 * presence mask in buildPartial, and this class only reads them. writeTo and getSerializedSize
 * emit only the fields whose bit is set, in field-number order, followed by any unknown fields
 * kept from parsing. parseFrom and toBuilder both go through the builder, so decoding bytes and
 * copying a message share one merge path.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CoordinatesProto;

public final class GeocodeProto extends GeneratedMessage {
    private static final GeocodeProto defaultInstance = new GeocodeProto();
    /**
     * Presence mask: 0x1 marks field 1 (cityName_) and each next bit marks the next field, up to
     * 0x400 for field 11 (region_). A field set to "" still has its bit set and is written, while
     * a field never set is left out.
     */
    int bits;
    String cityName_ = "";
    String community_ = "";
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    String district_ = "";
    int mistakes_;
    String name_ = "";
    String placeName_ = "";
    int placeType_;
    String poiName_ = "";
    String quarter_ = "";
    String region_ = "";
    /**
     * Cached serialized size; -1 means it has not been computed yet. Fields must not change after
     * the first getSerializedSize call, or a parent writing this message as a length-prefixed
     * field would emit a stale length.
     */
    private int size = -1;

    private GeocodeProto() {
    }

    GeocodeProto(GeocodeProtoBuilder builder) { super(builder); }
    public static GeocodeProto getDefaultInstance() { return defaultInstance; }
    public GeocodeProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getCityName() { return cityName_; }
    public String getCommunity() { return community_; }
    /**
     * Only coordinates exposes presence. For the string and int fields, an unset value and an
     * explicit "" or 0 read the same through the getters.
     */
    public boolean hasCoordinates() { return (bits & 0x4) != 0; }
    public CoordinatesProto getCoordinates() { return coordinates_; }
    public String getDistrict() { return district_; }
    public int getMistakes() { return mistakes_; }
    public String getName() { return name_; }
    public String getPlaceName() { return placeName_; }
    public int getPlaceType() { return placeType_; }
    public String getPoiName() { return poiName_; }
    public String getQuarter() { return quarter_; }
    public String getRegion() { return region_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, cityName_);
        if ((bits & 0x2) != 0) output.writeString(2, community_);
        if ((bits & 0x4) != 0) output.writeMessage(3, coordinates_);
        if ((bits & 0x8) != 0) output.writeString(4, district_);
        if ((bits & 0x10) != 0) output.writeInt32(5, mistakes_);
        if ((bits & 0x20) != 0) output.writeString(6, name_);
        if ((bits & 0x40) != 0) output.writeString(7, placeName_);
        if ((bits & 0x80) != 0) output.writeInt32(8, placeType_);
        if ((bits & 0x100) != 0) output.writeString(9, poiName_);
        if ((bits & 0x200) != 0) output.writeString(10, quarter_);
        if ((bits & 0x400) != 0) output.writeString(11, region_);
        // Unknown fields are written last, so data under unrecognised field numbers survives a
        // parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, cityName_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, community_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, coordinates_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, district_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, mistakes_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, name_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeStringSize(7, placeName_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, placeType_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeStringSize(9, poiName_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeStringSize(10, quarter_);
        if ((bits & 0x400) != 0) n += CodedOutputStream.computeStringSize(11, region_);
        // Example: with only cityName_ set to "ab", the size is 1 tag byte + 1 length byte + 2
        // data bytes = 4, plus the size of any unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GeocodeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // The bytes are decoded by GeocodeProtoBuilder.mergeFrom(CodedInputStream, ...).
        // buildParsed does no completeness check because every field is optional.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GeocodeProtoBuilder newBuilder() { return new GeocodeProtoBuilder(); }
    public GeocodeProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * mergeFrom copies every field whose presence bit is set and carries the bits over, so the new
     * builder starts out equal to this message.
     */
    public GeocodeProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GeocodeProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
