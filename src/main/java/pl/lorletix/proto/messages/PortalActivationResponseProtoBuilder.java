/*
 * Collects the fields of a PortalActivationResponseProto, tracks in bits which single-valued
 * fields were set, and produces immutable messages from them. Fields come from the setters, from
 * merging another message, or from decoding wire bytes in mergeFrom(CodedInputStream, ...). build
 * and buildParsed both end in buildPartial, which snapshots the current state. The builder stays
 * usable after building, and later changes do not reach messages already built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class PortalActivationResponseProtoBuilder extends GeneratedMessage.Builder<PortalActivationResponseProtoBuilder> {
    int bits;
    long activationId_;
    String nick_ = "";
    List<String> proposals_ = new ArrayList<String>();
    String reason_ = "";
    boolean success_;

    PortalActivationResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PortalActivationResponseProto getDefaultInstanceForType() { return PortalActivationResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PortalActivationResponseProto build() { return buildPartial(); }
    PortalActivationResponseProto buildParsed() { return buildPartial(); }

    public PortalActivationResponseProto buildPartial() {
        PortalActivationResponseProto result = new PortalActivationResponseProto(this);
        result.bits = bits;
        result.activationId_ = activationId_;
        result.nick_ = nick_;
        // Copies the list before wrapping it, so proposals added to this builder afterwards never
        // appear in the returned message.
        result.proposals_ = Collections.unmodifiableList(new ArrayList<String>(proposals_));
        result.reason_ = reason_;
        result.success_ = success_;
        onBuilt();
        return result;
    }

    public PortalActivationResponseProtoBuilder mergeFrom(PortalActivationResponseProto other) {
        if ((other.bits & 0x1) != 0) activationId_ = other.activationId_;
        if ((other.bits & 0x2) != 0) nick_ = other.nick_;
        // Proposals are appended, never replaced: merging a message holding ["x"] into a builder
        // holding ["a"] gives ["a", "x"].
        proposals_.addAll(other.proposals_);
        if ((other.bits & 0x8) != 0) reason_ = other.reason_;
        if ((other.bits & 0x10) != 0) success_ = other.success_;
        // Example: a builder with bits 0x2 (nick set) merged with another message with bits 0x8
        // keeps its nick, takes the reason and ends with bits 0xA.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PortalActivationResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held. Fields this code does not recognise
        // therefore survive repeated merges and are written back out by writeTo.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop and stores the
                // collected unknown fields.
                case 0: return setUnknownFields(unknown.build());
                // A tag is the field number shifted left three bits plus the wire type. So 8 is
                // field 1 as a varint, 18 and 34 are fields 2 and 4 length-delimited, and 40 is
                // field 5 as a varint. A field seen twice keeps the last value.
                case 8: activationId_ = input.readInt64(); bits |= 0x1; break;
                case 18: nick_ = input.readString(); bits |= 0x2; break;
                // Tag 26 (field 3, length-delimited) appends one proposal per record and sets no
                // bit.
                case 26: proposals_.add(input.readString()); break;
                case 34: reason_ = input.readString(); bits |= 0x8; break;
                case 40: success_ = input.readBool(); bits |= 0x10; break;
                // Fields with other tags are kept in the unknown set; parseUnknownField returns
                // false on an end-group tag, which stops parsing here.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PortalActivationResponseProtoBuilder setActivationId(long value) { activationId_ = value; bits |= 0x1; onChanged(); return this; }

    public PortalActivationResponseProtoBuilder setNick(String value) {
        // Null is rejected up front so the message never holds a null string. An empty string is
        // accepted and still sets the bit.
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x2; onChanged(); return this;
    }

    public PortalActivationResponseProtoBuilder addProposals(String value) {
        if (value == null) throw new NullPointerException();
        proposals_.add(value); onChanged(); return this;
    }

    public PortalActivationResponseProtoBuilder addAllProposals(Iterable<? extends String> values) {
        // Adds one element at a time through addProposals. A null element throws partway through
        // and leaves the earlier elements already added.
        for (String v : values) addProposals(v);
        return this;
    }

    public PortalActivationResponseProtoBuilder setReason(String value) {
        if (value == null) throw new NullPointerException();
        reason_ = value; bits |= 0x8; onChanged(); return this;
    }

    public PortalActivationResponseProtoBuilder setSuccess(boolean value) { success_ = value; bits |= 0x10; onChanged(); return this; }
}
