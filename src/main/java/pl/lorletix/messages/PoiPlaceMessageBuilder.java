/*
 * Mutable counterpart of PoiPlaceMessage. The setters, mergeFrom(PoiPlaceMessage) and the
 * wire-format parser fill its fields, and buildPartial copies them into a new message. Each
 * singular field has its own bit in bits, 0x1 for cityName_ through 0x8 for label_ and then 0x20
 * for placeId_ through 0x200 for type_, set whenever a value is stored. localCityName_ is a
 * growable list that setters, merges and parsing only append to. The builder can be used again
 * after building, because each result gets its own copy of the list.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class PoiPlaceMessageBuilder extends GeneratedMessage.Builder<PoiPlaceMessageBuilder> {
    int bits;
    String cityName_ = "";
    String communityName_ = "";
    String districtName_ = "";
    String label_ = "";
    /**
     * An ArrayList owned by this builder; every add lands here, and buildPartial never hands out
     * this list itself.
     */
    List<LocalCityNameMessage> localCityName_ = new ArrayList<LocalCityNameMessage>();
    long placeId_;
    String quarter_ = "";
    String regionName_ = "";
    String streetName_ = "";
    int type_;

    PoiPlaceMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PoiPlaceMessage getDefaultInstanceForType() { return PoiPlaceMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PoiPlaceMessage build() { return buildPartial(); }
    PoiPlaceMessage buildParsed() { return buildPartial(); }

    public PoiPlaceMessage buildPartial() {
        PoiPlaceMessage result = new PoiPlaceMessage(this);
        result.bits = bits;
        result.cityName_ = cityName_;
        result.communityName_ = communityName_;
        result.districtName_ = districtName_;
        result.label_ = label_;
        // A fresh copy is wrapped as unmodifiable, so later additions to this builder do not show
        // up in messages already built. Example: build with 2 entries, add a third and build
        // again; the first message still has 2 and the second has 3.
        result.localCityName_ = Collections.unmodifiableList(new ArrayList<LocalCityNameMessage>(localCityName_));
        result.placeId_ = placeId_;
        result.quarter_ = quarter_;
        result.regionName_ = regionName_;
        result.streetName_ = streetName_;
        result.type_ = type_;
        onBuilt();
        return result;
    }

    public PoiPlaceMessageBuilder mergeFrom(PoiPlaceMessage other) {
        // Singular fields from other overwrite only where other has the bit set. For example,
        // other with only 0x1 set changes cityName_ and leaves districtName_ as it was.
        if ((other.bits & 0x1) != 0) cityName_ = other.cityName_;
        if ((other.bits & 0x2) != 0) communityName_ = other.communityName_;
        if ((other.bits & 0x4) != 0) districtName_ = other.districtName_;
        if ((other.bits & 0x8) != 0) label_ = other.label_;
        // Lists are joined, not replaced: merging a message with 2 entries into a builder holding
        // 1 leaves 3, with the builder's own entry first.
        localCityName_.addAll(other.localCityName_);
        if ((other.bits & 0x20) != 0) placeId_ = other.placeId_;
        if ((other.bits & 0x40) != 0) quarter_ = other.quarter_;
        if ((other.bits & 0x80) != 0) regionName_ = other.regionName_;
        if ((other.bits & 0x100) != 0) streetName_ = other.streetName_;
        if ((other.bits & 0x200) != 0) type_ = other.type_;
        // The bits from other are ORed in after the values, so presence from both sides is kept.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PoiPlaceMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // The string tags use wire type 2: 10, 18, 26 and 34 are fields 1 to 4. A repeated
                // tag overwrites the earlier value.
                case 10: cityName_ = input.readString(); bits |= 0x1; break;
                case 18: communityName_ = input.readString(); bits |= 0x2; break;
                case 26: districtName_ = input.readString(); bits |= 0x4; break;
                case 34: label_ = input.readString(); bits |= 0x8; break;
                // Tag 42 is field 5. Every occurrence parses a new LocalCityNameMessage and
                // appends it, so list order follows the input.
                case 42: LocalCityNameMessageBuilder sub5 = LocalCityNameMessage.newBuilder(); input.readMessage(sub5, registry); localCityName_.add(sub5.buildPartial()); break;
                // 48 and 80 are the varint fields 6 and 10; 58, 66 and 74 are the string fields 7
                // to 9.
                case 48: placeId_ = input.readInt64(); bits |= 0x20; break;
                case 58: quarter_ = input.readString(); bits |= 0x40; break;
                case 66: regionName_ = input.readString(); bits |= 0x80; break;
                case 74: streetName_ = input.readString(); bits |= 0x100; break;
                case 80: type_ = input.readInt32(); bits |= 0x200; break;
                // Unknown tags are stored for re-serialisation, and an end-group tag stops parsing
                // here.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PoiPlaceMessageBuilder setCityName(String value) {
        // Null is rejected before the field or its bit changes, and every string setter below
        // follows the same rule.
        if (value == null) throw new NullPointerException();
        cityName_ = value; bits |= 0x1; onChanged(); return this;
    }

    public PoiPlaceMessageBuilder setCommunityName(String value) {
        if (value == null) throw new NullPointerException();
        communityName_ = value; bits |= 0x2; onChanged(); return this;
    }

    public PoiPlaceMessageBuilder setDistrictName(String value) {
        if (value == null) throw new NullPointerException();
        districtName_ = value; bits |= 0x4; onChanged(); return this;
    }

    public PoiPlaceMessageBuilder setLabel(String value) {
        if (value == null) throw new NullPointerException();
        label_ = value; bits |= 0x8; onChanged(); return this;
    }

    public PoiPlaceMessageBuilder addLocalCityName(LocalCityNameMessage value) {
        if (value == null) throw new NullPointerException();
        // Appending leaves bits unchanged; the list's length alone shows whether there are
        // entries.
        localCityName_.add(value); onChanged(); return this;
    }

    public PoiPlaceMessageBuilder addAllLocalCityName(Iterable<? extends LocalCityNameMessage> values) {
        // Each value goes through addLocalCityName in turn, so a null element throws
        // NullPointerException after the elements before it have already been added.
        for (LocalCityNameMessage v : values) addLocalCityName(v);
        return this;
    }

    public PoiPlaceMessageBuilder setPlaceId(long value) { placeId_ = value; bits |= 0x20; onChanged(); return this; }

    public PoiPlaceMessageBuilder setQuarter(String value) {
        if (value == null) throw new NullPointerException();
        quarter_ = value; bits |= 0x40; onChanged(); return this;
    }

    public PoiPlaceMessageBuilder setRegionName(String value) {
        if (value == null) throw new NullPointerException();
        regionName_ = value; bits |= 0x80; onChanged(); return this;
    }

    public PoiPlaceMessageBuilder setStreetName(String value) {
        if (value == null) throw new NullPointerException();
        streetName_ = value; bits |= 0x100; onChanged(); return this;
    }

    public PoiPlaceMessageBuilder setType(int value) { type_ = value; bits |= 0x200; onChanged(); return this; }
}
