/*
 * Holds an immutable response with an activation id, a nick, a list of proposal strings, a reason
 * and a success flag, and converts it to protobuf wire bytes and back. Values arrive only through
 * PortalActivationResponseProtoBuilder, which copies its fields and presence bits into a new
 * instance; parseFrom also decodes through that builder. A single-valued field is written only
 * when its bit in bits is set. A field explicitly set to its default value is therefore still
 * sent, while an unset one is left out.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class PortalActivationResponseProto extends GeneratedMessage {
    private static final PortalActivationResponseProto defaultInstance = new PortalActivationResponseProto();
    /**
     * Presence bits are 0x1 activationId, 0x2 nick, 0x8 reason and 0x10 success. The proposals
     * list has no bit and is written whenever it has elements, so 0x4 is never set.
     */
    int bits;
    long activationId_;
    String nick_ = "";
    List<String> proposals_ = Collections.emptyList();
    String reason_ = "";
    boolean success_;
    /**
     * Cached serialized length; -1 means not yet computed. The cache holds because the builder
     * assigns every field before the instance is handed out.
     */
    private int size = -1;

    private PortalActivationResponseProto() {
    }

    PortalActivationResponseProto(PortalActivationResponseProtoBuilder builder) { super(builder); }
    public static PortalActivationResponseProto getDefaultInstance() { return defaultInstance; }
    public PortalActivationResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getActivationId() { return activationId_; }
    public String getNick() { return nick_; }
    public List<String> getProposalsList() { return proposals_; }
    public int getProposalsCount() { return proposals_.size(); }
    public String getProposals(int index) { return proposals_.get(index); }
    public String getReason() { return reason_; }
    public boolean getSuccess() { return success_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, activationId_);
        if ((bits & 0x2) != 0) output.writeString(2, nick_);
        // Each proposal becomes its own field-3 record in list order, empty strings included; an
        // empty list writes nothing.
        for (String v : proposals_) output.writeString(3, v);
        if ((bits & 0x8) != 0) output.writeString(4, reason_);
        if ((bits & 0x10) != 0) output.writeBool(5, success_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, activationId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, nick_);
        for (String v : proposals_) n += CodedOutputStream.computeStringSize(3, v);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, reason_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, success_);
        // Example: activationId 5 alone costs 2 bytes (tag byte 8, one varint byte), and a
        // proposal "ab" costs 4 (tag, length, two bytes).
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PortalActivationResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PortalActivationResponseProtoBuilder newBuilder() { return new PortalActivationResponseProtoBuilder(); }
    public PortalActivationResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a fresh builder with no bits set, so mergeFrom copies every set field and all
     * proposals as they are.
     */
    public PortalActivationResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PortalActivationResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
