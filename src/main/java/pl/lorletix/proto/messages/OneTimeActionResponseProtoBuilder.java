/*
 * Builds OneTimeActionResponseProto from three optional nested responses. State lives in the three
 * sub-message fields plus the bits mask. Setters and both mergeFrom forms update fields and bits
 * together, and buildPartial transfers them unchanged to the message. Merging another response
 * combines sub-messages field by field when both sides have them, while stream parsing replaces
 * them.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.GamificationActionResponseProto;
import pl.lorletix.messages.GamificationActionResponseProtoBuilder;
import pl.lorletix.messages.GamificationSectionPoiResponseProto;
import pl.lorletix.messages.GamificationSectionPoiResponseProtoBuilder;

public final class OneTimeActionResponseProtoBuilder extends GeneratedMessage.Builder<OneTimeActionResponseProtoBuilder> {
    /**
     * One presence bit per field: 0x1, 0x2 and 0x4 for fields 1, 2 and 3.
     */
    int bits;
    /**
     * Initialised to default instances so merge and build never meet a null.
     */
    GamificationActionResponseProto modelExtra_ = GamificationActionResponseProto.getDefaultInstance();
    GamificationSectionPoiResponseProto modelGamification_ = GamificationSectionPoiResponseProto.getDefaultInstance();
    ResultCodeResponseProto modelTotalKm_ = ResultCodeResponseProto.getDefaultInstance();

    OneTimeActionResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public OneTimeActionResponseProto getDefaultInstanceForType() { return OneTimeActionResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public OneTimeActionResponseProto build() { return buildPartial(); }
    OneTimeActionResponseProto buildParsed() { return buildPartial(); }

    public OneTimeActionResponseProto buildPartial() {
        // The response shares these sub-message references and receives this builder's unknown
        // fields through the constructor.
        OneTimeActionResponseProto result = new OneTimeActionResponseProto(this);
        result.bits = bits;
        result.modelExtra_ = modelExtra_;
        result.modelGamification_ = modelGamification_;
        result.modelTotalKm_ = modelTotalKm_;
        onBuilt();
        return result;
    }

    public OneTimeActionResponseProtoBuilder mergeFrom(OneTimeActionResponseProto other) {
        // Example: if this builder already has modelExtra_ and other also has it, each field set
        // in other's copy overwrites the matching one here. If this builder lacks it, other's
        // instance is used directly.
        if ((other.bits & 0x1) != 0) modelExtra_ = (bits & 0x1) != 0 ? modelExtra_.toBuilder().mergeFrom(other.modelExtra_).buildPartial() : other.modelExtra_;
        if ((other.bits & 0x2) != 0) modelGamification_ = (bits & 0x2) != 0 ? modelGamification_.toBuilder().mergeFrom(other.modelGamification_).buildPartial() : other.modelGamification_;
        if ((other.bits & 0x4) != 0) modelTotalKm_ = (bits & 0x4) != 0 ? modelTotalKm_.toBuilder().mergeFrom(other.modelTotalKm_).buildPartial() : other.modelTotalKm_;
        // The combined mask keeps fields already set here even when other leaves them unset.
        bits |= other.bits;
        onChanged();
        // Other's unknown fields are appended to those held here.
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public OneTimeActionResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the current unknown fields so earlier ones survive a further parse.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means end of input, and the collected unknown fields are installed.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 as a length-delimited message. A new sub-builder reads it, and
                // its result replaces modelExtra_ rather than merging with the value already held.
                case 10: GamificationActionResponseProtoBuilder sub1 = GamificationActionResponseProto.newBuilder(); input.readMessage(sub1, registry); modelExtra_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: GamificationSectionPoiResponseProtoBuilder sub2 = GamificationSectionPoiResponseProto.newBuilder(); input.readMessage(sub2, registry); modelGamification_ = sub2.buildPartial(); bits |= 0x2; break;
                // Tag 26 is field 3, read into a ResultCodeResponseProto.
                case 26: ResultCodeResponseProtoBuilder sub3 = ResultCodeResponseProto.newBuilder(); input.readMessage(sub3, registry); modelTotalKm_ = sub3.buildPartial(); bits |= 0x4; break;
                // Tags that match no case, including a known number with the wrong wire type, are
                // stored as unknown fields; an end-group tag returns immediately.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public OneTimeActionResponseProtoBuilder setModelExtra(GamificationActionResponseProto value) {
        // Null is refused first, leaving both the field and bit 0x1 unchanged.
        if (value == null) throw new NullPointerException();
        modelExtra_ = value; bits |= 0x1; onChanged(); return this;
    }

    public OneTimeActionResponseProtoBuilder setModelGamification(GamificationSectionPoiResponseProto value) {
        if (value == null) throw new NullPointerException();
        modelGamification_ = value; bits |= 0x2; onChanged(); return this;
    }

    public OneTimeActionResponseProtoBuilder setModelTotalKm(ResultCodeResponseProto value) {
        if (value == null) throw new NullPointerException();
        // Marks the field present even if value is the default instance.
        modelTotalKm_ = value; bits |= 0x4; onChanged(); return this;
    }
}
