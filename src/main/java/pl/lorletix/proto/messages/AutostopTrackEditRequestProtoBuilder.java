/*
 * Collects the four optional fields of a track-edit request and builds the immutable message from
 * them. Setters, message merges and stream parsing all update the same presence mask the message
 * uses. Nested header and track values are merged field by field only when both sides have them.
 * buildPartial copies every field and the mask, and build never fails because nothing is required.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.AutostopRouteBuilder;
import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class AutostopTrackEditRequestProtoBuilder extends GeneratedMessage.Builder<AutostopTrackEditRequestProtoBuilder> {
    /**
     * Layout matches the message: 0x1 header, 0x2 creandiId, 0x4 editType, 0x8 track.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;
    int editType_;
    AutostopRouteProto track_ = AutostopRouteProto.getDefaultInstance();

    AutostopTrackEditRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopTrackEditRequestProto getDefaultInstanceForType() { return AutostopTrackEditRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopTrackEditRequestProto build() { return buildPartial(); }
    /**
     * Called from the message's parseFrom; no checks follow parsing.
     */
    AutostopTrackEditRequestProto buildParsed() { return buildPartial(); }

    public AutostopTrackEditRequestProto buildPartial() {
        // Header and track are shared by reference with the built message, and the builder keeps
        // its values for further builds.
        AutostopTrackEditRequestProto result = new AutostopTrackEditRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.creandiId_ = creandiId_;
        result.editType_ = editType_;
        result.track_ = track_;
        onBuilt();
        return result;
    }

    public AutostopTrackEditRequestProtoBuilder mergeFrom(AutostopTrackEditRequestProto other) {
        // Both sides having a header triggers a nested merge; otherwise the incoming header
        // replaces the default outright.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x4) != 0) editType_ = other.editType_;
        // Same rule as for the header: an existing track is merged with the incoming one, and an
        // absent one is replaced.
        if ((other.bits & 0x8) != 0) track_ = (bits & 0x8) != 0 ? track_.toBuilder().mergeFrom(other.track_).buildPartial() : other.track_;
        // Must come after the nested checks, which test the builder's own bits before they are
        // widened.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackEditRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with current unknown fields so that earlier unknown data survives this merge.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited; a second header in the same stream replaces
                // the first rather than merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 16 is field 2 as a varint (2 << 3).
                case 16: creandiId_ = input.readInt64(); bits |= 0x2; break;
                // Tag 24 is field 3 as a varint (3 << 3).
                case 24: editType_ = input.readInt32(); bits |= 0x4; break;
                // Tag 34 is field 4, length-delimited (4 << 3 | 2); as with the header, a repeat
                // replaces the earlier value.
                case 34: AutostopRouteBuilder sub4 = AutostopRouteProto.newBuilder(); input.readMessage(sub4, registry); track_ = sub4.buildPartial(); bits |= 0x8; break;
                // Unrecognized fields are kept; a false result means an end-group tag and stops
                // the parse.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopTrackEditRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Null is rejected; presence is tracked only by bit 0x1.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public AutostopTrackEditRequestProtoBuilder setCreandiId(long value) { creandiId_ = value; bits |= 0x2; onChanged(); return this; }
    /**
     * Setting 0 still marks editType present, so it will be serialized.
     */
    public AutostopTrackEditRequestProtoBuilder setEditType(int value) { editType_ = value; bits |= 0x4; onChanged(); return this; }

    public AutostopTrackEditRequestProtoBuilder setTrack(AutostopRouteProto value) {
        if (value == null) throw new NullPointerException();
        track_ = value; bits |= 0x8; onChanged(); return this;
    }
}
