/*
 * Immutable profile message with six fields: int64 avatarTimestamp, string avatarUrl, int32
 * distance, a repeated GamificationMedalProto list, int32 profileCompleteLevel and int32
 * totalPoints, at numbers 1 to 6. Scalar presence uses bits 0x1, 0x2 and 0x4 for fields 1 to 3 and
 * 0x10 and 0x20 for fields 5 and 6, while the medal list is written element by element whenever it
 * is non-empty. writeTo and getSerializedSize walk the fields in the same order, and the size is
 * cached after its first computation.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class GamificationUserProfileProto extends GeneratedMessage {
    private static final GamificationUserProfileProto defaultInstance = new GamificationUserProfileProto();
    int bits;
    long avatarTimestamp_;
    String avatarUrl_ = "";
    int distance_;
    /**
     * Starts as the shared immutable empty list, so with no medals the loops in writeTo and
     * getSerializedSize do nothing and field 4 is absent from the output.
     */
    List<GamificationMedalProto> medals_ = Collections.emptyList();
    int profileCompleteLevel_;
    int totalPoints_;
    private int size = -1;

    private GamificationUserProfileProto() {
    }

    GamificationUserProfileProto(GamificationUserProfileProtoBuilder builder) { super(builder); }
    public static GamificationUserProfileProto getDefaultInstance() { return defaultInstance; }
    public GamificationUserProfileProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getAvatarTimestamp() { return avatarTimestamp_; }
    public String getAvatarUrl() { return avatarUrl_; }
    public int getDistance() { return distance_; }
    /**
     * Returns the held list itself; the initial empty list rejects modification.
     */
    public List<GamificationMedalProto> getMedalsList() { return medals_; }
    public int getMedalsCount() { return medals_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getMedalsCount() - 1.
     */
    public GamificationMedalProto getMedals(int index) { return medals_.get(index); }
    public int getProfileCompleteLevel() { return profileCompleteLevel_; }
    public int getTotalPoints() { return totalPoints_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, avatarTimestamp_);
        if ((bits & 0x2) != 0) output.writeString(2, avatarUrl_);
        if ((bits & 0x4) != 0) output.writeInt32(3, distance_);
        // Each medal becomes its own length-delimited entry under tag 4, in list order. A medal
        // with nothing set still costs two bytes, one for the tag and one for the zero length.
        for (GamificationMedalProto v : medals_) output.writeMessage(4, v);
        // Bit 0x8 is not tested anywhere in this class; fields 5 and 6 use 0x10 and 0x20.
        if ((bits & 0x10) != 0) output.writeInt32(5, profileCompleteLevel_);
        if ((bits & 0x20) != 0) output.writeInt32(6, totalPoints_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, avatarTimestamp_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, avatarUrl_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, distance_);
        // Example: two medals with nothing set add 2 + 2 = 4 bytes, and distance 300 adds 3 (one
        // tag byte and a two-byte varint), giving 7 before the other fields and the unknown
        // fields.
        for (GamificationMedalProto v : medals_) n += CodedOutputStream.computeMessageSize(4, v);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, profileCompleteLevel_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, totalPoints_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Decodes through the builder; malformed input raises InvalidProtocolBufferException.
     */
    public static GamificationUserProfileProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GamificationUserProfileProtoBuilder newBuilder() { return new GamificationUserProfileProtoBuilder(); }
    public GamificationUserProfileProtoBuilder newBuilderForType() { return newBuilder(); }
    public GamificationUserProfileProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    /**
     * Ignores the parent and returns a standalone builder.
     */
    @Override
    protected GamificationUserProfileProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
