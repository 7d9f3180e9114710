/*
 * Builder for AdvertisingProto. Setters, a message merge and a stream parser each store a value
 * and raise its presence bit, and buildPartial copies the values and bits into a new message.
 * Setters reassign fields instead of changing objects in place, so sharing the strings with a
 * built message never lets a later call here alter it.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AdvertisingProtoBuilder extends GeneratedMessage.Builder<AdvertisingProtoBuilder> {
    int bits;
    int idx_;
    String link_ = "";
    int type_;
    String url_ = "";

    AdvertisingProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AdvertisingProto getDefaultInstanceForType() { return AdvertisingProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AdvertisingProto build() { return buildPartial(); }
    AdvertisingProto buildParsed() { return buildPartial(); }

    public AdvertisingProto buildPartial() {
        AdvertisingProto result = new AdvertisingProto(this);
        result.bits = bits;
        result.idx_ = idx_;
        result.link_ = link_;
        result.type_ = type_;
        result.url_ = url_;
        onBuilt();
        return result;
    }

    /**
     * Each field set in other overwrites the local value, and unset fields leave it alone. For
     * example, with idx_ 5 here and only url set in other, idx_ stays 5 and bits gains 0x8.
     */
    public AdvertisingProtoBuilder mergeFrom(AdvertisingProto other) {
        if ((other.bits & 0x1) != 0) idx_ = other.idx_;
        if ((other.bits & 0x2) != 0) link_ = other.link_;
        if ((other.bits & 0x4) != 0) type_ = other.type_;
        if ((other.bits & 0x8) != 0) url_ = other.url_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AdvertisingProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags 8 and 24 are the varint fields 1 and 3, and 18 and 34 are the
                // length-delimited fields 2 and 4. Any other tag is kept as an unknown field.
                case 8: idx_ = input.readInt32(); bits |= 0x1; break;
                case 18: link_ = input.readString(); bits |= 0x2; break;
                case 24: type_ = input.readInt32(); bits |= 0x4; break;
                case 34: url_ = input.readString(); bits |= 0x8; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AdvertisingProtoBuilder setIdx(int value) { idx_ = value; bits |= 0x1; onChanged(); return this; }

    /**
     * Null is refused before anything changes, leaving the field and its bit untouched; setUrl
     * does the same.
     */
    public AdvertisingProtoBuilder setLink(String value) {
        if (value == null) throw new NullPointerException();
        link_ = value; bits |= 0x2; onChanged(); return this;
    }

    public AdvertisingProtoBuilder setType(int value) { type_ = value; bits |= 0x4; onChanged(); return this; }

    public AdvertisingProtoBuilder setUrl(String value) {
        if (value == null) throw new NullPointerException();
        url_ = value; bits |= 0x8; onChanged(); return this;
    }
}
