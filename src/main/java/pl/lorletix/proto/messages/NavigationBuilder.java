/*
 * Builds NavigationProto values from ten optional fields: a CukHeaderProto header, start and end
 * CoordinatesProto points, int32 course, routeType, segmentDetailsLength and speed, and bool
 * noFerryboat, noToll and outOfTheRoute. Setters, mergeFrom of a built message and mergeFrom of a
 * wire stream each store a value and raise that field's bit. buildPartial passes all fields and
 * the bits to a new NavigationProto, sharing the sub-messages by reference.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class NavigationBuilder extends GeneratedMessage.Builder<NavigationBuilder> {
    /**
     * Presence bits follow field-number order: 0x1 header, 0x2 course, 0x4 end, 0x8 noFerryboat,
     * 0x10 noToll, 0x20 outOfTheRoute, 0x40 routeType, 0x80 segmentDetailsLength, 0x100 speed,
     * 0x200 start.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int course_;
    CoordinatesProto end_ = CoordinatesProto.getDefaultInstance();
    boolean noFerryboat_;
    boolean noToll_;
    boolean outOfTheRoute_;
    int routeType_;
    int segmentDetailsLength_;
    int speed_;
    CoordinatesProto start_ = CoordinatesProto.getDefaultInstance();

    NavigationBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public NavigationProto getDefaultInstanceForType() { return NavigationProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public NavigationProto build() { return buildPartial(); }
    NavigationProto buildParsed() { return buildPartial(); }

    public NavigationProto buildPartial() {
        NavigationProto result = new NavigationProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.course_ = course_;
        result.end_ = end_;
        result.noFerryboat_ = noFerryboat_;
        result.noToll_ = noToll_;
        result.outOfTheRoute_ = outOfTheRoute_;
        result.routeType_ = routeType_;
        result.segmentDetailsLength_ = segmentDetailsLength_;
        result.speed_ = speed_;
        result.start_ = start_;
        onBuilt();
        return result;
    }

    public NavigationBuilder mergeFrom(NavigationProto other) {
        // The three sub-message fields merge deeply. If both sides have a header, end or start,
        // the two are combined field by field through a builder; if only other has one, its
        // instance is taken. Scalars from other simply overwrite ours when set, so merging a
        // message with only speed 50 set changes just speed.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) course_ = other.course_;
        if ((other.bits & 0x4) != 0) end_ = (bits & 0x4) != 0 ? end_.toBuilder().mergeFrom(other.end_).buildPartial() : other.end_;
        if ((other.bits & 0x8) != 0) noFerryboat_ = other.noFerryboat_;
        if ((other.bits & 0x10) != 0) noToll_ = other.noToll_;
        if ((other.bits & 0x20) != 0) outOfTheRoute_ = other.outOfTheRoute_;
        if ((other.bits & 0x40) != 0) routeType_ = other.routeType_;
        if ((other.bits & 0x80) != 0) segmentDetailsLength_ = other.segmentDetailsLength_;
        if ((other.bits & 0x100) != 0) speed_ = other.speed_;
        if ((other.bits & 0x200) != 0) start_ = (bits & 0x200) != 0 ? start_.toBuilder().mergeFrom(other.start_).buildPartial() : other.start_;
        // Bits are ORed only after the field checks, because those checks read our own bits to
        // choose between a deep merge and a plain replace.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public NavigationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags 10, 26 and 82 are fields 1, 3 and 10 as length-delimited sub-messages. Each
                // is parsed into a fresh builder, so a repeated one on the wire replaces the
                // earlier value instead of merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: course_ = input.readInt32(); bits |= 0x2; break;
                case 26: CoordinatesProtoBuilder sub3 = CoordinatesProto.newBuilder(); input.readMessage(sub3, registry); end_ = sub3.buildPartial(); bits |= 0x4; break;
                // Tags 32, 40 and 48 are fields 4 to 6 as varints, read with readBool, where any
                // non-zero value is true.
                case 32: noFerryboat_ = input.readBool(); bits |= 0x8; break;
                case 40: noToll_ = input.readBool(); bits |= 0x10; break;
                case 48: outOfTheRoute_ = input.readBool(); bits |= 0x20; break;
                case 56: routeType_ = input.readInt32(); bits |= 0x40; break;
                case 64: segmentDetailsLength_ = input.readInt32(); bits |= 0x80; break;
                case 72: speed_ = input.readInt32(); bits |= 0x100; break;
                case 82: CoordinatesProtoBuilder sub10 = CoordinatesProto.newBuilder(); input.readMessage(sub10, registry); start_ = sub10.buildPartial(); bits |= 0x200; break;
                // Unrecognised tags are kept in the unknown set. A false return, on an end-group
                // tag, ends reading.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public NavigationBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public NavigationBuilder setCourse(int value) { course_ = value; bits |= 0x2; onChanged(); return this; }

    public NavigationBuilder setEnd(CoordinatesProto value) {
        // Null is refused, so end_ always holds a usable instance, which is the default one until
        // set.
        if (value == null) throw new NullPointerException();
        end_ = value; bits |= 0x4; onChanged(); return this;
    }

    public NavigationBuilder setNoFerryboat(boolean value) { noFerryboat_ = value; bits |= 0x8; onChanged(); return this; }
    public NavigationBuilder setNoToll(boolean value) { noToll_ = value; bits |= 0x10; onChanged(); return this; }
    public NavigationBuilder setOutOfTheRoute(boolean value) { outOfTheRoute_ = value; bits |= 0x20; onChanged(); return this; }
    public NavigationBuilder setRouteType(int value) { routeType_ = value; bits |= 0x40; onChanged(); return this; }
    public NavigationBuilder setSegmentDetailsLength(int value) { segmentDetailsLength_ = value; bits |= 0x80; onChanged(); return this; }
    public NavigationBuilder setSpeed(int value) { speed_ = value; bits |= 0x100; onChanged(); return this; }

    public NavigationBuilder setStart(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        start_ = value; bits |= 0x200; onChanged(); return this;
    }
}
