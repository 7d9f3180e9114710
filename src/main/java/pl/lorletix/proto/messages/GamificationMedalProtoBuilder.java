/*
 * Mutable builder for GamificationMedalProto. Each of the four fields can come from its setter,
 * from another message via mergeFrom, or from decoding wire bytes, and each sets its presence bit.
 * buildPartial copies values and bits into a new message without resetting the builder. Since
 * nothing is required, build and buildParsed both just call buildPartial.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationMedalProtoBuilder extends GeneratedMessage.Builder<GamificationMedalProtoBuilder> {
    /**
     * Presence flags: 0x1 medal id, 0x2 picture URL, 0x4 web URL, 0x8 completed; copied unchanged
     * into each built message.
     */
    int bits;
    long medalId_;
    String urlPic_ = "";
    String urlWeb_ = "";
    boolean completed_;

    GamificationMedalProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GamificationMedalProto getDefaultInstanceForType() { return GamificationMedalProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GamificationMedalProto build() { return buildPartial(); }
    GamificationMedalProto buildParsed() { return buildPartial(); }

    public GamificationMedalProto buildPartial() {
        // The message gets copies of the current values, and strings are immutable, so further
        // changes to this builder do not reach the returned message.
        GamificationMedalProto result = new GamificationMedalProto(this);
        result.bits = bits;
        result.medalId_ = medalId_;
        result.urlPic_ = urlPic_;
        result.urlWeb_ = urlWeb_;
        result.completed_ = completed_;
        onBuilt();
        return result;
    }

    public GamificationMedalProtoBuilder mergeFrom(GamificationMedalProto other) {
        // Each field is taken from other only if other flagged it, so a merge adds or replaces
        // values but never clears one. For example, merging a message with only completed set
        // changes nothing but completed_.
        if ((other.bits & 0x1) != 0) medalId_ = other.medalId_;
        if ((other.bits & 0x2) != 0) urlPic_ = other.urlPic_;
        if ((other.bits & 0x4) != 0) urlWeb_ = other.urlWeb_;
        if ((other.bits & 0x8) != 0) completed_ = other.completed_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationMedalProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the current unknown fields so they accumulate across merges.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks end of input and ends the loop.
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint, tags 18 and 26 are fields 2 and 3
                // length-delimited, and tag 32 is field 4 as a varint. A field appearing twice
                // keeps its last value.
                case 8: medalId_ = input.readInt64(); bits |= 0x1; break;
                case 18: urlPic_ = input.readString(); bits |= 0x2; break;
                case 26: urlWeb_ = input.readString(); bits |= 0x4; break;
                case 32: completed_ = input.readBool(); bits |= 0x8; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationMedalProtoBuilder setMedalId(long value) { medalId_ = value; bits |= 0x1; onChanged(); return this; }

    public GamificationMedalProtoBuilder setUrlPic(String value) {
        // Null would later break writeTo and getSerializedSize, so it is refused here.
        if (value == null) throw new NullPointerException();
        urlPic_ = value; bits |= 0x2; onChanged(); return this;
    }

    public GamificationMedalProtoBuilder setUrlWeb(String value) {
        if (value == null) throw new NullPointerException();
        urlWeb_ = value; bits |= 0x4; onChanged(); return this;
    }

    /**
     * Flags presence even for false, so an explicit false goes onto the wire.
     */
    public GamificationMedalProtoBuilder setCompleted(boolean value) { completed_ = value; bits |= 0x8; onChanged(); return this; }
}
