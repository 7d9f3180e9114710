/*
 * Accumulates the data string and operation type of a BackupResponseProto from setters, from
 * another message or from encoded bytes, recording each stored field in a presence mask.
 * buildPartial copies the values and the mask into a new message, which then writes only the
 * marked fields. The mask layout, 0x1 for data and 0x2 for operation type, must match the one
 * BackupResponseProto tests in writeTo and getSerializedSize.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BackupResponseProtoBuilder extends GeneratedMessage.Builder<BackupResponseProtoBuilder> {
    int bits;
    String data_ = "";
    int operationType_;

    BackupResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public BackupResponseProto getDefaultInstanceForType() { return BackupResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public BackupResponseProto build() { return buildPartial(); }
    BackupResponseProto buildParsed() { return buildPartial(); }

    public BackupResponseProto buildPartial() {
        BackupResponseProto result = new BackupResponseProto(this);
        result.bits = bits;
        result.data_ = data_;
        result.operationType_ = operationType_;
        onBuilt();
        return result;
    }

    public BackupResponseProtoBuilder mergeFrom(BackupResponseProto other) {
        if ((other.bits & 0x1) != 0) data_ = other.data_;
        if ((other.bits & 0x2) != 0) operationType_ = other.operationType_;
        // Only fields set in the other message overwrite ours, and the OR keeps bits already set
        // here, so merging never clears a field.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public BackupResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so parsing adds to them instead of
        // replacing them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 with wire type 2 (1*8+2), and 16 is field 2 with wire type 0
            // (2*8+0). Tag 0 ends the input, and a false return from parseUnknownField on an
            // end-group tag also stops the loop.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: data_ = input.readString(); bits |= 0x1; break;
                case 16: operationType_ = input.readInt32(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public BackupResponseProtoBuilder setData(String value) {
        if (value == null) throw new NullPointerException();
        data_ = value; bits |= 0x1; onChanged(); return this;
    }

    public BackupResponseProtoBuilder setOperationType(int value) { operationType_ = value; bits |= 0x2; onChanged(); return this; }
}
