/*
 * Immutable message pairing optional app information with an ordered list of SampleDataMessage
 * entries, encoded as field 1 and repeated field 2. appInfo is written only when bit 0x1 is set.
 * Every list element is written as its own field-2 record. Instances are built by
 * PushSensorDataMessageBuilder or decoded through parseFrom.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AppInfo;

public final class PushSensorDataMessage extends GeneratedMessage {
    private static final PushSensorDataMessage defaultInstance = new PushSensorDataMessage();
    int bits;
    AppInfo appInfo_ = AppInfo.getDefaultInstance();
    /**
     * Defaults to an immutable empty list; built messages hold an unmodifiable copy of the
     * builder's list.
     */
    List<SampleDataMessage> sampleData_ = Collections.emptyList();
    /**
     * Cached serialized size, -1 until computed; it stays valid because the fields do not change
     * after building.
     */
    private int size = -1;

    private PushSensorDataMessage() {
    }

    PushSensorDataMessage(PushSensorDataMessageBuilder builder) { super(builder); }
    public static PushSensorDataMessage getDefaultInstance() { return defaultInstance; }
    public PushSensorDataMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AppInfo getAppInfo() { return appInfo_; }
    public List<SampleDataMessage> getSampleDataList() { return sampleData_; }
    public int getSampleDataCount() { return sampleData_.size(); }
    public SampleDataMessage getSampleData(int index) { return sampleData_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, appInfo_);
        // Elements keep their list order on the wire, and an empty list writes nothing.
        for (SampleDataMessage v : sampleData_) output.writeMessage(2, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, appInfo_);
        for (SampleDataMessage v : sampleData_) n += CodedOutputStream.computeMessageSize(2, v);
        // Each sample adds its own tag, length prefix and body, so the size grows with both the
        // count and the content of the samples.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PushSensorDataMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PushSensorDataMessageBuilder newBuilder() { return new PushSensorDataMessageBuilder(); }
    public PushSensorDataMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies into a fresh builder: appInfo by reference and samples appended to its empty list.
     */
    public PushSensorDataMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PushSensorDataMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
