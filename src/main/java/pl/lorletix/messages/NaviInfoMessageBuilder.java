/*
 * Mutable builder for NaviInfoMessage. Its five fields are filled through the setters, through a
 * merge from another message, or by decoding a protobuf stream tag by tag, and each path ORs the
 * field's presence bit into bits. buildPartial snapshots the fields and the mask into a new
 * message. Unknown tags found during decoding are kept in the unknown field set.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class NaviInfoMessageBuilder extends GeneratedMessage.Builder<NaviInfoMessageBuilder> {
    /**
     * The bit layout matches NaviInfoMessage: 0x1 for city name through 0x10 for turn degree.
     */
    int bits;
    String cityName_ = "";
    int exitNumber_;
    String label_ = "";
    int naviInfoType_;
    int turnDegree_;

    NaviInfoMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public NaviInfoMessage getDefaultInstanceForType() { return NaviInfoMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public NaviInfoMessage build() { return buildPartial(); }
    /**
     * Called by NaviInfoMessage.parseFrom after decoding; it adds no checks because no field is
     * required.
     */
    NaviInfoMessage buildParsed() { return buildPartial(); }

    public NaviInfoMessage buildPartial() {
        NaviInfoMessage result = new NaviInfoMessage(this);
        // The mask is copied along with the values, so the built message writes exactly the fields
        // that were set here.
        result.bits = bits;
        result.cityName_ = cityName_;
        result.exitNumber_ = exitNumber_;
        result.label_ = label_;
        result.naviInfoType_ = naviInfoType_;
        result.turnDegree_ = turnDegree_;
        onBuilt();
        return result;
    }

    /**
     * A field present in the other message replaces this builder's value; absent fields leave the
     * current values alone.
     */
    public NaviInfoMessageBuilder mergeFrom(NaviInfoMessage other) {
        if ((other.bits & 0x1) != 0) cityName_ = other.cityName_;
        if ((other.bits & 0x2) != 0) exitNumber_ = other.exitNumber_;
        if ((other.bits & 0x4) != 0) label_ = other.label_;
        if ((other.bits & 0x8) != 0) naviInfoType_ = other.naviInfoType_;
        if ((other.bits & 0x10) != 0) turnDegree_ = other.turnDegree_;
        // After the merge, a field counts as set if it was set in either this builder or the other
        // message.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public NaviInfoMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the existing unknown fields so that data from earlier merges is not lost.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks end of input and finishes the merge.
                case 0: return setUnknownFields(unknown.build());
                // Each tag is (field number << 3) | wire type: 10 and 26 are strings (wire type 2)
                // for fields 1 and 3, while 16, 32 and 40 are varints (wire type 0) for fields 2,
                // 4 and 5.
                case 10: cityName_ = input.readString(); bits |= 0x1; break;
                case 16: exitNumber_ = input.readInt32(); bits |= 0x2; break;
                case 26: label_ = input.readString(); bits |= 0x4; break;
                case 32: naviInfoType_ = input.readInt32(); bits |= 0x8; break;
                case 40: turnDegree_ = input.readInt32(); bits |= 0x10; break;
                // Other tags are kept as unknown fields; a false return from parseUnknownField,
                // such as on an end-group tag, stops the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public NaviInfoMessageBuilder setCityName(String value) {
        // Null strings are rejected up front, so a set string field is never null.
        if (value == null) throw new NullPointerException();
        cityName_ = value; bits |= 0x1; onChanged(); return this;
    }

    /**
     * Any int is accepted; negative values are stored as they are and later take 10 bytes when
     * written.
     */
    public NaviInfoMessageBuilder setExitNumber(int value) { exitNumber_ = value; bits |= 0x2; onChanged(); return this; }

    public NaviInfoMessageBuilder setLabel(String value) {
        if (value == null) throw new NullPointerException();
        label_ = value; bits |= 0x4; onChanged(); return this;
    }

    public NaviInfoMessageBuilder setNaviInfoType(int value) { naviInfoType_ = value; bits |= 0x8; onChanged(); return this; }
    public NaviInfoMessageBuilder setTurnDegree(int value) { turnDegree_ = value; bits |= 0x10; onChanged(); return this; }
}
