/*
 * Collects the three optional fields of a BackupRequestProto (a nested header, a data string and
 * an operation type) and hands them to a new message in buildPartial. Setters, the merge from
 * another message and the wire parser each store a value and set one presence bit. The message
 * later writes only the fields whose bit is on. Values and the mask are copied at build time, so
 * reassigning a builder field afterwards does not alter a message already built, though the header
 * object is shared by reference.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BackupRequestBuilder extends GeneratedMessage.Builder<BackupRequestBuilder> {
    /**
     * Presence mask: 0x1 marks the header, 0x2 the data and 0x4 the operation type.
     */
    int bits;
    BackupHeaderProto header_ = BackupHeaderProto.getDefaultInstance();
    String data_ = "";
    int operationType_;

    BackupRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public BackupRequestProto getDefaultInstanceForType() { return BackupRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public BackupRequestProto build() { return buildPartial(); }
    BackupRequestProto buildParsed() { return buildPartial(); }

    public BackupRequestProto buildPartial() {
        BackupRequestProto result = new BackupRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.data_ = data_;
        result.operationType_ = operationType_;
        onBuilt();
        return result;
    }

    public BackupRequestBuilder mergeFrom(BackupRequestProto other) {
        // If this builder already holds a header, the two headers are combined through toBuilder
        // into a new header; otherwise the other message's header object is taken as is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) data_ = other.data_;
        if ((other.bits & 0x4) != 0) operationType_ = other.operationType_;
        // The OR must come after the header test above, which has to see this builder's own bit
        // 0x1 before the other message's bits are added.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public BackupRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Tags are field number * 8 + wire type: 10 is field 1 length-delimited, 18 is field 2
            // length-delimited and 24 is field 3 varint, while 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Each header occurrence is parsed into a fresh builder and replaces the header
                // held before.
                case 10: BackupHeaderProtoBuilder sub1 = BackupHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: data_ = input.readString(); bits |= 0x2; break;
                case 24: operationType_ = input.readInt32(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public BackupRequestBuilder setHeader(BackupHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public BackupRequestBuilder setData(String value) {
        if (value == null) throw new NullPointerException();
        data_ = value; bits |= 0x2; onChanged(); return this;
    }

    public BackupRequestBuilder setOperationType(int value) { operationType_ = value; bits |= 0x4; onChanged(); return this; }
}
