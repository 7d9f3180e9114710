/*
 * Immutable message carrying two optional int32 values: countClick_ (field 1, bit 0x1) and
 * typeClick_ (field 2, bit 0x2). UserClickStatisticsProtoBuilder fills the fields in buildPartial.
 * parseFrom decodes bytes through a new builder, and toBuilder merges this message into one for
 * editing. writeTo emits only the fields whose bit is set, followed by any unknown fields.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserClickStatisticsProto extends GeneratedMessage {
    private static final UserClickStatisticsProto defaultInstance = new UserClickStatisticsProto();
    int bits;
    int countClick_;
    int typeClick_;
    /**
     * Cached result of getSerializedSize, -1 until first computed and reused afterwards.
     */
    private int size = -1;

    private UserClickStatisticsProto() {
    }

    UserClickStatisticsProto(UserClickStatisticsProtoBuilder builder) { super(builder); }
    public static UserClickStatisticsProto getDefaultInstance() { return defaultInstance; }
    public UserClickStatisticsProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getCountClick() { return countClick_; }
    public int getTypeClick() { return typeClick_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, countClick_);
        if ((bits & 0x2) != 0) output.writeInt32(2, typeClick_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: with both bits set, countClick_=3 and typeClick_=1, each field takes one tag
        // byte and one varint byte, so n is 4 before unknown fields are added.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, countClick_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, typeClick_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UserClickStatisticsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserClickStatisticsProtoBuilder newBuilder() { return new UserClickStatisticsProtoBuilder(); }
    public UserClickStatisticsProtoBuilder newBuilderForType() { return newBuilder(); }
    public UserClickStatisticsProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UserClickStatisticsProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
