/*
 * Mutable builder for AdvertisingResponseProto. It collects AdvertisingProto elements in a
 * growable list from addAdvertisings, from merging another message, or from parsing field 1
 * entries in a byte stream. buildPartial copies the list into an unmodifiable one, so builder and
 * message never share a mutable list. No field presence is involved, so merges here never touch
 * `bits`.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AdvertisingProto;
import pl.lorletix.messages.AdvertisingProtoBuilder;

public final class AdvertisingResponseProtoBuilder extends GeneratedMessage.Builder<AdvertisingResponseProtoBuilder> {
    int bits;
    /**
     * Owned by this builder. Elements are appended in call or stream order, and duplicates are
     * kept.
     */
    List<AdvertisingProto> advertisings_ = new ArrayList<AdvertisingProto>();

    AdvertisingResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AdvertisingResponseProto getDefaultInstanceForType() { return AdvertisingResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AdvertisingResponseProto build() { return buildPartial(); }
    AdvertisingResponseProto buildParsed() { return buildPartial(); }

    public AdvertisingResponseProto buildPartial() {
        AdvertisingResponseProto result = new AdvertisingResponseProto(this);
        result.bits = bits;
        // The copy decouples the message from further additions made to this builder.
        result.advertisings_ = Collections.unmodifiableList(new ArrayList<AdvertisingProto>(advertisings_));
        onBuilt();
        return result;
    }

    public AdvertisingResponseProtoBuilder mergeFrom(AdvertisingResponseProto other) {
        // Appends other's elements after the current ones; nothing is deduplicated or replaced.
        advertisings_.addAll(other.advertisings_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AdvertisingResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. Every occurrence parses a new element and
                // appends it, so repeated tags grow the list.
                case 10: AdvertisingProtoBuilder sub1 = AdvertisingProto.newBuilder(); input.readMessage(sub1, registry); advertisings_.add(sub1.buildPartial()); break;
                // Unknown tags are saved for re-emission. An end-group tag stops parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AdvertisingResponseProtoBuilder addAdvertisings(AdvertisingProto value) {
        // Null elements are refused before they can reach writeTo or computeMessageSize.
        if (value == null) throw new NullPointerException();
        advertisings_.add(value); onChanged(); return this;
    }

    public AdvertisingResponseProtoBuilder addAllAdvertisings(Iterable<? extends AdvertisingProto> values) {
        // Routes each element through addAdvertisings, so a null element throws after the earlier
        // ones have been added.
        for (AdvertisingProto v : values) addAdvertisings(v);
        return this;
    }
}
