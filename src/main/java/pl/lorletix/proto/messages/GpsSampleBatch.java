/*
 * Immutable batch message holding an optional AppInfo header (field 1) and any number of GpsSample
 * entries (field 2). The header's presence is tracked by bit 0x1, while the samples are written
 * one by one in list order. The builder fills the fields after construction, and the encoded size
 * is cached after its first computation. Parsing and toBuilder both go through
 * GpsSampleBatchBuilder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AppInfo;
import pl.lorletix.messages.GpsSample;

public final class GpsSampleBatch extends GeneratedMessage {
    private static final GpsSampleBatch defaultInstance = new GpsSampleBatch();
    int bits;
    AppInfo header_ = AppInfo.getDefaultInstance();
    /**
     * Starts as the shared empty list. Built instances receive an unmodifiable copy instead.
     */
    List<GpsSample> sample_ = Collections.emptyList();
    private int size = -1;

    private GpsSampleBatch() {
    }

    GpsSampleBatch(GpsSampleBatchBuilder builder) { super(builder); }
    public static GpsSampleBatch getDefaultInstance() { return defaultInstance; }
    public GpsSampleBatch getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AppInfo getHeader() { return header_; }
    public List<GpsSample> getSampleList() { return sample_; }
    public int getSampleCount() { return sample_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getSampleCount()-1.
     */
    public GpsSample getSample(int index) { return sample_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Each sample is written as its own length-delimited field 2, in list order. An empty list
        // writes nothing.
        for (GpsSample v : sample_) output.writeMessage(2, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Sums the same parts as writeTo: the header when present, every sample, and the unknown
        // fields. It stores the total so later calls return at once.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        for (GpsSample v : sample_) n += CodedOutputStream.computeMessageSize(2, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GpsSampleBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GpsSampleBatchBuilder newBuilder() { return new GpsSampleBatchBuilder(); }
    public GpsSampleBatchBuilder newBuilderForType() { return newBuilder(); }
    public GpsSampleBatchBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GpsSampleBatchBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
