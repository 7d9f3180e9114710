/*
 * Holds an immutable request message that pairs an optional AppInfo header (field 1) with an
 * optional DriveReport (field 2). DriveReportRequestBuilder fills its package-private fields in
 * buildPartial, and parseFrom and toBuilder both go through that builder. writeTo and
 * getSerializedSize apply the same presence tests, so the cached size matches the output.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.AppInfo;

public final class DriveReportRequest extends GeneratedMessage {
    private static final DriveReportRequest defaultInstance = new DriveReportRequest();
    /**
     * Presence mask: 0x1 for header_ and 0x2 for report_; a clear bit skips that field on output.
     */
    int bits;
    AppInfo header_ = AppInfo.getDefaultInstance();
    DriveReport report_ = DriveReport.getDefaultInstance();
    /**
     * Cached serialized size; -1 until it is first computed.
     */
    private int size = -1;

    private DriveReportRequest() {
    }

    DriveReportRequest(DriveReportRequestBuilder builder) { super(builder); }
    public static DriveReportRequest getDefaultInstance() { return defaultInstance; }
    public DriveReportRequest getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AppInfo getHeader() { return header_; }
    public DriveReport getReport() { return report_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeMessage(2, report_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // Measuring the nested report calls its own getSerializedSize, which caches, so a report
        // with large lists is measured only once per report instance.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, report_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DriveReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DriveReportRequestBuilder newBuilder() { return new DriveReportRequestBuilder(); }
    public DriveReportRequestBuilder newBuilderForType() { return newBuilder(); }
    public DriveReportRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DriveReportRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
