/*
 * Accumulates the eight header fields of a CukHeaderProto from setters, from an existing message
 * or from encoded bytes, then copies them with their presence mask into a new message in
 * buildPartial. Every path that stores a value also ORs in that field's bit, from 0x1 for field 1
 * up to 0x80 for field 8. This mapping must stay the same as the one the message tests when
 * writing. Setters return this for chaining and reject null strings with NullPointerException.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukHeaderProtoBuilder extends GeneratedMessage.Builder<CukHeaderProtoBuilder> {
    /**
     * Presence mask: a field set to 0 or to an empty string is still written once its bit is on.
     */
    int bits;
    long activationId_;
    int appVersionId_;
    long appStartupTime_;
    String languageCode_ = "";
    int flotisMobile_;
    String login_ = "";
    int appType_;
    boolean betaTester_;

    CukHeaderProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getDefaultInstanceForType() { return CukHeaderProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CukHeaderProto build() { return buildPartial(); }
    CukHeaderProto buildParsed() { return buildPartial(); }

    public CukHeaderProto buildPartial() {
        CukHeaderProto result = new CukHeaderProto(this);
        result.bits = bits;
        result.activationId_ = activationId_;
        result.appVersionId_ = appVersionId_;
        result.appStartupTime_ = appStartupTime_;
        result.languageCode_ = languageCode_;
        result.flotisMobile_ = flotisMobile_;
        result.login_ = login_;
        result.appType_ = appType_;
        result.betaTester_ = betaTester_;
        onBuilt();
        return result;
    }

    /**
     * Fields the other message never set leave this builder's values alone; for example,
     * other.bits of 0x9 copies only the activation id and the language code.
     */
    public CukHeaderProtoBuilder mergeFrom(CukHeaderProto other) {
        if ((other.bits & 0x1) != 0) activationId_ = other.activationId_;
        if ((other.bits & 0x2) != 0) appVersionId_ = other.appVersionId_;
        if ((other.bits & 0x4) != 0) appStartupTime_ = other.appStartupTime_;
        if ((other.bits & 0x8) != 0) languageCode_ = other.languageCode_;
        if ((other.bits & 0x10) != 0) flotisMobile_ = other.flotisMobile_;
        if ((other.bits & 0x20) != 0) login_ = other.login_;
        if ((other.bits & 0x40) != 0) appType_ = other.appType_;
        if ((other.bits & 0x80) != 0) betaTester_ = other.betaTester_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CukHeaderProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the unknown fields already held, so repeated merges keep earlier unknown
        // data.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tags follow field*8 + wire type. The varint fields 1, 2, 3, 5, 7 and 8 give 8, 16,
            // 24, 40, 56 and 64, and the strings at fields 4 and 6 give 34 and 50. A field that
            // appears twice keeps its last value.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: activationId_ = input.readInt64(); bits |= 0x1; break;
                case 16: appVersionId_ = input.readInt32(); bits |= 0x2; break;
                case 24: appStartupTime_ = input.readInt64(); bits |= 0x4; break;
                case 34: languageCode_ = input.readString(); bits |= 0x8; break;
                case 40: flotisMobile_ = input.readInt32(); bits |= 0x10; break;
                case 50: login_ = input.readString(); bits |= 0x20; break;
                case 56: appType_ = input.readInt32(); bits |= 0x40; break;
                case 64: betaTester_ = input.readBool(); bits |= 0x80; break;
                // Unrecognised tags are kept as unknown fields, and a false return, which the
                // library gives on an end-group tag, ends the parse just like tag 0.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CukHeaderProtoBuilder setActivationId(long value) { activationId_ = value; bits |= 0x1; onChanged(); return this; }
    public CukHeaderProtoBuilder setAppVersionId(int value) { appVersionId_ = value; bits |= 0x2; onChanged(); return this; }
    public CukHeaderProtoBuilder setAppStartupTime(long value) { appStartupTime_ = value; bits |= 0x4; onChanged(); return this; }

    public CukHeaderProtoBuilder setLanguageCode(String value) {
        if (value == null) throw new NullPointerException();
        languageCode_ = value; bits |= 0x8; onChanged(); return this;
    }

    public CukHeaderProtoBuilder setFlotisMobile(int value) { flotisMobile_ = value; bits |= 0x10; onChanged(); return this; }

    public CukHeaderProtoBuilder setLogin(String value) {
        if (value == null) throw new NullPointerException();
        login_ = value; bits |= 0x20; onChanged(); return this;
    }

    public CukHeaderProtoBuilder setAppType(int value) { appType_ = value; bits |= 0x40; onChanged(); return this; }
    public CukHeaderProtoBuilder setBetaTester(boolean value) { betaTester_ = value; bits |= 0x80; onChanged(); return this; }
}
