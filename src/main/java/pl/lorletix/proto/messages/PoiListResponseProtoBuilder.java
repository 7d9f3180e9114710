/*
 * Mutable builder that collects PoiMessage entries into a list and freezes a copy of it into a
 * PoiListResponseProto on buildPartial. Entries can arrive through addPois, addAllPois, merging
 * another message or parsing wire data. Every one of these paths appends rather than replaces.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.PoiMessage;
import pl.lorletix.messages.PoiMessageBuilder;

public final class PoiListResponseProtoBuilder extends GeneratedMessage.Builder<PoiListResponseProtoBuilder> {
    int bits;
    List<PoiMessage> pois_ = new ArrayList<PoiMessage>();

    PoiListResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PoiListResponseProto getDefaultInstanceForType() { return PoiListResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PoiListResponseProto build() { return buildPartial(); }
    PoiListResponseProto buildParsed() { return buildPartial(); }

    public PoiListResponseProto buildPartial() {
        PoiListResponseProto result = new PoiListResponseProto(this);
        result.bits = bits;
        // Copying before wrapping keeps the built message independent of later additions to this
        // builder's list.
        result.pois_ = Collections.unmodifiableList(new ArrayList<PoiMessage>(pois_));
        onBuilt();
        return result;
    }

    public PoiListResponseProtoBuilder mergeFrom(PoiListResponseProto other) {
        // Appends, so merging a message with two entries into a builder that holds one leaves
        // three.
        pois_.addAll(other.pois_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PoiListResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with the length-delimited wire type. Each occurrence is parsed
                // into a fresh PoiMessage builder and appended.
                case 10: PoiMessageBuilder sub1 = PoiMessage.newBuilder(); input.readMessage(sub1, registry); pois_.add(sub1.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PoiListResponseProtoBuilder addPois(PoiMessage value) {
        // Rejecting null keeps writeTo and getSerializedSize of the built message from meeting a
        // null entry.
        if (value == null) throw new NullPointerException();
        pois_.add(value); onChanged(); return this;
    }

    public PoiListResponseProtoBuilder addAllPois(Iterable<? extends PoiMessage> values) {
        // A null element in values throws partway through, and the elements before it stay added.
        for (PoiMessage v : values) addPois(v);
        return this;
    }
}
