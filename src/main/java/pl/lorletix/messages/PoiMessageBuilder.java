/*
 * Mutable builder for PoiMessage, covering 19 optional fields, three of them nested messages.
 * Values come from the typed setters, from merging another PoiMessage, or from decoding a protobuf
 * stream, and each path ORs the field's presence bit into bits. Merging from a message combines
 * nested messages field by field when both sides have them, while stream decoding replaces them
 * with freshly parsed instances. buildPartial copies every value and the mask into a new
 * PoiMessage, and unknown tags from decoding go along with it.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CoordinatesProtoBuilder;

public final class PoiMessageBuilder extends GeneratedMessage.Builder<PoiMessageBuilder> {
    /**
     * Bit layout matches PoiMessage: 0x1 for field 1 (confirmed) up to 0x40000 for field 19
     * (speedLimit).
     */
    int bits;
    boolean confirmed_;
    /**
     * Nested fields start as default instances, so merge code can call toBuilder on them without a
     * null check.
     */
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    boolean directinformEnabled_;
    long lastNotify_;
    boolean navigationEnabled_;
    String nick_ = "";
    long poiImageId_;
    int poiType_;
    PolygonData polygon_ = PolygonData.getDefaultInstance();
    int rating_;
    boolean stationary_;
    boolean trafficLightSpeedCamera_;
    String websiteUrl_ = "";
    AutostopUserProto autoStopUser_ = AutostopUserProto.getDefaultInstance();
    boolean inform_;
    boolean miniature_;
    long poiId_;
    int poiTypeAction_;
    int speedLimit_;

    PoiMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PoiMessage getDefaultInstanceForType() { return PoiMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PoiMessage build() { return buildPartial(); }
    /**
     * Used by PoiMessage.parseFrom; no field is required, so it is the same as build.
     */
    PoiMessage buildParsed() { return buildPartial(); }

    public PoiMessage buildPartial() {
        PoiMessage result = new PoiMessage(this);
        // The mask travels with the values, so has-methods and serialization on the result reflect
        // exactly what was set here.
        result.bits = bits;
        result.confirmed_ = confirmed_;
        // Nested messages are immutable and passed by reference; later setter calls replace the
        // builder's reference without affecting built messages.
        result.coordinates_ = coordinates_;
        result.directinformEnabled_ = directinformEnabled_;
        result.lastNotify_ = lastNotify_;
        result.navigationEnabled_ = navigationEnabled_;
        result.nick_ = nick_;
        result.poiImageId_ = poiImageId_;
        result.poiType_ = poiType_;
        result.polygon_ = polygon_;
        result.rating_ = rating_;
        result.stationary_ = stationary_;
        result.trafficLightSpeedCamera_ = trafficLightSpeedCamera_;
        result.websiteUrl_ = websiteUrl_;
        result.autoStopUser_ = autoStopUser_;
        result.inform_ = inform_;
        result.miniature_ = miniature_;
        result.poiId_ = poiId_;
        result.poiTypeAction_ = poiTypeAction_;
        result.speedLimit_ = speedLimit_;
        onBuilt();
        return result;
    }

    public PoiMessageBuilder mergeFrom(PoiMessage other) {
        // Scalars and strings present in the other message simply overwrite this builder's values;
        // absent ones leave current values untouched.
        if ((other.bits & 0x1) != 0) confirmed_ = other.confirmed_;
        // If both sides have coordinates, the two are merged field by field through a nested
        // builder; if only the other side has them, its instance is adopted as is.
        if ((other.bits & 0x2) != 0) coordinates_ = (bits & 0x2) != 0 ? coordinates_.toBuilder().mergeFrom(other.coordinates_).buildPartial() : other.coordinates_;
        if ((other.bits & 0x4) != 0) directinformEnabled_ = other.directinformEnabled_;
        if ((other.bits & 0x8) != 0) lastNotify_ = other.lastNotify_;
        if ((other.bits & 0x10) != 0) navigationEnabled_ = other.navigationEnabled_;
        if ((other.bits & 0x20) != 0) nick_ = other.nick_;
        if ((other.bits & 0x40) != 0) poiImageId_ = other.poiImageId_;
        if ((other.bits & 0x80) != 0) poiType_ = other.poiType_;
        // The polygon follows the same rule as the coordinates: a field-level merge when this
        // builder already has one, adoption otherwise.
        if ((other.bits & 0x100) != 0) polygon_ = (bits & 0x100) != 0 ? polygon_.toBuilder().mergeFrom(other.polygon_).buildPartial() : other.polygon_;
        if ((other.bits & 0x200) != 0) rating_ = other.rating_;
        if ((other.bits & 0x400) != 0) stationary_ = other.stationary_;
        if ((other.bits & 0x800) != 0) trafficLightSpeedCamera_ = other.trafficLightSpeedCamera_;
        if ((other.bits & 0x1000) != 0) websiteUrl_ = other.websiteUrl_;
        // The autostop user follows the same merge-or-adopt rule, keyed on bit 0x2000 of this
        // builder before the masks are combined.
        if ((other.bits & 0x2000) != 0) autoStopUser_ = (bits & 0x2000) != 0 ? autoStopUser_.toBuilder().mergeFrom(other.autoStopUser_).buildPartial() : other.autoStopUser_;
        if ((other.bits & 0x4000) != 0) inform_ = other.inform_;
        if ((other.bits & 0x8000) != 0) miniature_ = other.miniature_;
        if ((other.bits & 0x10000) != 0) poiId_ = other.poiId_;
        if ((other.bits & 0x20000) != 0) poiTypeAction_ = other.poiTypeAction_;
        if ((other.bits & 0x40000) != 0) speedLimit_ = other.speedLimit_;
        // The masks are combined only after the nested checks above, because those checks must see
        // this builder's original bits.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PoiMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the existing unknown fields, so unknown data from earlier merges is kept.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 is returned at the end of input and ends the merge.
                case 0: return setUnknownFields(unknown.build());
                // Each tag is (field number << 3) | wire type: 8 is field 1 as a varint, and 18 is
                // field 2 as a length-delimited nested message.
                case 8: confirmed_ = input.readBool(); bits |= 0x1; break;
                // The nested builder variables need distinct names (sub2, sub9, sub14) because all
                // cases share one switch scope; a repeated field 2 in the input replaces the
                // earlier coordinates rather than merging into them.
                case 18: CoordinatesProtoBuilder sub2 = CoordinatesProto.newBuilder(); input.readMessage(sub2, registry); coordinates_ = sub2.buildPartial(); bits |= 0x2; break;
                case 24: directinformEnabled_ = input.readBool(); bits |= 0x4; break;
                case 32: lastNotify_ = input.readInt64(); bits |= 0x8; break;
                case 40: navigationEnabled_ = input.readBool(); bits |= 0x10; break;
                case 50: nick_ = input.readString(); bits |= 0x20; break;
                case 56: poiImageId_ = input.readInt64(); bits |= 0x40; break;
                case 64: poiType_ = input.readInt32(); bits |= 0x80; break;
                // Tag 74 is (9 << 3) | 2, the polygon; it is parsed into a fresh
                // PolygonDataBuilder in the same way as the coordinates.
                case 74: PolygonDataBuilder sub9 = PolygonData.newBuilder(); input.readMessage(sub9, registry); polygon_ = sub9.buildPartial(); bits |= 0x100; break;
                case 80: rating_ = input.readInt32(); bits |= 0x200; break;
                case 88: stationary_ = input.readBool(); bits |= 0x400; break;
                case 96: trafficLightSpeedCamera_ = input.readBool(); bits |= 0x800; break;
                case 106: websiteUrl_ = input.readString(); bits |= 0x1000; break;
                // Tag 114 is (14 << 3) | 2, the autostop user, decoded into its own fresh builder.
                case 114: AutostopUserProtoBuilder sub14 = AutostopUserProto.newBuilder(); input.readMessage(sub14, registry); autoStopUser_ = sub14.buildPartial(); bits |= 0x2000; break;
                case 120: inform_ = input.readBool(); bits |= 0x4000; break;
                // Tags from 128 on belong to fields 16 to 19, whose tags are 2-byte varints on the
                // wire; readTag returns the decoded value, so the cases still match plain numbers.
                case 128: miniature_ = input.readBool(); bits |= 0x8000; break;
                case 136: poiId_ = input.readInt64(); bits |= 0x10000; break;
                case 144: poiTypeAction_ = input.readInt32(); bits |= 0x20000; break;
                // Tag 152 is (19 << 3) | 0, the speed limit varint.
                case 152: speedLimit_ = input.readInt32(); bits |= 0x40000; break;
                // Unrecognised tags go into the unknown set; a false return from
                // parseUnknownField, as on an end-group tag, ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PoiMessageBuilder setConfirmed(boolean value) { confirmed_ = value; bits |= 0x1; onChanged(); return this; }

    public PoiMessageBuilder setCoordinates(CoordinatesProto value) {
        // Null is rejected for every object-typed setter, which keeps the invariant that nested
        // fields and strings are never null.
        if (value == null) throw new NullPointerException();
        coordinates_ = value; bits |= 0x2; onChanged(); return this;
    }

    public PoiMessageBuilder setDirectinformEnabled(boolean value) { directinformEnabled_ = value; bits |= 0x4; onChanged(); return this; }
    public PoiMessageBuilder setLastNotify(long value) { lastNotify_ = value; bits |= 0x8; onChanged(); return this; }
    public PoiMessageBuilder setNavigationEnabled(boolean value) { navigationEnabled_ = value; bits |= 0x10; onChanged(); return this; }

    public PoiMessageBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x20; onChanged(); return this;
    }

    public PoiMessageBuilder setPoiImageId(long value) { poiImageId_ = value; bits |= 0x40; onChanged(); return this; }
    public PoiMessageBuilder setPoiType(int value) { poiType_ = value; bits |= 0x80; onChanged(); return this; }

    /**
     * Replaces the whole polygon; unlike mergeFrom, it does not combine the value with a polygon
     * that is already set.
     */
    public PoiMessageBuilder setPolygon(PolygonData value) {
        if (value == null) throw new NullPointerException();
        polygon_ = value; bits |= 0x100; onChanged(); return this;
    }

    /**
     * Sets bit 0x200 even for 0, so hasRating on the built message reports true after any call.
     */
    public PoiMessageBuilder setRating(int value) { rating_ = value; bits |= 0x200; onChanged(); return this; }
    public PoiMessageBuilder setStationary(boolean value) { stationary_ = value; bits |= 0x400; onChanged(); return this; }
    public PoiMessageBuilder setTrafficLightSpeedCamera(boolean value) { trafficLightSpeedCamera_ = value; bits |= 0x800; onChanged(); return this; }

    public PoiMessageBuilder setWebsiteUrl(String value) {
        if (value == null) throw new NullPointerException();
        websiteUrl_ = value; bits |= 0x1000; onChanged(); return this;
    }

    /**
     * Replaces the autostop user outright and sets bit 0x2000, which hasAutoStopUser on the built
     * message checks.
     */
    public PoiMessageBuilder setAutoStopUser(AutostopUserProto value) {
        if (value == null) throw new NullPointerException();
        autoStopUser_ = value; bits |= 0x2000; onChanged(); return this;
    }

    public PoiMessageBuilder setInform(boolean value) { inform_ = value; bits |= 0x4000; onChanged(); return this; }
    public PoiMessageBuilder setMiniature(boolean value) { miniature_ = value; bits |= 0x8000; onChanged(); return this; }
    public PoiMessageBuilder setPoiId(long value) { poiId_ = value; bits |= 0x10000; onChanged(); return this; }
    public PoiMessageBuilder setPoiTypeAction(int value) { poiTypeAction_ = value; bits |= 0x20000; onChanged(); return this; }
    /**
     * The speed limit is stored as given; negative values are accepted and later take 10 bytes on
     * the wire.
     */
    public PoiMessageBuilder setSpeedLimit(int value) { speedLimit_ = value; bits |= 0x40000; onChanged(); return this; }
}
