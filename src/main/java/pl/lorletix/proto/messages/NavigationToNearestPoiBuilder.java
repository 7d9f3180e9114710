/*
 * Collects the eleven optional fields of a nearest-POI navigation request and turns them into an
 * immutable NavigationToNearestPoiProto. Values arrive through the setters, through mergeFrom of
 * another message, or through mergeFrom of a CodedInputStream that decodes wire bytes. Each path
 * stores the value and sets that field's bit in bits, 1 << (n - 1) for field n. buildPartial then
 * copies every field and the mask into a new message, so the message writes exactly the fields
 * marked here. Building leaves the builder's fields as they are.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class NavigationToNearestPoiBuilder extends GeneratedMessage.Builder<NavigationToNearestPoiBuilder> {
    /**
     * Presence mask shared with the built message: start_, field 11, is 0x400. A field counts as
     * set only through its bit, never through its value.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int course_;
    boolean noFerryboat_;
    boolean noToll_;
    boolean outOfTheRoute_;
    String poiLabelPattern_ = "";
    int poiType_;
    int routeType_;
    int segmentExtraInfoTimeRange_;
    int speed_;
    CoordinatesProto start_ = CoordinatesProto.getDefaultInstance();

    NavigationToNearestPoiBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public NavigationToNearestPoiProto getDefaultInstanceForType() { return NavigationToNearestPoiProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public NavigationToNearestPoiProto build() { return buildPartial(); }
    NavigationToNearestPoiProto buildParsed() { return buildPartial(); }

    public NavigationToNearestPoiProto buildPartial() {
        // The nested messages and the string are handed to the result by reference, not copied,
        // and the builder keeps its own references afterwards.
        NavigationToNearestPoiProto result = new NavigationToNearestPoiProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.course_ = course_;
        result.noFerryboat_ = noFerryboat_;
        result.noToll_ = noToll_;
        result.outOfTheRoute_ = outOfTheRoute_;
        result.poiLabelPattern_ = poiLabelPattern_;
        result.poiType_ = poiType_;
        result.routeType_ = routeType_;
        result.segmentExtraInfoTimeRange_ = segmentExtraInfoTimeRange_;
        result.speed_ = speed_;
        result.start_ = start_;
        onBuilt();
        return result;
    }

    public NavigationToNearestPoiBuilder mergeFrom(NavigationToNearestPoiProto other) {
        // When both sides carry a header, the two are merged field by field through a header
        // builder. Otherwise the other's header is adopted by reference; a builder with no header
        // simply takes other.header_.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Scalars and strings are overwritten only when other has them set. If course_ is 5 here
        // and unset in other, it stays 5; if other has 7 set, 7 replaces it.
        if ((other.bits & 0x2) != 0) course_ = other.course_;
        if ((other.bits & 0x4) != 0) noFerryboat_ = other.noFerryboat_;
        if ((other.bits & 0x8) != 0) noToll_ = other.noToll_;
        if ((other.bits & 0x10) != 0) outOfTheRoute_ = other.outOfTheRoute_;
        if ((other.bits & 0x20) != 0) poiLabelPattern_ = other.poiLabelPattern_;
        if ((other.bits & 0x40) != 0) poiType_ = other.poiType_;
        if ((other.bits & 0x80) != 0) routeType_ = other.routeType_;
        if ((other.bits & 0x100) != 0) segmentExtraInfoTimeRange_ = other.segmentExtraInfoTimeRange_;
        if ((other.bits & 0x200) != 0) speed_ = other.speed_;
        if ((other.bits & 0x400) != 0) start_ = (bits & 0x400) != 0 ? start_.toBuilder().mergeFrom(other.start_).buildPartial() : other.start_;
        // OR-ing the masks marks every field set in either source, so fields set only in this
        // builder are still written.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public NavigationToNearestPoiBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so parsing into a used builder adds to them
        // instead of discarding them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Each tag is field number << 3 | wire type. 10 is field 1 length-delimited, 16 is
            // field 2 varint, and 90 (11 << 3 | 2) is field 11 length-delimited.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is used up; this is the normal way out of the loop.
                case 0: return setUnknownFields(unknown.build());
                // Each sub-message is parsed into a fresh builder, so a repeated header tag
                // replaces the earlier header rather than merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: course_ = input.readInt32(); bits |= 0x2; break;
                case 24: noFerryboat_ = input.readBool(); bits |= 0x4; break;
                case 32: noToll_ = input.readBool(); bits |= 0x8; break;
                case 40: outOfTheRoute_ = input.readBool(); bits |= 0x10; break;
                case 50: poiLabelPattern_ = input.readString(); bits |= 0x20; break;
                case 56: poiType_ = input.readInt32(); bits |= 0x40; break;
                case 64: routeType_ = input.readInt32(); bits |= 0x80; break;
                case 72: segmentExtraInfoTimeRange_ = input.readInt32(); bits |= 0x100; break;
                case 80: speed_ = input.readInt32(); bits |= 0x200; break;
                case 90: CoordinatesProtoBuilder sub11 = CoordinatesProto.newBuilder(); input.readMessage(sub11, registry); start_ = sub11.buildPartial(); bits |= 0x400; break;
                // Unlisted tags, including a known field sent with another wire type, are kept as
                // unknown fields. A false return means an end-group tag was read and stops
                // parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public NavigationToNearestPoiBuilder setHeader(CukHeaderProto value) {
        // Rejecting null here keeps writeTo and getSerializedSize from ever meeting a null header;
        // setPoiLabelPattern and setStart do the same.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public NavigationToNearestPoiBuilder setCourse(int value) { course_ = value; bits |= 0x2; onChanged(); return this; }
    public NavigationToNearestPoiBuilder setNoFerryboat(boolean value) { noFerryboat_ = value; bits |= 0x4; onChanged(); return this; }
    public NavigationToNearestPoiBuilder setNoToll(boolean value) { noToll_ = value; bits |= 0x8; onChanged(); return this; }
    public NavigationToNearestPoiBuilder setOutOfTheRoute(boolean value) { outOfTheRoute_ = value; bits |= 0x10; onChanged(); return this; }

    public NavigationToNearestPoiBuilder setPoiLabelPattern(String value) {
        if (value == null) throw new NullPointerException();
        poiLabelPattern_ = value; bits |= 0x20; onChanged(); return this;
    }

    public NavigationToNearestPoiBuilder setPoiType(int value) { poiType_ = value; bits |= 0x40; onChanged(); return this; }
    public NavigationToNearestPoiBuilder setRouteType(int value) { routeType_ = value; bits |= 0x80; onChanged(); return this; }
    public NavigationToNearestPoiBuilder setSegmentExtraInfoTimeRange(int value) { segmentExtraInfoTimeRange_ = value; bits |= 0x100; onChanged(); return this; }
    public NavigationToNearestPoiBuilder setSpeed(int value) { speed_ = value; bits |= 0x200; onChanged(); return this; }

    public NavigationToNearestPoiBuilder setStart(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        start_ = value; bits |= 0x400; onChanged(); return this;
    }
}
