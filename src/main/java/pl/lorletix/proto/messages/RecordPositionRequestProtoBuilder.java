/*
 * Mutable builder for RecordPositionRequestProto. It holds the header, a growing list of GPS
 * positions, the distance and the simulator flag, together with their presence bits. Setters,
 * merging from another request, and parsing wire bytes all write the same fields. buildPartial
 * copies them into a new request. The position list is copied at build time, so later additions do
 * not reach requests already built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class RecordPositionRequestProtoBuilder extends GeneratedMessage.Builder<RecordPositionRequestProtoBuilder> {
    /**
     * Uses the same mask as the request: 0x1 header, 0x4 distance, 0x8 simulator. No bit is used
     * for positions.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Owned by this builder. It only grows, through addPosition, addAllPosition and both mergeFrom
     * methods.
     */
    List<GpsPositionProto> position_ = new ArrayList<GpsPositionProto>();
    int distance_;
    boolean simulator_;

    RecordPositionRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public RecordPositionRequestProto getDefaultInstanceForType() { return RecordPositionRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public RecordPositionRequestProto build() { return buildPartial(); }
    RecordPositionRequestProto buildParsed() { return buildPartial(); }

    public RecordPositionRequestProto buildPartial() {
        RecordPositionRequestProto result = new RecordPositionRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        // The copy means that positions added after this call stay out of the returned request.
        result.position_ = Collections.unmodifiableList(new ArrayList<GpsPositionProto>(position_));
        result.distance_ = distance_;
        result.simulator_ = simulator_;
        onBuilt();
        return result;
    }

    public RecordPositionRequestProtoBuilder mergeFrom(RecordPositionRequestProto other) {
        // When both sides have a header, the headers are merged into a new one, with the fields
        // set in other winning. When only other has one, its header replaces the default outright.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Positions are appended after any already held, so merging two requests with 3 and 2
        // positions gives 5, in that order.
        position_.addAll(other.position_);
        if ((other.bits & 0x4) != 0) distance_ = other.distance_;
        if ((other.bits & 0x8) != 0) simulator_ = other.simulator_;
        // ORing keeps existing presence bits, so a merge never clears them.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public RecordPositionRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 length-delimited. The header is parsed into a fresh builder
                // and replaces any earlier header, so if field 1 appears twice, only the last
                // occurrence is kept.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 18 is field 2. Each occurrence parses one nested position and appends it in
                // input order.
                case 18: GpsPositionProtoBuilder sub2 = GpsPositionProto.newBuilder(); input.readMessage(sub2, registry); position_.add(sub2.buildPartial()); break;
                case 24: distance_ = input.readInt32(); bits |= 0x4; break;
                case 32: simulator_ = input.readBool(); bits |= 0x8; break;
                // Unknown fields are kept for writeTo. An end-group tag makes parseUnknownField
                // return false, which finishes parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public RecordPositionRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Refusing null keeps header_ usable by writeTo and by the nested merge in mergeFrom.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public RecordPositionRequestProtoBuilder addPosition(GpsPositionProto value) {
        if (value == null) throw new NullPointerException();
        position_.add(value); onChanged(); return this;
    }

    public RecordPositionRequestProtoBuilder addAllPosition(Iterable<? extends GpsPositionProto> values) {
        // Values are added one at a time through addPosition, so a null partway through throws
        // after the earlier ones are already in the list.
        for (GpsPositionProto v : values) addPosition(v);
        return this;
    }

    public RecordPositionRequestProtoBuilder setDistance(int value) { distance_ = value; bits |= 0x4; onChanged(); return this; }
    public RecordPositionRequestProtoBuilder setSimulator(boolean value) { simulator_ = value; bits |= 0x8; onChanged(); return this; }
}
