/*
 * Immutable response message that holds a repeated int32 list named days as field 1. Each element
 * is written under its own tag, and the encoded size is computed once and cached. Messages are
 * created by GetObdLast30DaysResponseProtoBuilder or by parseFrom, which parses through a fresh
 * builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class GetObdLast30DaysResponseProto extends GeneratedMessage {
    private static final GetObdLast30DaysResponseProto defaultInstance = new GetObdLast30DaysResponseProto();
    int bits;
    /**
     * Starts as the shared empty list. buildPartial replaces it with an unmodifiable copy, so
     * callers of getDaysList cannot change it.
     */
    List<Integer> days_ = Collections.emptyList();
    private int size = -1;

    private GetObdLast30DaysResponseProto() {
    }

    GetObdLast30DaysResponseProto(GetObdLast30DaysResponseProtoBuilder builder) { super(builder); }
    public static GetObdLast30DaysResponseProto getDefaultInstance() { return defaultInstance; }
    public GetObdLast30DaysResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<Integer> getDaysList() { return days_; }
    public int getDaysCount() { return days_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getDaysCount()-1.
     */
    public int getDays(int index) { return days_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Elements are not packed. For days [3, 200] the output is tag 8 then 3, followed by tag 8
        // then the two-byte varint 200, which is five bytes in all.
        for (int v : days_) output.writeInt32(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Matches writeTo element by element. computeInt32Size gives 2 for the value 3 and 3 for
        // 200, and a negative day costs 11 bytes, because int32 negatives are sign-extended to ten
        // varint bytes.
        for (int v : days_) n += CodedOutputStream.computeInt32Size(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GetObdLast30DaysResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GetObdLast30DaysResponseProtoBuilder newBuilder() { return new GetObdLast30DaysResponseProtoBuilder(); }
    public GetObdLast30DaysResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public GetObdLast30DaysResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GetObdLast30DaysResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
