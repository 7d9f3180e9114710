/*
 * Carries a user rating response of five optional fields: a long id, a nick, a rating, a
 * registered flag and a percentage, each with a presence bit. It is built only through
 * UserRatingResponseProtoBuilder or parseFrom. writeTo and getSerializedSize walk the same bit
 * checks in field order, so the size they compute matches what is written.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserRatingResponseProto extends GeneratedMessage {
    private static final UserRatingResponseProto defaultInstance = new UserRatingResponseProto();
    /**
     * Bits run from 0x1 for creandiId to 0x10 for vitayBeneficentPercent in declaration order.
     * Only hasRating reads the mask directly.
     */
    int bits;
    long creandiId_;
    String nick_ = "";
    int rating_;
    boolean registered_;
    int vitayBeneficentPercent_;
    private int size = -1;

    private UserRatingResponseProto() {
    }

    UserRatingResponseProto(UserRatingResponseProtoBuilder builder) { super(builder); }
    public static UserRatingResponseProto getDefaultInstance() { return defaultInstance; }
    public UserRatingResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getCreandiId() { return creandiId_; }
    public String getNick() { return nick_; }
    /**
     * The only presence check offered, so a caller can tell an absent rating from a rating of 0.
     */
    public boolean hasRating() { return (bits & 0x4) != 0; }
    public int getRating() { return rating_; }
    public boolean getRegistered() { return registered_; }
    public int getVitayBeneficentPercent() { return vitayBeneficentPercent_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, creandiId_);
        if ((bits & 0x2) != 0) output.writeString(2, nick_);
        if ((bits & 0x4) != 0) output.writeInt32(3, rating_);
        if ((bits & 0x8) != 0) output.writeBool(4, registered_);
        if ((bits & 0x10) != 0) output.writeInt32(5, vitayBeneficentPercent_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size after the first call. The fields are fixed once the builder has
        // filled them.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, creandiId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, nick_);
        // int32 values go out as varints, so a negative rating such as -1 takes 10 bytes plus the
        // tag, 11 in all.
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, rating_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeBoolSize(4, registered_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, vitayBeneficentPercent_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UserRatingResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserRatingResponseProtoBuilder newBuilder() { return new UserRatingResponseProtoBuilder(); }
    public UserRatingResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every set field and its bit into a fresh builder.
     */
    public UserRatingResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UserRatingResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
