/*
 * Gathers a repeated list of HwMessageProto entries and an optional int status, then freezes them
 * into an immutable HWGetInformationResponseProto. Data arrives through the add and set methods,
 * through mergeFrom of a built response, or through mergeFrom of a wire stream. build, buildParsed
 * and buildPartial all end in the same copy step. The builder only ever sets bit 0x2 of bits, for
 * the status, because a list's presence is just its length.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class HWGetInformationResponseProtoBuilder extends GeneratedMessage.Builder<HWGetInformationResponseProtoBuilder> {
    int bits;
    List<HwMessageProto> messages_ = new ArrayList<HwMessageProto>();
    int status_;

    HWGetInformationResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public HWGetInformationResponseProto getDefaultInstanceForType() { return HWGetInformationResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public HWGetInformationResponseProto build() { return buildPartial(); }
    HWGetInformationResponseProto buildParsed() { return buildPartial(); }

    public HWGetInformationResponseProto buildPartial() {
        HWGetInformationResponseProto result = new HWGetInformationResponseProto(this);
        result.bits = bits;
        // A fresh unmodifiable copy, so entries added to the builder after a build never show up
        // in that result, and none can be added through it.
        result.messages_ = Collections.unmodifiableList(new ArrayList<HwMessageProto>(messages_));
        result.status_ = status_;
        onBuilt();
        return result;
    }

    public HWGetInformationResponseProtoBuilder mergeFrom(HWGetInformationResponseProto other) {
        messages_.addAll(other.messages_);
        // Status is taken only when other marked it set, so a default 0 without bit 0x2 leaves
        // ours alone. Entries are appended rather than replaced, so merging 2 into a builder
        // holding 3 gives 5.
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public HWGetInformationResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. Each occurrence is parsed into a fresh
                // sub-builder and appended, keeping wire order.
                case 10: HwMessageProtoBuilder sub1 = HwMessageProto.newBuilder(); input.readMessage(sub1, registry); messages_.add(sub1.buildPartial()); break;
                case 16: status_ = input.readInt32(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public HWGetInformationResponseProtoBuilder addMessages(HwMessageProto value) {
        if (value == null) throw new NullPointerException();
        messages_.add(value); onChanged(); return this;
    }

    public HWGetInformationResponseProtoBuilder addAllMessages(Iterable<? extends HwMessageProto> values) {
        for (HwMessageProto v : values) addMessages(v);
        return this;
    }

    public HWGetInformationResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x2; onChanged(); return this; }
}
