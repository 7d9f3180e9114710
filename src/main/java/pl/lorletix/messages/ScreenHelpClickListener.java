/*
 * Builder for ScreenModeCheckedListener messages with three optional fields: header_ (field 1, a
 * nested message), mac_ (field 2, a string) and remove_ (field 3, a bool). Values come from the
 * setters, from mergeFrom of a built message or from parsing wire data, and each records its
 * presence in bits as 0x1, 0x2 and 0x4. buildPartial copies the values and the mask into a new
 * ScreenModeCheckedListener.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.ObdHeaderProto;
import pl.lorletix.proto.messages.ObdHeaderProtoBuilder;

public final class ScreenHelpClickListener extends GeneratedMessage.Builder<ScreenHelpClickListener> {
    int bits;
    /**
     * Starts at ObdHeaderProto's default instance, so header_ is never null even before a header
     * is set.
     */
    BarListener header_ = ObdHeaderProto.getDefaultInstance();
    String mac_ = "";
    boolean remove_;

    ScreenHelpClickListener() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ScreenModeCheckedListener getDefaultInstanceForType() { return ScreenModeCheckedListener.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ScreenModeCheckedListener build() { return buildPartial(); }
    ScreenModeCheckedListener buildParsed() { return buildPartial(); }

    public ScreenModeCheckedListener buildPartial() {
        // The message's package-private fields are filled right after construction, before the
        // result is returned.
        ScreenModeCheckedListener result = new ScreenModeCheckedListener(this);
        result.bits = bits;
        result.header_ = header_;
        result.mac_ = mac_;
        result.remove_ = remove_;
        onBuilt();
        return result;
    }

    public ScreenHelpClickListener mergeFrom(ScreenModeCheckedListener other) {
        // header_ is replaced outright by other's header when other has it set, not merged field
        // by field as the positions in PoiNotifyEventMessageBuilder are.
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        if ((other.bits & 0x2) != 0) mac_ = other.mac_;
        if ((other.bits & 0x4) != 0) remove_ = other.remove_;
        // The bits from other are ORed in after the values, so presence from both sides is kept.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ScreenHelpClickListener mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 parses a nested header through a fresh ObdHeaderProto builder and
                // replaces header_; 18 is the string field 2 and 24 is the varint bool field 3.
                case 10: ObdHeaderProtoBuilder sub1 = ObdHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: mac_ = input.readString(); bits |= 0x2; break;
                case 24: remove_ = input.readBool(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ScreenHelpClickListener setHeader(BarListener value) {
        // Null is rejected before header_ or its bit changes.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public ScreenHelpClickListener setMac(String value) {
        if (value == null) throw new NullPointerException();
        mac_ = value; bits |= 0x2; onChanged(); return this;
    }

    public ScreenHelpClickListener setRemove(boolean value) { remove_ = value; bits |= 0x4; onChanged(); return this; }
}
