/*
 * Collects the nine optional fields of a POI action report and turns them into a
 * ReportPoiActionRequestProto. Each field is guarded by one bit of bits. Values arrive through the
 * setters, through mergeFrom with another message, or through decoding wire bytes in mergeFrom.
 * buildPartial then hands every field, together with the presence mask, to a new message. A value
 * stored without its bit would never be written, because the message serializes only fields whose
 * bit is set.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class ReportPoiActionRequestBuilder extends GeneratedMessage.Builder<ReportPoiActionRequestBuilder> {
    /**
     * Presence mask with one bit per field in declaration order: 0x1 is header, 0x2 actionType,
     * and so on, doubling up to 0x100 for undercoverModel; this builder only ever sets bits, never
     * clears them.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int actionType_;
    boolean lowerCaseNick_;
    String nick_ = "";
    long poiId_;
    int poiType_;
    GpsPositionProto position_ = GpsPositionProto.getDefaultInstance();
    boolean stationary_;
    int undercoverModel_;

    ReportPoiActionRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ReportPoiActionRequestProto getDefaultInstanceForType() { return ReportPoiActionRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ReportPoiActionRequestProto build() { return buildPartial(); }
    ReportPoiActionRequestProto buildParsed() { return buildPartial(); }

    /**
     * Copies unset fields too, still holding their defaults, so whether a field counts as present
     * in the result depends only on bits.
     */
    public ReportPoiActionRequestProto buildPartial() {
        ReportPoiActionRequestProto result = new ReportPoiActionRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.actionType_ = actionType_;
        result.lowerCaseNick_ = lowerCaseNick_;
        result.nick_ = nick_;
        result.poiId_ = poiId_;
        result.poiType_ = poiType_;
        result.position_ = position_;
        result.stationary_ = stationary_;
        result.undercoverModel_ = undercoverModel_;
        onBuilt();
        return result;
    }

    public ReportPoiActionRequestBuilder mergeFrom(ReportPoiActionRequestProto other) {
        // Sub-messages merge instead of replacing: if this builder already has a header (bit 0x1),
        // fields of other's header are merged into it, so fields set only in the existing header
        // survive; otherwise other's header is taken whole. Position at 0x40 works the same way,
        // while scalars and nick simply overwrite.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) actionType_ = other.actionType_;
        if ((other.bits & 0x4) != 0) lowerCaseNick_ = other.lowerCaseNick_;
        if ((other.bits & 0x8) != 0) nick_ = other.nick_;
        if ((other.bits & 0x10) != 0) poiId_ = other.poiId_;
        if ((other.bits & 0x20) != 0) poiType_ = other.poiType_;
        if ((other.bits & 0x40) != 0) position_ = (bits & 0x40) != 0 ? position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
        if ((other.bits & 0x80) != 0) stationary_ = other.stationary_;
        if ((other.bits & 0x100) != 0) undercoverModel_ = other.undercoverModel_;
        // Fields present on either side stay present, e.g. own bits 0x3 merged with other.bits
        // 0x48 gives 0x4B.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ReportPoiActionRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type: 10 is field
            // 1 length-delimited (header), 16 is field 2 varint, 34 is field 4 (nick), 58 is field
            // 7 (position).
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // A header read from the wire replaces the current one rather than merging into
                // it, so if tag 10 appears twice the later header wins.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: actionType_ = input.readInt32(); bits |= 0x2; break;
                case 24: lowerCaseNick_ = input.readBool(); bits |= 0x4; break;
                case 34: nick_ = input.readString(); bits |= 0x8; break;
                case 40: poiId_ = input.readInt64(); bits |= 0x10; break;
                case 48: poiType_ = input.readInt32(); bits |= 0x20; break;
                case 58: GpsPositionProtoBuilder sub7 = GpsPositionProto.newBuilder(); input.readMessage(sub7, registry); position_ = sub7.buildPartial(); bits |= 0x40; break;
                case 64: stationary_ = input.readBool(); bits |= 0x80; break;
                case 72: undercoverModel_ = input.readInt32(); bits |= 0x100; break;
                // Unrecognized tags are kept in the unknown set for re-encoding; a false return
                // means an end-group tag, which also ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ReportPoiActionRequestBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public ReportPoiActionRequestBuilder setActionType(int value) { actionType_ = value; bits |= 0x2; onChanged(); return this; }
    public ReportPoiActionRequestBuilder setLowerCaseNick(boolean value) { lowerCaseNick_ = value; bits |= 0x4; onChanged(); return this; }

    public ReportPoiActionRequestBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x8; onChanged(); return this;
    }

    public ReportPoiActionRequestBuilder setPoiId(long value) { poiId_ = value; bits |= 0x10; onChanged(); return this; }
    public ReportPoiActionRequestBuilder setPoiType(int value) { poiType_ = value; bits |= 0x20; onChanged(); return this; }

    public ReportPoiActionRequestBuilder setPosition(GpsPositionProto value) {
        if (value == null) throw new NullPointerException();
        position_ = value; bits |= 0x40; onChanged(); return this;
    }

    public ReportPoiActionRequestBuilder setStationary(boolean value) { stationary_ = value; bits |= 0x80; onChanged(); return this; }
    public ReportPoiActionRequestBuilder setUndercoverModel(int value) { undercoverModel_ = value; bits |= 0x100; onChanged(); return this; }
}
