/*
 * Mutable builder that accumulates UndercoverProto entries for UndercoverListResponseProto.
 * Entries are appended one at a time or in bulk, merged from another message or decoded from a
 * stream, always in arrival order; buildPartial snapshots the current list into an unmodifiable
 * copy so the builder can keep growing without affecting built messages.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.UndercoverProto;
import pl.lorletix.messages.UndercoverProtoBuilder;

public final class UndercoverListResponseProtoBuilder extends GeneratedMessage.Builder<UndercoverListResponseProtoBuilder> {
    int bits;
    List<UndercoverProto> undercovers_ = new ArrayList<UndercoverProto>();

    UndercoverListResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UndercoverListResponseProto getDefaultInstanceForType() { return UndercoverListResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UndercoverListResponseProto build() { return buildPartial(); }
    UndercoverListResponseProto buildParsed() { return buildPartial(); }

    public UndercoverListResponseProto buildPartial() {
        UndercoverListResponseProto result = new UndercoverListResponseProto(this);
        result.bits = bits;
        // The copy isolates each result: building, adding one more entry and building again gives
        // two messages of different lengths.
        result.undercovers_ = Collections.unmodifiableList(new ArrayList<UndercoverProto>(undercovers_));
        onBuilt();
        return result;
    }

    public UndercoverListResponseProtoBuilder mergeFrom(UndercoverListResponseProto other) {
        undercovers_.addAll(other.undercovers_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UndercoverListResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited; each occurrence is a separate entry decoded
                // through a fresh builder and appended, so repeated records in the input
                // accumulate.
                case 10: UndercoverProtoBuilder sub1 = UndercoverProto.newBuilder(); input.readMessage(sub1, registry); undercovers_.add(sub1.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UndercoverListResponseProtoBuilder addUndercovers(UndercoverProto value) {
        if (value == null) throw new NullPointerException();
        // Nulls are rejected before the list is touched, so a failing call leaves the builder
        // unchanged.
        undercovers_.add(value); onChanged(); return this;
    }

    public UndercoverListResponseProtoBuilder addAllUndercovers(Iterable<? extends UndercoverProto> values) {
        // Entries are added one by one through addUndercovers; a null in the middle throws after
        // the earlier entries were already appended.
        for (UndercoverProto v : values) addUndercovers(v);
        return this;
    }
}
