/*
 * Assembles OneTimeActionRequestProto instances, whose three fields are each a nested message.
 * Sub-messages come from the null-checked setters, from mergeFrom of another request, or from wire
 * bytes, where each is parsed through its own builder. Presence is tracked in bits, and
 * buildPartial hands the three references and the mask to a new request.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.GamificationActionRequestProto;
import pl.lorletix.messages.GamificationActionRequestProtoBuilder;
import pl.lorletix.messages.GamificationSectionPoiRequestProto;
import pl.lorletix.messages.GamificationSectionPoiRequestProtoBuilder;

public final class OneTimeActionRequestBuilder extends GeneratedMessage.Builder<OneTimeActionRequestBuilder> {
    /**
     * Bit 0x1 marks modelExtra_, 0x2 marks modelGamification_ and 0x4 marks modelTotalKm_.
     */
    int bits;
    /**
     * Sub-message fields start as the default instances, never null, so merging and building need
     * no null checks.
     */
    GamificationActionRequestProto modelExtra_ = GamificationActionRequestProto.getDefaultInstance();
    GamificationSectionPoiRequestProto modelGamification_ = GamificationSectionPoiRequestProto.getDefaultInstance();
    StatusRequestProto modelTotalKm_ = StatusRequestProto.getDefaultInstance();

    OneTimeActionRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public OneTimeActionRequestProto getDefaultInstanceForType() { return OneTimeActionRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public OneTimeActionRequestProto build() { return buildPartial(); }
    OneTimeActionRequestProto buildParsed() { return buildPartial(); }

    public OneTimeActionRequestProto buildPartial() {
        // The request keeps the same sub-message references; this is sound only because built
        // messages are not altered afterwards.
        OneTimeActionRequestProto result = new OneTimeActionRequestProto(this);
        result.bits = bits;
        result.modelExtra_ = modelExtra_;
        result.modelGamification_ = modelGamification_;
        result.modelTotalKm_ = modelTotalKm_;
        onBuilt();
        return result;
    }

    public OneTimeActionRequestBuilder mergeFrom(OneTimeActionRequestProto other) {
        // When both sides have the field, the two sub-messages are merged field by field;
        // otherwise other's instance is taken as is. Example: if this builder's modelExtra_ has
        // only field A set and other's has only field B, the result has both A and B.
        if ((other.bits & 0x1) != 0) modelExtra_ = (bits & 0x1) != 0 ? modelExtra_.toBuilder().mergeFrom(other.modelExtra_).buildPartial() : other.modelExtra_;
        if ((other.bits & 0x2) != 0) modelGamification_ = (bits & 0x2) != 0 ? modelGamification_.toBuilder().mergeFrom(other.modelGamification_).buildPartial() : other.modelGamification_;
        if ((other.bits & 0x4) != 0) modelTotalKm_ = (bits & 0x4) != 0 ? modelTotalKm_.toBuilder().mergeFrom(other.modelTotalKm_).buildPartial() : other.modelTotalKm_;
        // Presence becomes the union of both masks.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public OneTimeActionRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. A fresh sub-builder is filled and replaces
                // modelExtra_ outright, with no merge into what the builder held, so a second
                // occurrence replaces the first.
                case 10: GamificationActionRequestProtoBuilder sub1 = GamificationActionRequestProto.newBuilder(); input.readMessage(sub1, registry); modelExtra_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: GamificationSectionPoiRequestProtoBuilder sub2 = GamificationSectionPoiRequestProto.newBuilder(); input.readMessage(sub2, registry); modelGamification_ = sub2.buildPartial(); bits |= 0x2; break;
                // Tag 26 is field 3; its bytes are parsed as a StatusRequestProto.
                case 26: StatusRequestBuilder sub3 = StatusRequestProto.newBuilder(); input.readMessage(sub3, registry); modelTotalKm_ = sub3.buildPartial(); bits |= 0x4; break;
                // Unrecognised tags are kept as unknown fields, and an end-group tag stops the
                // loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public OneTimeActionRequestBuilder setModelExtra(GamificationActionRequestProto value) {
        // Null is refused before the field or bit 0x1 changes.
        if (value == null) throw new NullPointerException();
        modelExtra_ = value; bits |= 0x1; onChanged(); return this;
    }

    public OneTimeActionRequestBuilder setModelGamification(GamificationSectionPoiRequestProto value) {
        if (value == null) throw new NullPointerException();
        modelGamification_ = value; bits |= 0x2; onChanged(); return this;
    }

    public OneTimeActionRequestBuilder setModelTotalKm(StatusRequestProto value) {
        if (value == null) throw new NullPointerException();
        modelTotalKm_ = value; bits |= 0x4; onChanged(); return this;
    }
}
