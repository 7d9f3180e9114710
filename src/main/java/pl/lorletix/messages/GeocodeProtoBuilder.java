/*
 * Mutable counterpart of GeocodeProto. Setters store a value and set its presence bit, the two
 * mergeFrom methods fold in another message or wire bytes, and buildPartial copies the current
 * state into a new GeocodeProto. Bit masks and field numbers match GeocodeProto.writeTo exactly,
 * so anything read here is written back under the same numbers. The builder stays usable after
 * building, and later changes do not reach results already built.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CoordinatesProtoBuilder;

public final class GeocodeProtoBuilder extends GeneratedMessage.Builder<GeocodeProtoBuilder> {
    /**
     * Uses the same presence layout as GeocodeProto.bits and is copied to the message as a whole.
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

    GeocodeProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GeocodeProto getDefaultInstanceForType() { return GeocodeProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GeocodeProto build() { return buildPartial(); }
    /**
     * Package-private entry point used by GeocodeProto.parseFrom after decoding.
     */
    GeocodeProto buildParsed() { return buildPartial(); }

    /**
     * Every field is copied by assignment into a new object. Later setter calls rebind the
     * builder's own fields and leave an already built result unchanged, and two calls give two
     * separate messages with equal contents.
     */
    public GeocodeProto buildPartial() {
        GeocodeProto result = new GeocodeProto(this);
        result.bits = bits;
        result.cityName_ = cityName_;
        result.community_ = community_;
        result.coordinates_ = coordinates_;
        result.district_ = district_;
        result.mistakes_ = mistakes_;
        result.name_ = name_;
        result.placeName_ = placeName_;
        result.placeType_ = placeType_;
        result.poiName_ = poiName_;
        result.quarter_ = quarter_;
        result.region_ = region_;
        onBuilt();
        return result;
    }

    /**
     * String and int fields that are set in other overwrite ours, and fields unset in other leave
     * ours alone. Presence bits are OR-ed at the end, so a field present on either side stays
     * present.
     */
    public GeocodeProtoBuilder mergeFrom(GeocodeProto other) {
        if ((other.bits & 0x1) != 0) cityName_ = other.cityName_;
        if ((other.bits & 0x2) != 0) community_ = other.community_;
        // When both sides hold coordinates, they are merged field by field instead of replaced:
        // ours with only a latitude set, merged with other's with only a longitude set, keeps
        // both. When only other has coordinates, its instance is taken as is.
        if ((other.bits & 0x4) != 0) coordinates_ = (bits & 0x4) != 0 ? coordinates_.toBuilder().mergeFrom(other.coordinates_).buildPartial() : other.coordinates_;
        if ((other.bits & 0x8) != 0) district_ = other.district_;
        if ((other.bits & 0x10) != 0) mistakes_ = other.mistakes_;
        if ((other.bits & 0x20) != 0) name_ = other.name_;
        if ((other.bits & 0x40) != 0) placeName_ = other.placeName_;
        if ((other.bits & 0x80) != 0) placeType_ = other.placeType_;
        if ((other.bits & 0x100) != 0) poiName_ = other.poiName_;
        if ((other.bits & 0x200) != 0) quarter_ = other.quarter_;
        if ((other.bits & 0x400) != 0) region_ = other.region_;
        bits |= other.bits;
        onChanged();
        // Other's unknown fields are added to ours, and the builder is returned for chaining.
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GeocodeProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so repeated mergeFrom calls accumulate
        // them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Each tag is (field number << 3) | wire type. For example, 26 is field 3 with wire
            // type 2 (length-delimited), which is why coordinates are read as a nested message.
            // Tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: cityName_ = input.readString(); bits |= 0x1; break;
                case 18: community_ = input.readString(); bits |= 0x2; break;
                // A fresh sub-builder is used each time, so a second coordinates entry in the same
                // stream replaces the first instead of merging with it.
                case 26: CoordinatesProtoBuilder sub3 = CoordinatesProto.newBuilder(); input.readMessage(sub3, registry); coordinates_ = sub3.buildPartial(); bits |= 0x4; break;
                case 34: district_ = input.readString(); bits |= 0x8; break;
                // 40 is field 5 with wire type 0 (varint); 64 is field 8 in the same way.
                case 40: mistakes_ = input.readInt32(); bits |= 0x10; break;
                case 50: name_ = input.readString(); bits |= 0x20; break;
                case 58: placeName_ = input.readString(); bits |= 0x40; break;
                case 64: placeType_ = input.readInt32(); bits |= 0x80; break;
                case 74: poiName_ = input.readString(); bits |= 0x100; break;
                case 82: quarter_ = input.readString(); bits |= 0x200; break;
                case 90: region_ = input.readString(); bits |= 0x400; break;
                // Unrecognised tags are stored in unknown. When parseUnknownField returns false,
                // parsing stops and keeps everything collected so far.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GeocodeProtoBuilder setCityName(String value) {
        // Null is rejected so the built message never holds a null string for writeTo to pass to
        // writeString.
        if (value == null) throw new NullPointerException();
        cityName_ = value; bits |= 0x1; onChanged(); return this;
    }

    public GeocodeProtoBuilder setCommunity(String value) {
        if (value == null) throw new NullPointerException();
        community_ = value; bits |= 0x2; onChanged(); return this;
    }

    public GeocodeProtoBuilder setCoordinates(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        coordinates_ = value; bits |= 0x4; onChanged(); return this;
    }

    public GeocodeProtoBuilder setDistrict(String value) {
        if (value == null) throw new NullPointerException();
        district_ = value; bits |= 0x8; onChanged(); return this;
    }

    /**
     * Any int, including 0 or a negative value, marks the field present and gets written. A
     * negative int32 takes ten bytes on the wire.
     */
    public GeocodeProtoBuilder setMistakes(int value) { mistakes_ = value; bits |= 0x10; onChanged(); return this; }

    public GeocodeProtoBuilder setName(String value) {
        if (value == null) throw new NullPointerException();
        name_ = value; bits |= 0x20; onChanged(); return this;
    }

    public GeocodeProtoBuilder setPlaceName(String value) {
        if (value == null) throw new NullPointerException();
        placeName_ = value; bits |= 0x40; onChanged(); return this;
    }

    public GeocodeProtoBuilder setPlaceType(int value) { placeType_ = value; bits |= 0x80; onChanged(); return this; }

    public GeocodeProtoBuilder setPoiName(String value) {
        if (value == null) throw new NullPointerException();
        poiName_ = value; bits |= 0x100; onChanged(); return this;
    }

    public GeocodeProtoBuilder setQuarter(String value) {
        if (value == null) throw new NullPointerException();
        quarter_ = value; bits |= 0x200; onChanged(); return this;
    }

    public GeocodeProtoBuilder setRegion(String value) {
        if (value == null) throw new NullPointerException();
        region_ = value; bits |= 0x400; onChanged(); return this;
    }
}
