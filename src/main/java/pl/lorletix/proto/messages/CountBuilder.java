/*
 * Builds CountProto messages, which hold an optional CukHeaderProto header and an int32 count,
 * from setters, from another CountProto, or from wire data. Presence is tracked in a two-bit mask,
 * which buildPartial passes to the message together with the values.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class CountBuilder extends GeneratedMessage.Builder<CountBuilder> {
    /**
     * 0x1 marks the header, 0x2 the count.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int count_;

    CountBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CountProto getDefaultInstanceForType() { return CountProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CountProto build() { return buildPartial(); }
    CountProto buildParsed() { return buildPartial(); }

    public CountProto buildPartial() {
        CountProto result = new CountProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.count_ = count_;
        onBuilt();
        return result;
    }

    public CountBuilder mergeFrom(CountProto other) {
        // When a header is already present, the other header's set fields are merged into it
        // through its own builder; otherwise the other header is taken directly. An example: a
        // builder header with one field set, merged with a header carrying a different field, ends
        // up with both.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) count_ = other.count_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 length-delimited. A header read here replaces any earlier one
                // rather than merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: count_ = input.readInt32(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Rejects null, so header_ always holds a message; while no header is set, it holds the
     * default instance.
     */
    public CountBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public CountBuilder setCount(int value) { count_ = value; bits |= 0x2; onChanged(); return this; }
}
