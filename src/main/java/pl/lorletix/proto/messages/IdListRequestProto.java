/*
 * Immutable request carrying an optional CukHeaderProto header as field 1 and a repeated int32 id
 * list as field 2, produced by IdListRequestBuilder. The header is written only when bit 0x1 is
 * set. The ids are written one tag per value, in list order, and the built list is unmodifiable.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;

public final class IdListRequestProto extends GeneratedMessage {
    private static final IdListRequestProto defaultInstance = new IdListRequestProto();
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * The default instance gets an empty immutable list, so getIdsCount returns 0 rather than
     * failing.
     */
    List<Integer> ids_ = Collections.emptyList();
    private int size = -1;

    private IdListRequestProto() {
    }

    IdListRequestProto(IdListRequestBuilder builder) { super(builder); }
    public static IdListRequestProto getDefaultInstance() { return defaultInstance; }
    public IdListRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public List<Integer> getIdsList() { return ids_; }
    public int getIdsCount() { return ids_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getIdsCount minus 1.
     */
    public int getIds(int index) { return ids_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        for (int v : ids_) output.writeInt32(2, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // Each id costs a 1-byte tag plus its varint, so ids 1 and 300 take 2 and 3 bytes, 5 in
        // all. A negative id takes 11.
        for (int v : ids_) n += CodedOutputStream.computeInt32Size(2, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static IdListRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static IdListRequestBuilder newBuilder() { return new IdListRequestBuilder(); }
    public IdListRequestBuilder newBuilderForType() { return newBuilder(); }
    public IdListRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected IdListRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
