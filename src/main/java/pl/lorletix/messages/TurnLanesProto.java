/*
 * Immutable message holding a repeated list of int32 values, possibleTurns_, as field 1, with
 * getters, encoding, a cached size and a parsing entry point. Each value is written as its own
 * unpacked varint record, and parsing goes through TurnLanesProtoBuilder.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class TurnLanesProto extends GeneratedMessage {
    private static final TurnLanesProto defaultInstance = new TurnLanesProto();
    int bits;
    /**
     * An empty immutable list until a builder supplies the contents.
     */
    List<Integer> possibleTurns_ = Collections.emptyList();
    private int size = -1;

    private TurnLanesProto() {
    }

    TurnLanesProto(TurnLanesProtoBuilder builder) { super(builder); }
    public static TurnLanesProto getDefaultInstance() { return defaultInstance; }
    public TurnLanesProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<Integer> getPossibleTurnsList() { return possibleTurns_; }
    public int getPossibleTurnsCount() { return possibleTurns_.size(); }
    /**
     * Unboxes the stored Integer; an index outside the list throws IndexOutOfBoundsException.
     */
    public int getPossibleTurns(int index) { return possibleTurns_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each value gets its own tag, so three values give three field 1 records; a negative
        // value takes ten bytes as an int32 varint.
        for (int v : possibleTurns_) output.writeInt32(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: the values 1 and 300 give (1 tag + 1 byte) + (1 tag + 2 bytes) = 5 bytes before
        // the unknown fields.
        for (int v : possibleTurns_) n += CodedOutputStream.computeInt32Size(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TurnLanesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decodes through a new TurnLanesProtoBuilder; malformed bytes raise
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TurnLanesProtoBuilder newBuilder() { return new TurnLanesProtoBuilder(); }
    public TurnLanesProtoBuilder newBuilderForType() { return newBuilder(); }
    public TurnLanesProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TurnLanesProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
