/*
 * Collects response values from setters, from another message, or from encoded input, then passes
 * them to a new message in buildPartial. Proposals build up in a mutable list owned by this
 * builder; each built message gets its own unmodifiable copy. Single-valued fields set their
 * presence bits, while the proposal list marks presence only by being non-empty.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class FacebookActivationResponseProtoBuilder extends GeneratedMessage.Builder<FacebookActivationResponseProtoBuilder> {
    int bits;
    long activationId_;
    String nickname_ = "";
    /**
     * This mutable list belongs to the builder. It is never handed to a message directly, only
     * copied.
     */
    List<String> proposal_ = new ArrayList<String>();
    String reason_ = "";
    boolean success_;

    FacebookActivationResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public FacebookActivationResponseProto getDefaultInstanceForType() { return FacebookActivationResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public FacebookActivationResponseProto build() { return buildPartial(); }
    FacebookActivationResponseProto buildParsed() { return buildPartial(); }

    public FacebookActivationResponseProto buildPartial() {
        FacebookActivationResponseProto result = new FacebookActivationResponseProto(this);
        result.bits = bits;
        result.activationId_ = activationId_;
        result.nickname_ = nickname_;
        // Copying here means later addProposal calls on this builder do not change a message that
        // has already been built.
        result.proposal_ = Collections.unmodifiableList(new ArrayList<String>(proposal_));
        result.reason_ = reason_;
        result.success_ = success_;
        onBuilt();
        return result;
    }

    public FacebookActivationResponseProtoBuilder mergeFrom(FacebookActivationResponseProto other) {
        if ((other.bits & 0x1) != 0) activationId_ = other.activationId_;
        if ((other.bits & 0x2) != 0) nickname_ = other.nickname_;
        // Proposals are appended rather than replaced. Example: a builder holding ["x"] merged
        // with a message holding ["y", "z"] ends with ["x", "y", "z"].
        proposal_.addAll(other.proposal_);
        if ((other.bits & 0x8) != 0) reason_ = other.reason_;
        if ((other.bits & 0x10) != 0) success_ = other.success_;
        // Bit 0x4 is never set by this builder, so the OR passes on only the scalar fields' bits.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public FacebookActivationResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: activationId_ = input.readInt64(); bits |= 0x1; break;
                case 18: nickname_ = input.readString(); bits |= 0x2; break;
                // Each tag 26 (field 3, length-delimited) appends one element, and no presence bit
                // changes.
                case 26: proposal_.add(input.readString()); break;
                case 34: reason_ = input.readString(); bits |= 0x8; break;
                case 40: success_ = input.readBool(); bits |= 0x10; break;
                // Unrecognised tags go into unknown; the loop ends at tag 0 or when
                // parseUnknownField returns false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public FacebookActivationResponseProtoBuilder setActivationId(long value) { activationId_ = value; bits |= 0x1; onChanged(); return this; }

    public FacebookActivationResponseProtoBuilder setNickname(String value) {
        if (value == null) throw new NullPointerException();
        nickname_ = value; bits |= 0x2; onChanged(); return this;
    }

    public FacebookActivationResponseProtoBuilder addProposal(String value) {
        if (value == null) throw new NullPointerException();
        // Adding an element does not touch bits; list length alone decides whether field 3 is
        // written.
        proposal_.add(value); onChanged(); return this;
    }

    public FacebookActivationResponseProtoBuilder addAllProposal(Iterable<? extends String> values) {
        // Each element goes through addProposal, so a null element throws NullPointerException.
        // Any elements before it have already been added at that point.
        for (String v : values) addProposal(v);
        return this;
    }

    public FacebookActivationResponseProtoBuilder setReason(String value) {
        if (value == null) throw new NullPointerException();
        reason_ = value; bits |= 0x8; onChanged(); return this;
    }

    /**
     * The bit is set even for false, so setSuccess(false) still writes field 5.
     */
    public FacebookActivationResponseProtoBuilder setSuccess(boolean value) { success_ = value; bits |= 0x10; onChanged(); return this; }
}
