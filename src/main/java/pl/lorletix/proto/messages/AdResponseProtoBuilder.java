/*
 * Mutable builder for AdResponseProto. It accumulates the seven fields and a presence mask from
 * setters, from another message, or from a protobuf byte stream. Stream parsing dispatches on the
 * raw tag value and marks each field's bit as it is read. Unknown tags are kept in an
 * UnknownFieldSet that is committed when input ends. buildPartial then copies everything into a
 * new immutable message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AdResponseProtoBuilder extends GeneratedMessage.Builder<AdResponseProtoBuilder> {
    /**
     * Presence mask with the same layout as AdResponseProto.bits; it decides what the built
     * message will serialize.
     */
    int bits;
    long adId_;
    int admobMode_;
    long bannerId_;
    String bannerMsg_ = "";
    String bannerTitle_ = "";
    String bannerUrl_ = "";
    long skinId_;

    AdResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AdResponseProto getDefaultInstanceForType() { return AdResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AdResponseProto build() { return buildPartial(); }
    /**
     * Called by AdResponseProto.parseFrom once stream decoding has finished.
     */
    AdResponseProto buildParsed() { return buildPartial(); }

    /**
     * Field-by-field copy into the message's package-private fields. Every value is a primitive or
     * an immutable String, so later builder changes never affect this result.
     */
    public AdResponseProto buildPartial() {
        AdResponseProto result = new AdResponseProto(this);
        result.bits = bits;
        result.adId_ = adId_;
        result.admobMode_ = admobMode_;
        result.bannerId_ = bannerId_;
        result.bannerMsg_ = bannerMsg_;
        result.bannerTitle_ = bannerTitle_;
        result.bannerUrl_ = bannerUrl_;
        result.skinId_ = skinId_;
        onBuilt();
        return result;
    }

    /**
     * Last writer wins, per field: a value set in other replaces this builder's value, and an
     * unset one leaves it alone. The masks are OR-ed so that presence also carries over.
     */
    public AdResponseProtoBuilder mergeFrom(AdResponseProto other) {
        if ((other.bits & 0x1) != 0) adId_ = other.adId_;
        if ((other.bits & 0x2) != 0) admobMode_ = other.admobMode_;
        if ((other.bits & 0x4) != 0) bannerId_ = other.bannerId_;
        if ((other.bits & 0x8) != 0) bannerMsg_ = other.bannerMsg_;
        if ((other.bits & 0x10) != 0) bannerTitle_ = other.bannerTitle_;
        if ((other.bits & 0x20) != 0) bannerUrl_ = other.bannerUrl_;
        if ((other.bits & 0x40) != 0) skinId_ = other.skinId_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AdResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeds from the existing unknown fields so that several stream merges keep all
        // unrecognised data.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Tag values encode (field << 3) | wire type. For example, 16 is field 2 as a varint,
            // 34 is field 4 length-delimited, and 56 is field 7 as a varint.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted. The accumulated unknown fields are installed
                // and parsing stops.
                case 0: return setUnknownFields(unknown.build());
                case 8: adId_ = input.readInt64(); bits |= 0x1; break;
                case 16: admobMode_ = input.readInt32(); bits |= 0x2; break;
                case 24: bannerId_ = input.readInt64(); bits |= 0x4; break;
                // A later occurrence of the same field in the stream overwrites the earlier one,
                // so the last value seen wins.
                case 34: bannerMsg_ = input.readString(); bits |= 0x8; break;
                case 42: bannerTitle_ = input.readString(); bits |= 0x10; break;
                case 50: bannerUrl_ = input.readString(); bits |= 0x20; break;
                case 56: skinId_ = input.readInt64(); bits |= 0x40; break;
                // parseUnknownField stores the field in unknown and returns false only on an
                // end-group tag, which also ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Numeric setters record presence, so an explicit 0 is serialized rather than treated as
     * absent.
     */
    public AdResponseProtoBuilder setAdId(long value) { adId_ = value; bits |= 0x1; onChanged(); return this; }
    public AdResponseProtoBuilder setAdmobMode(int value) { admobMode_ = value; bits |= 0x2; onChanged(); return this; }
    public AdResponseProtoBuilder setBannerId(long value) { bannerId_ = value; bits |= 0x4; onChanged(); return this; }

    public AdResponseProtoBuilder setBannerMsg(String value) {
        // Rejecting null keeps every string field non-null for writeTo and computeStringSize.
        if (value == null) throw new NullPointerException();
        bannerMsg_ = value; bits |= 0x8; onChanged(); return this;
    }

    public AdResponseProtoBuilder setBannerTitle(String value) {
        if (value == null) throw new NullPointerException();
        bannerTitle_ = value; bits |= 0x10; onChanged(); return this;
    }

    public AdResponseProtoBuilder setBannerUrl(String value) {
        if (value == null) throw new NullPointerException();
        bannerUrl_ = value; bits |= 0x20; onChanged(); return this;
    }

    public AdResponseProtoBuilder setSkinId(long value) { skinId_ = value; bits |= 0x40; onChanged(); return this; }
}
