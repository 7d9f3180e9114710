/*
 * Builds IdListRequestProto values from an optional CukHeaderProto header and a repeated list of
 * int ids. The header has presence bit 0x1. The ids have no bit and are simply appended by addIds,
 * addAllIds, mergeFrom of a built request or mergeFrom of a wire stream. buildPartial shares the
 * header but copies the id list.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class IdListRequestBuilder extends GeneratedMessage.Builder<IdListRequestBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    List<Integer> ids_ = new ArrayList<Integer>();

    IdListRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public IdListRequestProto getDefaultInstanceForType() { return IdListRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public IdListRequestProto build() { return buildPartial(); }
    IdListRequestProto buildParsed() { return buildPartial(); }

    public IdListRequestProto buildPartial() {
        IdListRequestProto result = new IdListRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        // Copied into an unmodifiable list, so ids added after building never show up in the
        // result, and none can be added through it.
        result.ids_ = Collections.unmodifiableList(new ArrayList<Integer>(ids_));
        onBuilt();
        return result;
    }

    public IdListRequestBuilder mergeFrom(IdListRequestProto other) {
        // With a header on both sides, the two are merged field by field. With a header only on
        // other, other's instance is taken unchanged.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        ids_.addAll(other.ids_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public IdListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 16 is field 2 as a single varint. Each occurrence appends one id, so order
                // and duplicates are kept.
                case 16: ids_.add(input.readInt32()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public IdListRequestBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public IdListRequestBuilder addIds(int value) { ids_.add(value); onChanged(); return this; }

    public IdListRequestBuilder addAllIds(Iterable<? extends Integer> values) {
        // A null element fails on unboxing with NullPointerException, and ids appended before it
        // stay in the builder.
        for (Integer v : values) addIds(v);
        return this;
    }
}
