/*
 * Builds GeocodeRequestProto values. Setters store a non-null value and set its presence bit,
 * mergeFrom folds in another request or wire bytes, and buildPartial copies the state into a new
 * message. The two nested fields, header and coordinates, are merged recursively when already
 * present and replaced otherwise. Bit layout and tag numbers match GeocodeRequestProto.writeTo, so
 * parsing and rewriting keep the same fields.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CoordinatesProtoBuilder;

public final class GeocodeRequestProtoBuilder extends GeneratedMessage.Builder<GeocodeRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String address_ = "";
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    String language_ = "";

    GeocodeRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GeocodeRequestProto getDefaultInstanceForType() { return GeocodeRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GeocodeRequestProto build() { return buildPartial(); }
    GeocodeRequestProto buildParsed() { return buildPartial(); }

    public GeocodeRequestProto buildPartial() {
        GeocodeRequestProto result = new GeocodeRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.address_ = address_;
        result.coordinates_ = coordinates_;
        result.language_ = language_;
        onBuilt();
        return result;
    }

    public GeocodeRequestProtoBuilder mergeFrom(GeocodeRequestProto other) {
        // When both sides carry a header, other's set fields are laid over ours through the
        // header's own builder. When only other has one, its instance is shared directly.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) address_ = other.address_;
        if ((other.bits & 0x4) != 0) coordinates_ = (bits & 0x4) != 0 ? coordinates_.toBuilder().mergeFrom(other.coordinates_).buildPartial() : other.coordinates_;
        if ((other.bits & 0x8) != 0) language_ = other.language_;
        // The masks are OR-ed only after the assignments, so the nested-merge checks above still
        // see our presence as it was before this merge.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GeocodeRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded from the existing unknown fields so nothing collected earlier is lost.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2. A new sub-builder for each occurrence means
                // a repeated header in one stream replaces the earlier one instead of merging with
                // it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: address_ = input.readString(); bits |= 0x2; break;
                case 26: CoordinatesProtoBuilder sub3 = CoordinatesProto.newBuilder(); input.readMessage(sub3, registry); coordinates_ = sub3.buildPartial(); bits |= 0x4; break;
                case 34: language_ = input.readString(); bits |= 0x8; break;
                // Unrecognised tags go into unknown and are written back by the message; a false
                // return from parseUnknownField ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GeocodeRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Nulls are refused here so writeTo never receives a null nested message.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public GeocodeRequestProtoBuilder setAddress(String value) {
        if (value == null) throw new NullPointerException();
        address_ = value; bits |= 0x2; onChanged(); return this;
    }

    public GeocodeRequestProtoBuilder setCoordinates(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        coordinates_ = value; bits |= 0x4; onChanged(); return this;
    }

    public GeocodeRequestProtoBuilder setLanguage(String value) {
        if (value == null) throw new NullPointerException();
        language_ = value; bits |= 0x8; onChanged(); return this;
    }
}
