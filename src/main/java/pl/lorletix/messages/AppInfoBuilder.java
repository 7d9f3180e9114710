/*
 * Builder for AppInfo holding eight optional fields, each with a presence bit from 0x1 for field 1
 * to 0x80 for field 8, which buildPartial hands to the message as presenceBits. Unlike the other
 * builders here, it leaves completeness to AppInfo: isInitialized and build both check a freshly
 * built message, and build rejects an incomplete one. Values arrive through setters, through
 * mergeFrom of another AppInfo, or through the stream parser, and all three set the same bits.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AppInfoBuilder extends GeneratedMessage.Builder<AppInfoBuilder> {
    int bits;
    long activationId_;
    int appVersionId_;
    long appStartupTime_;
    /**
     * languageCode_ and login_ are typed Object, though in this code they receive only Strings
     * from their setters and the stream parser, or whatever the other message holds during a
     * merge.
     */
    Object languageCode_ = "";
    boolean fleetMobile_;
    Object login_ = "";
    int appType_;
    boolean betaTester_;

    AppInfoBuilder() {
    }

    // BuilderParent is out of reach of a top-level builder; no field builders use it here.
    AppInfoBuilder(Object parent) {
    }

    static AppInfoBuilder create() { return new AppInfoBuilder(); }
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AppInfo getDefaultInstanceForType() { return AppInfo.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return buildPartial().isInitialized(); }

    public AppInfo build() {
        AppInfo result = buildPartial();
        // AppInfo.isInitialized alone decides the outcome here; a failure throws
        // UninitializedMessageException carrying the partial result.
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    public AppInfo buildPartial() {
        AppInfo result = new AppInfo(this);
        result.presenceBits = bits;
        result.activationId_ = activationId_;
        result.appVersionId_ = appVersionId_;
        result.appStartupTime_ = appStartupTime_;
        result.languageCode_ = languageCode_;
        result.fleetMobile_ = fleetMobile_;
        result.login_ = login_;
        result.appType_ = appType_;
        result.betaTester_ = betaTester_;
        onBuilt();
        return result;
    }

    public AppInfoBuilder mergeFrom(AppInfo other) {
        if ((other.presenceBits & 0x1) != 0) activationId_ = other.activationId_;
        if ((other.presenceBits & 0x2) != 0) appVersionId_ = other.appVersionId_;
        if ((other.presenceBits & 0x4) != 0) appStartupTime_ = other.appStartupTime_;
        if ((other.presenceBits & 0x8) != 0) languageCode_ = other.languageCode_;
        if ((other.presenceBits & 0x10) != 0) fleetMobile_ = other.fleetMobile_;
        if ((other.presenceBits & 0x20) != 0) login_ = other.login_;
        if ((other.presenceBits & 0x40) != 0) appType_ = other.appType_;
        if ((other.presenceBits & 0x80) != 0) betaTester_ = other.betaTester_;
        // OR-ing keeps bits already set here: merging a message with only 0x4 set into a builder
        // with 0x1 set leaves bits at 0x5.
        bits |= other.presenceBits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AppInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Field types follow the tags: 8 and 24 are the int64 fields 1 and 3, 16 and 56
                // the int32 fields 2 and 7, 40 and 64 the bools 5 and 8, and 34 and 50 the strings
                // 4 and 6.
                case 8: activationId_ = input.readInt64(); bits |= 0x1; break;
                case 16: appVersionId_ = input.readInt32(); bits |= 0x2; break;
                case 24: appStartupTime_ = input.readInt64(); bits |= 0x4; break;
                case 34: languageCode_ = input.readString(); bits |= 0x8; break;
                case 40: fleetMobile_ = input.readBool(); bits |= 0x10; break;
                case 50: login_ = input.readString(); bits |= 0x20; break;
                case 56: appType_ = input.readInt32(); bits |= 0x40; break;
                case 64: betaTester_ = input.readBool(); bits |= 0x80; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AppInfoBuilder setActivationId(long value) { activationId_ = value; bits |= 0x1; onChanged(); return this; }
    public AppInfoBuilder setAppVersionId(int value) { appVersionId_ = value; bits |= 0x2; onChanged(); return this; }
    public AppInfoBuilder setAppStartupTime(long value) { appStartupTime_ = value; bits |= 0x4; onChanged(); return this; }

    public AppInfoBuilder setLanguageCode(String value) {
        if (value == null) throw new NullPointerException();
        languageCode_ = value; bits |= 0x8; onChanged(); return this;
    }

    /**
     * Stores field 5, fleetMobile_, under bit 0x10.
     */
    public AppInfoBuilder setFlotisMobile(boolean value) { fleetMobile_ = value; bits |= 0x10; onChanged(); return this; }

    public AppInfoBuilder setLogin(String value) {
        if (value == null) throw new NullPointerException();
        login_ = value; bits |= 0x20; onChanged(); return this;
    }

    public AppInfoBuilder setAppType(int value) { appType_ = value; bits |= 0x40; onChanged(); return this; }
    public AppInfoBuilder setBetaTester(boolean value) { betaTester_ = value; bits |= 0x80; onChanged(); return this; }
}
