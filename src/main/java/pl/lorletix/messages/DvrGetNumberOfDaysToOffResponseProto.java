package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DvrGetNumberOfDaysToOffResponseProto extends GeneratedMessage {
    private static final DvrGetNumberOfDaysToOffResponseProto defaultInstance = new DvrGetNumberOfDaysToOffResponseProto();
    int bits;
    int activationOff_ = 0;
    int status_ = 0;
    int subscriptionOff_ = 0;
    private int size = -1;

    private DvrGetNumberOfDaysToOffResponseProto() {
    }

    DvrGetNumberOfDaysToOffResponseProto(DvrGetNumberOfDaysToOffResponseProtoBuilder builder) {
        super(builder);
    }

    public static DvrGetNumberOfDaysToOffResponseProto getDefaultInstance() {
        return defaultInstance;
    }

    public DvrGetNumberOfDaysToOffResponseProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasActivationOff() {
        return (bits & 0x1) != 0;
    }

    public int getActivationOff() {
        return activationOff_;
    }

    public boolean hasStatus() {
        return (bits & 0x2) != 0;
    }

    public int getStatus() {
        return status_;
    }

    public boolean hasSubscriptionOff() {
        return (bits & 0x4) != 0;
    }

    public int getSubscriptionOff() {
        return subscriptionOff_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, activationOff_);
        if ((bits & 0x2) != 0) output.writeInt32(2, status_);
        if ((bits & 0x4) != 0) output.writeInt32(3, subscriptionOff_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, activationOff_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, status_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, subscriptionOff_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DvrGetNumberOfDaysToOffResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DvrGetNumberOfDaysToOffResponseProtoBuilder newBuilder() {
        return new DvrGetNumberOfDaysToOffResponseProtoBuilder();
    }

    public DvrGetNumberOfDaysToOffResponseProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public DvrGetNumberOfDaysToOffResponseProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected DvrGetNumberOfDaysToOffResponseProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
