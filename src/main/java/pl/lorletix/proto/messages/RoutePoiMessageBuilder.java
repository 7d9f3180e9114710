/*
 * A mutable counterpart of RoutePoiMessage collects field values and presence bits from setters,
 * from another message or from a protobuf byte stream, then hands them to a new message in
 * buildPartial. The bit layout matches RoutePoiMessage exactly, 0x1 for field 1 through 0x200 for
 * field 10, and every setter or parsed field sets its bit so the built message will serialize it.
 * Nested place and position values are held by reference and shared with the result. The builder
 * can keep changing and building; setters replace references rather than altering objects already
 * handed to a built message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.PoiPlaceMessage;
import pl.lorletix.messages.PoiPlaceMessageBuilder;

public final class RoutePoiMessageBuilder extends GeneratedMessage.Builder<RoutePoiMessageBuilder> {
    /**
     * Mirrored into the built message. It starts at 0, so a new builder builds an all-absent
     * message.
     */
    int bits;
    String name_ = "";
    int nearestCheckpointId_;
    long poiId_;
    PoiPlaceMessage poiPlace_ = PoiPlaceMessage.getDefaultInstance();
    int poiTypeCode_;
    CoordinatesProto position_ = CoordinatesProto.getDefaultInstance();
    int rating_;
    int restaurantDiscount_;
    boolean advertisedOnTheList_;
    boolean advertisedOnTheMap_;

    RoutePoiMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public RoutePoiMessage getDefaultInstanceForType() { return RoutePoiMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public RoutePoiMessage build() { return buildPartial(); }
    /**
     * Used by RoutePoiMessage.parseFrom and differs from build only in visibility.
     */
    RoutePoiMessage buildParsed() { return buildPartial(); }

    /**
     * Copies the mask and every field into a message created through the builder constructor,
     * which the library uses to carry over this builder's unknown fields. onBuilt then tells the
     * library that this builder has produced a result.
     */
    public RoutePoiMessage buildPartial() {
        RoutePoiMessage result = new RoutePoiMessage(this);
        result.bits = bits;
        result.name_ = name_;
        result.nearestCheckpointId_ = nearestCheckpointId_;
        result.poiId_ = poiId_;
        result.poiPlace_ = poiPlace_;
        result.poiTypeCode_ = poiTypeCode_;
        result.position_ = position_;
        result.rating_ = rating_;
        result.restaurantDiscount_ = restaurantDiscount_;
        result.advertisedOnTheList_ = advertisedOnTheList_;
        result.advertisedOnTheMap_ = advertisedOnTheMap_;
        onBuilt();
        return result;
    }

    /**
     * The name and scalars are overwritten only where other has the field present, so absent
     * fields in other never clear values here. For the nested place and position, a value already
     * present here is merged field by field with the incoming one; otherwise the incoming one is
     * taken as is. Example: if this has bits 0x1 and other has 0x8, the result has 0x9, with the
     * name kept and the place taken from other.
     */
    public RoutePoiMessageBuilder mergeFrom(RoutePoiMessage other) {
        if ((other.bits & 0x1) != 0) name_ = other.name_;
        if ((other.bits & 0x2) != 0) nearestCheckpointId_ = other.nearestCheckpointId_;
        if ((other.bits & 0x4) != 0) poiId_ = other.poiId_;
        if ((other.bits & 0x8) != 0) poiPlace_ = (bits & 0x8) != 0 ? poiPlace_.toBuilder().mergeFrom(other.poiPlace_).buildPartial() : other.poiPlace_;
        if ((other.bits & 0x10) != 0) poiTypeCode_ = other.poiTypeCode_;
        if ((other.bits & 0x20) != 0) position_ = (bits & 0x20) != 0 ? position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
        if ((other.bits & 0x40) != 0) rating_ = other.rating_;
        if ((other.bits & 0x80) != 0) restaurantDiscount_ = other.restaurantDiscount_;
        if ((other.bits & 0x100) != 0) advertisedOnTheList_ = other.advertisedOnTheList_;
        if ((other.bits & 0x200) != 0) advertisedOnTheMap_ = other.advertisedOnTheMap_;
        // The OR keeps fields that are present here but absent in other.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    /**
     * Reads tag after tag until tag 0 (end of input) or an end-group tag. A tag is the field
     * number shifted left by 3 plus the wire type, so 34 is field 4 with wire type 2
     * (length-delimited) and 72 is field 9 with wire type 0 (varint). A nested field seen twice
     * replaces the earlier value rather than merging with it, and a scalar seen twice keeps the
     * last value read.
     */
    @Override
    public RoutePoiMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: name_ = input.readString(); bits |= 0x1; break;
                case 16: nearestCheckpointId_ = input.readInt32(); bits |= 0x2; break;
                case 24: poiId_ = input.readInt64(); bits |= 0x4; break;
                case 34: PoiPlaceMessageBuilder sub4 = PoiPlaceMessage.newBuilder(); input.readMessage(sub4, registry); poiPlace_ = sub4.buildPartial(); bits |= 0x8; break;
                case 40: poiTypeCode_ = input.readInt32(); bits |= 0x10; break;
                case 50: CoordinatesProtoBuilder sub6 = CoordinatesProto.newBuilder(); input.readMessage(sub6, registry); position_ = sub6.buildPartial(); bits |= 0x20; break;
                case 56: rating_ = input.readInt32(); bits |= 0x40; break;
                case 64: restaurantDiscount_ = input.readInt32(); bits |= 0x80; break;
                case 72: advertisedOnTheList_ = input.readBool(); bits |= 0x100; break;
                case 80: advertisedOnTheMap_ = input.readBool(); bits |= 0x200; break;
                // Unknown tags are stored with any unknown fields already on this builder, not
                // dropped. parseUnknownField returns false on an end-group tag, which ends this
                // message's part of the stream.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public RoutePoiMessageBuilder setName(String value) {
        // Null is rejected up front so writeTo never meets a null string. An empty string is
        // accepted and still marked present.
        if (value == null) throw new NullPointerException();
        name_ = value; bits |= 0x1; onChanged(); return this;
    }

    /**
     * Primitive setters need no checks. Any value, negatives included, is stored and marked
     * present.
     */
    public RoutePoiMessageBuilder setNearestCheckpointId(int value) { nearestCheckpointId_ = value; bits |= 0x2; onChanged(); return this; }
    public RoutePoiMessageBuilder setPoiId(long value) { poiId_ = value; bits |= 0x4; onChanged(); return this; }

    /**
     * Unlike mergeFrom, this replaces any held place whole instead of merging into it.
     */
    public RoutePoiMessageBuilder setPoiPlace(PoiPlaceMessage value) {
        if (value == null) throw new NullPointerException();
        poiPlace_ = value; bits |= 0x8; onChanged(); return this;
    }

    public RoutePoiMessageBuilder setPoiTypeCode(int value) { poiTypeCode_ = value; bits |= 0x10; onChanged(); return this; }

    public RoutePoiMessageBuilder setPosition(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        position_ = value; bits |= 0x20; onChanged(); return this;
    }

    /**
     * Setting 0 still makes hasRating true on the built message.
     */
    public RoutePoiMessageBuilder setRating(int value) { rating_ = value; bits |= 0x40; onChanged(); return this; }
    public RoutePoiMessageBuilder setRestaurantDiscount(int value) { restaurantDiscount_ = value; bits |= 0x80; onChanged(); return this; }
    public RoutePoiMessageBuilder setAdvertisedOnTheList(boolean value) { advertisedOnTheList_ = value; bits |= 0x100; onChanged(); return this; }
    public RoutePoiMessageBuilder setAdvertisedOnTheMap(boolean value) { advertisedOnTheMap_ = value; bits |= 0x200; onChanged(); return this; }
}
