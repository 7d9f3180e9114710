/*
 * Collects SectionPoi fields from setters, from a built SectionPoiMessage or from a coded input
 * stream, records each set field in a presence mask, and produces immutable SectionPoiMessage
 * instances. Scalars and flags are overwritten by later values. Message fields are merged when two
 * messages are merged, but replaced when parsing. buildPartial hands the current values to a new
 * message, so the builder can keep being changed and built again.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.PolygonData;
import pl.lorletix.messages.PolygonDataBuilder;

public final class SectionPoiMessageBuilder extends GeneratedMessage.Builder<SectionPoiMessageBuilder> {
    int bits;
    long adsCampaignId_;
    /**
     * Message-typed fields begin as default instances, so a field that was never set still builds
     * to a non-null default.
     */
    CoordinatesProto endPoint_ = CoordinatesProto.getDefaultInstance();
    PolygonData notifyArea_ = PolygonData.getDefaultInstance();
    PolygonData poiArea_ = PolygonData.getDefaultInstance();
    int poiTypeCode_;
    CoordinatesProto startPoint_ = CoordinatesProto.getDefaultInstance();
    long poiId_;
    int speedLimit_;
    boolean inform_;
    boolean miniature_;

    SectionPoiMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SectionPoiMessage getDefaultInstanceForType() { return SectionPoiMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SectionPoiMessage build() { return buildPartial(); }
    /**
     * Used on the parse path. It builds without any extra checks, the same as build.
     */
    SectionPoiMessage buildParsed() { return buildPartial(); }

    public SectionPoiMessage buildPartial() {
        SectionPoiMessage result = new SectionPoiMessage(this);
        result.bits = bits;
        result.adsCampaignId_ = adsCampaignId_;
        // Sub-messages are shared by reference with the built message, not copied.
        result.endPoint_ = endPoint_;
        result.notifyArea_ = notifyArea_;
        result.poiArea_ = poiArea_;
        result.poiTypeCode_ = poiTypeCode_;
        result.startPoint_ = startPoint_;
        result.poiId_ = poiId_;
        result.speedLimit_ = speedLimit_;
        result.inform_ = inform_;
        result.miniature_ = miniature_;
        onBuilt();
        return result;
    }

    public SectionPoiMessageBuilder mergeFrom(SectionPoiMessage other) {
        if ((other.bits & 0x1) != 0) adsCampaignId_ = other.adsCampaignId_;
        // When both sides have a message field set, the value held here is merged with the
        // incoming one through its builder. When only other has it, other's instance is taken as
        // it is. Example: this mask 0x0 and other 0x2 simply adopt other.endPoint_.
        if ((other.bits & 0x2) != 0) endPoint_ = (bits & 0x2) != 0 ? endPoint_.toBuilder().mergeFrom(other.endPoint_).buildPartial() : other.endPoint_;
        if ((other.bits & 0x4) != 0) notifyArea_ = (bits & 0x4) != 0 ? notifyArea_.toBuilder().mergeFrom(other.notifyArea_).buildPartial() : other.notifyArea_;
        if ((other.bits & 0x8) != 0) poiArea_ = (bits & 0x8) != 0 ? poiArea_.toBuilder().mergeFrom(other.poiArea_).buildPartial() : other.poiArea_;
        // Scalars are overwritten whenever other has the bit, even if this builder already holds a
        // value.
        if ((other.bits & 0x10) != 0) poiTypeCode_ = other.poiTypeCode_;
        if ((other.bits & 0x20) != 0) startPoint_ = (bits & 0x20) != 0 ? startPoint_.toBuilder().mergeFrom(other.startPoint_).buildPartial() : other.startPoint_;
        if ((other.bits & 0x40) != 0) poiId_ = other.poiId_;
        if ((other.bits & 0x80) != 0) speedLimit_ = other.speedLimit_;
        if ((other.bits & 0x100) != 0) inform_ = other.inform_;
        if ((other.bits & 0x200) != 0) miniature_ = other.miniature_;
        // The mask is OR-ed after the merges above, because those merges read this builder's own
        // bits to choose between merging and replacing.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SectionPoiMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so repeated parses accumulate unknown data.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input. The collected unknown fields are stored
                // and the builder is returned.
                case 0: return setUnknownFields(unknown.build());
                case 8: adsCampaignId_ = input.readInt64(); bits |= 0x1; break;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). The nested message is read into
                // a new builder and replaces endPoint_ outright, unlike
                // mergeFrom(SectionPoiMessage), which merges it with the held value.
                case 18: CoordinatesProtoBuilder sub2 = CoordinatesProto.newBuilder(); input.readMessage(sub2, registry); endPoint_ = sub2.buildPartial(); bits |= 0x2; break;
                // Tags 26 and 34 are fields 3 and 4, the two PolygonData areas, and both are
                // decoded the same way as field 2.
                case 26: PolygonDataBuilder sub3 = PolygonData.newBuilder(); input.readMessage(sub3, registry); notifyArea_ = sub3.buildPartial(); bits |= 0x4; break;
                case 34: PolygonDataBuilder sub4 = PolygonData.newBuilder(); input.readMessage(sub4, registry); poiArea_ = sub4.buildPartial(); bits |= 0x8; break;
                case 40: poiTypeCode_ = input.readInt32(); bits |= 0x10; break;
                case 50: CoordinatesProtoBuilder sub6 = CoordinatesProto.newBuilder(); input.readMessage(sub6, registry); startPoint_ = sub6.buildPartial(); bits |= 0x20; break;
                case 56: poiId_ = input.readInt64(); bits |= 0x40; break;
                case 64: speedLimit_ = input.readInt32(); bits |= 0x80; break;
                // Tags 72 and 80 are fields 9 and 10 with varint wire type, read as booleans.
                case 72: inform_ = input.readBool(); bits |= 0x100; break;
                case 80: miniature_ = input.readBool(); bits |= 0x200; break;
                // Tags not listed here go to the unknown set, including a known field number sent
                // with an unexpected wire type. A false return ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SectionPoiMessageBuilder setAdsCampaignId(long value) { adsCampaignId_ = value; bits |= 0x1; onChanged(); return this; }

    public SectionPoiMessageBuilder setEndPoint(CoordinatesProto value) {
        // Null is rejected, so message fields always hold an instance that writeTo and mergeFrom
        // can use.
        if (value == null) throw new NullPointerException();
        endPoint_ = value; bits |= 0x2; onChanged(); return this;
    }

    public SectionPoiMessageBuilder setNotifyArea(PolygonData value) {
        if (value == null) throw new NullPointerException();
        notifyArea_ = value; bits |= 0x4; onChanged(); return this;
    }

    public SectionPoiMessageBuilder setPoiArea(PolygonData value) {
        if (value == null) throw new NullPointerException();
        poiArea_ = value; bits |= 0x8; onChanged(); return this;
    }

    public SectionPoiMessageBuilder setPoiTypeCode(int value) { poiTypeCode_ = value; bits |= 0x10; onChanged(); return this; }

    public SectionPoiMessageBuilder setStartPoint(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        startPoint_ = value; bits |= 0x20; onChanged(); return this;
    }

    public SectionPoiMessageBuilder setPoiId(long value) { poiId_ = value; bits |= 0x40; onChanged(); return this; }
    public SectionPoiMessageBuilder setSpeedLimit(int value) { speedLimit_ = value; bits |= 0x80; onChanged(); return this; }
    public SectionPoiMessageBuilder setInform(boolean value) { inform_ = value; bits |= 0x100; onChanged(); return this; }
    public SectionPoiMessageBuilder setMiniature(boolean value) { miniature_ = value; bits |= 0x200; onChanged(); return this; }
}
