package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

/**
 * Holds a response with an int64 activation id, a nickname, a repeated list of proposal strings, a
 * reason and a success flag. The four single-valued fields use presence bits 0x1, 0x2, 0x8 and
 * 0x10. Field 3 is a list, so it has no bit: writeTo emits one entry per element in list order,
 * and an empty list emits nothing. Values come only from the builder, and the serialized size is
 * cached after its first computation.
 */
public final class FacebookActivationResponseProto extends GeneratedMessage {
    private static final FacebookActivationResponseProto defaultInstance = new FacebookActivationResponseProto();
    int bits;
    long activationId_;
    String nickname_ = "";
    /**
     * The default is the immutable empty list. buildPartial replaces it with an unmodifiable copy
     * of the builder's list, so this list never changes after build.
     */
    List<String> proposal_ = Collections.emptyList();
    String reason_ = "";
    boolean success_;
    private int size = -1;

    private FacebookActivationResponseProto() {
    }

    FacebookActivationResponseProto(FacebookActivationResponseProtoBuilder builder) { super(builder); }
    public static FacebookActivationResponseProto getDefaultInstance() { return defaultInstance; }
    public FacebookActivationResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getActivationId() { return activationId_; }
    public String getNickname() { return nickname_; }
    /**
     * Returns the stored list itself; because it is unmodifiable, callers cannot change the
     * message through it.
     */
    public List<String> getProposalList() { return proposal_; }
    public int getProposalCount() { return proposal_.size(); }
    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getProposalCount() - 1.
     */
    public String getProposal(int index) { return proposal_.get(index); }
    public String getReason() { return reason_; }
    public boolean getSuccess() { return success_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, activationId_);
        if ((bits & 0x2) != 0) output.writeString(2, nickname_);
        // Each element is written as its own field-3 entry. Example: ["a", "b"] becomes two
        // entries, each made of tag 26, a length and the string bytes.
        for (String v : proposal_) output.writeString(3, v);
        if ((bits & 0x8) != 0) output.writeString(4, reason_);
        if ((bits & 0x10) != 0) output.writeBool(5, success_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Later calls return the cached count. The fields and the unmodifiable list do not change
        // after buildPartial, so the cache stays valid.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, activationId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, nickname_);
        // Each list element adds its own tag, length and bytes, which matches the loop in writeTo.
        for (String v : proposal_) n += CodedOutputStream.computeStringSize(3, v);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, reason_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, success_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static FacebookActivationResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding runs through the builder's stream-based mergeFrom. Every field-3 entry in data
        // is appended, so the order of proposals is kept.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static FacebookActivationResponseProtoBuilder newBuilder() { return new FacebookActivationResponseProtoBuilder(); }
    public FacebookActivationResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Proposal elements are appended to the new builder's own list, and scalar fields are copied
     * only where their bits are set.
     */
    public FacebookActivationResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected FacebookActivationResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
