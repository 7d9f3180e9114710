/*
 * Gathers the five optional fields of a PoiNotifyEventMessage from the setters, from a merged
 * message or from protobuf wire data, then copies them into a new message in buildPartial. The int
 * bits records which fields are set: 0x1 and 0x2 for the two GpsPositionProto positions, 0x4 for
 * poiId_, 0x8 for poiType_ and 0x10 for stationary_. Every setter, merge and parse step updates
 * the value and its bit together. build, buildParsed and buildPartial give the same result,
 * because isInitialized always returns true.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.GpsPositionProtoBuilder;

public final class PoiNotifyEventMessageBuilder extends GeneratedMessage.Builder<PoiNotifyEventMessageBuilder> {
    int bits;
    /**
     * Starts at the default GpsPositionProto rather than null, so getters and nested merges never
     * meet a null, while bit 0x1 stays clear until a value is set or parsed.
     */
    GpsPositionProto firstNotifyGpsPosition_ = GpsPositionProto.getDefaultInstance();
    GpsPositionProto notifyGpsPosition_ = GpsPositionProto.getDefaultInstance();
    long poiId_;
    int poiType_;
    boolean stationary_;

    PoiNotifyEventMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PoiNotifyEventMessage getDefaultInstanceForType() { return PoiNotifyEventMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PoiNotifyEventMessage build() { return buildPartial(); }
    PoiNotifyEventMessage buildParsed() { return buildPartial(); }

    public PoiNotifyEventMessage buildPartial() {
        PoiNotifyEventMessage result = new PoiNotifyEventMessage(this);
        // The presence mask is copied along with the values, so the message gets the same view of
        // which fields are set as the builder had.
        result.bits = bits;
        result.firstNotifyGpsPosition_ = firstNotifyGpsPosition_;
        result.notifyGpsPosition_ = notifyGpsPosition_;
        result.poiId_ = poiId_;
        result.poiType_ = poiType_;
        result.stationary_ = stationary_;
        onBuilt();
        return result;
    }

    public PoiNotifyEventMessageBuilder mergeFrom(PoiNotifyEventMessage other) {
        // A nested position is merged field by field only when both sides have it set; otherwise
        // other's instance is taken as is. Example: with bits 0x0 here and 0x1 in other,
        // firstNotifyGpsPosition_ becomes other's object; with 0x1 on both sides, the two are
        // combined through a fresh GpsPositionProto builder.
        if ((other.bits & 0x1) != 0) firstNotifyGpsPosition_ = (bits & 0x1) != 0 ? firstNotifyGpsPosition_.toBuilder().mergeFrom(other.firstNotifyGpsPosition_).buildPartial() : other.firstNotifyGpsPosition_;
        if ((other.bits & 0x2) != 0) notifyGpsPosition_ = (bits & 0x2) != 0 ? notifyGpsPosition_.toBuilder().mergeFrom(other.notifyGpsPosition_).buildPartial() : other.notifyGpsPosition_;
        // Scalars are overwritten only when other has them set, so the later merge wins for each
        // such field.
        if ((other.bits & 0x4) != 0) poiId_ = other.poiId_;
        if ((other.bits & 0x8) != 0) poiType_ = other.poiType_;
        if ((other.bits & 0x10) != 0) stationary_ = other.stationary_;
        // The bits from other are ORed in after the values, so a field set on either side stays
        // marked present.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PoiNotifyEventMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Each tag is the field number shifted left by three, ORed with the wire type: 10 is
            // field 1 length-delimited, 24 is field 3 varint and 40 is field 5 varint. A tag of 0
            // means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Each occurrence of field 1 parses into a fresh builder and replaces the earlier
                // position rather than merging into it.
                case 10: GpsPositionProtoBuilder sub1 = GpsPositionProto.newBuilder(); input.readMessage(sub1, registry); firstNotifyGpsPosition_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: GpsPositionProtoBuilder sub2 = GpsPositionProto.newBuilder(); input.readMessage(sub2, registry); notifyGpsPosition_ = sub2.buildPartial(); bits |= 0x2; break;
                case 24: poiId_ = input.readInt64(); bits |= 0x4; break;
                case 32: poiType_ = input.readInt32(); bits |= 0x8; break;
                case 40: stationary_ = input.readBool(); bits |= 0x10; break;
                // Unrecognised tags are kept in the unknown set so they are written back on
                // re-serialisation; parseUnknownField returns false on an end-group tag, which
                // also ends the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PoiNotifyEventMessageBuilder setFirstNotifyGpsPosition(GpsPositionProto value) {
        // Null is rejected before anything changes, so the field never holds null and bit 0x1
        // never marks a missing value.
        if (value == null) throw new NullPointerException();
        firstNotifyGpsPosition_ = value; bits |= 0x1; onChanged(); return this;
    }

    public PoiNotifyEventMessageBuilder setNotifyGpsPosition(GpsPositionProto value) {
        if (value == null) throw new NullPointerException();
        notifyGpsPosition_ = value; bits |= 0x2; onChanged(); return this;
    }

    public PoiNotifyEventMessageBuilder setPoiId(long value) { poiId_ = value; bits |= 0x4; onChanged(); return this; }
    public PoiNotifyEventMessageBuilder setPoiType(int value) { poiType_ = value; bits |= 0x8; onChanged(); return this; }
    public PoiNotifyEventMessageBuilder setStationary(boolean value) { stationary_ = value; bits |= 0x10; onChanged(); return this; }
}
