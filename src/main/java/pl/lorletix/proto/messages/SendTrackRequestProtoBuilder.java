/*
 * Collects the fields of a track-upload request and produces immutable SendTrackRequestProto
 * values. Each setter stores a value and raises its presence bit. mergeFrom(SendTrackRequestProto)
 * folds another message in field by field, and the stream mergeFrom decodes wire bytes tag by tag
 * into the same fields. buildPartial copies every field and the bitmask into a fresh message and
 * snapshots the track list, so the builder can be reused after building. The bit layout must match
 * the one SendTrackRequestProto.writeTo tests, since the message writes only fields whose bit the
 * builder set.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SendTrackRequestProtoBuilder extends GeneratedMessage.Builder<SendTrackRequestProtoBuilder> {
    /**
     * Same layout as SendTrackRequestProto.bits. Setting a bit here is what makes the built
     * message write that field.
     */
    int bits;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();
    /**
     * Owned by the builder and mutable; buildPartial never hands this list itself to a message.
     */
    List<TrackDataProto> track_ = new ArrayList<TrackDataProto>();
    ExtendedCoordinatesProto endPosition_ = ExtendedCoordinatesProto.getDefaultInstance();
    long endTime_;
    String sessionId_ = "";
    ExtendedCoordinatesProto startPosition_ = ExtendedCoordinatesProto.getDefaultInstance();
    long startTime_;

    SendTrackRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SendTrackRequestProto getDefaultInstanceForType() { return SendTrackRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SendTrackRequestProto build() { return buildPartial(); }
    SendTrackRequestProto buildParsed() { return buildPartial(); }

    public SendTrackRequestProto buildPartial() {
        SendTrackRequestProto result = new SendTrackRequestProto(this);
        // The mask is copied as is, so a field explicitly set to its default, such as endTime 0,
        // is still written because its bit is on.
        result.bits = bits;
        result.header_ = header_;
        // Copying first keeps later addTrack calls on this builder out of messages already built.
        result.track_ = Collections.unmodifiableList(new ArrayList<TrackDataProto>(track_));
        result.endPosition_ = endPosition_;
        result.endTime_ = endTime_;
        result.sessionId_ = sessionId_;
        result.startPosition_ = startPosition_;
        result.startTime_ = startTime_;
        onBuilt();
        return result;
    }

    public SendTrackRequestProtoBuilder mergeFrom(SendTrackRequestProto other) {
        // When both sides have a header, the two merge recursively and other's set subfields win.
        // When only other has one, it is taken as is. When other's bit is clear, the current
        // header stays.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Track lists concatenate: merging 2 points here with 3 in other gives 5, in
        // this-then-other order.
        track_.addAll(other.track_);
        if ((other.bits & 0x4) != 0) endPosition_ = (bits & 0x4) != 0 ? endPosition_.toBuilder().mergeFrom(other.endPosition_).buildPartial() : other.endPosition_;
        // Scalars overwrite: 100 here and 200 in other with its bit set gives 200; with other's
        // bit clear, it stays 100.
        if ((other.bits & 0x8) != 0) endTime_ = other.endTime_;
        if ((other.bits & 0x10) != 0) sessionId_ = other.sessionId_;
        if ((other.bits & 0x20) != 0) startPosition_ = (bits & 0x20) != 0 ? startPosition_.toBuilder().mergeFrom(other.startPosition_).buildPartial() : other.startPosition_;
        if ((other.bits & 0x40) != 0) startTime_ = other.startTime_;
        // OR-ing the masks after the field copies marks every field set on either side, which
        // matches the values chosen above.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SendTrackRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so parsing into a non-empty builder adds to
        // them rather than dropping them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input, which ends parsing and stores the gathered
                // unknown fields.
                case 0: return setUnknownFields(unknown.build());
                // A second header record replaces the earlier one rather than merging with it.
                case 10: ObdHeaderProtoBuilder sub1 = ObdHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: TrackDataProtoBuilder sub2 = TrackDataProto.newBuilder(); input.readMessage(sub2, registry); track_.add(sub2.buildPartial()); break;
                case 26: ExtendedCoordinatesProtoBuilder sub3 = ExtendedCoordinatesProto.newBuilder(); input.readMessage(sub3, registry); endPosition_ = sub3.buildPartial(); bits |= 0x4; break;
                // Tag 32 is field 4 with wire type 0 (varint): 4 << 3 | 0.
                case 32: endTime_ = input.readInt64(); bits |= 0x8; break;
                // Tag 42 is field 5 with wire type 2: 5 << 3 | 2.
                case 42: sessionId_ = input.readString(); bits |= 0x10; break;
                case 50: ExtendedCoordinatesProtoBuilder sub6 = ExtendedCoordinatesProto.newBuilder(); input.readMessage(sub6, registry); startPosition_ = sub6.buildPartial(); bits |= 0x20; break;
                case 56: startTime_ = input.readInt64(); bits |= 0x40; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SendTrackRequestProtoBuilder setHeader(ObdHeaderProto value) {
        // Null is refused, so submessage fields are never null; an unset one holds the default
        // instance instead.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public SendTrackRequestProtoBuilder addTrack(TrackDataProto value) {
        if (value == null) throw new NullPointerException();
        track_.add(value); onChanged(); return this;
    }

    public SendTrackRequestProtoBuilder addAllTrack(Iterable<? extends TrackDataProto> values) {
        // A null element throws partway through, after the earlier elements were already added.
        for (TrackDataProto v : values) addTrack(v);
        return this;
    }

    public SendTrackRequestProtoBuilder setEndPosition(ExtendedCoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        endPosition_ = value; bits |= 0x4; onChanged(); return this;
    }

    /**
     * Any long is accepted, including 0 and negatives, and the bit is raised regardless, so 0 is
     * still written.
     */
    public SendTrackRequestProtoBuilder setEndTime(long value) { endTime_ = value; bits |= 0x8; onChanged(); return this; }

    public SendTrackRequestProtoBuilder setSessionId(String value) {
        if (value == null) throw new NullPointerException();
        sessionId_ = value; bits |= 0x10; onChanged(); return this;
    }

    public SendTrackRequestProtoBuilder setStartPosition(ExtendedCoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        startPosition_ = value; bits |= 0x20; onChanged(); return this;
    }

    public SendTrackRequestProtoBuilder setStartTime(long value) { startTime_ = value; bits |= 0x40; onChanged(); return this; }
}
