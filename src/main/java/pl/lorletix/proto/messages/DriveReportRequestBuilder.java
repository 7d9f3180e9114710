/*
 * Builds DriveReportRequest messages from setters, from another request through mergeFrom, or from
 * wire bytes. Both fields are nested messages, so a merge delegates to the nested types' own
 * builders when both sides have a value. The bits mask records which of the two fields were
 * supplied and is copied into each built request.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.AppInfo;
import pl.lorletix.messages.AppInfoBuilder;

public final class DriveReportRequestBuilder extends GeneratedMessage.Builder<DriveReportRequestBuilder> {
    int bits;
    AppInfo header_ = AppInfo.getDefaultInstance();
    DriveReport report_ = DriveReport.getDefaultInstance();

    DriveReportRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DriveReportRequest getDefaultInstanceForType() { return DriveReportRequest.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DriveReportRequest build() { return buildPartial(); }
    DriveReportRequest buildParsed() { return buildPartial(); }

    public DriveReportRequest buildPartial() {
        DriveReportRequest result = new DriveReportRequest(this);
        result.bits = bits;
        result.header_ = header_;
        result.report_ = report_;
        onBuilt();
        return result;
    }

    public DriveReportRequestBuilder mergeFrom(DriveReportRequest other) {
        // When both sides have a header, the two are merged through AppInfo's builder; otherwise
        // other's header is taken as is. The report follows the same rule through
        // DriveReport.toBuilder, which appends other's lists to this one's.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) report_ = (bits & 0x2) != 0 ? report_.toBuilder().mergeFrom(other.report_).buildPartial() : other.report_;
        // Applied after both checks, because they must see this builder's bits from before the
        // merge.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DriveReportRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 (1 << 3 | 2) and tag 18 is field 2 (2 << 3 | 2). Each
                // occurrence decodes into a fresh builder, so a repeated field replaces the
                // earlier value.
                case 10: AppInfoBuilder sub1 = AppInfo.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: DriveReportBuilder sub2 = DriveReport.newBuilder(); input.readMessage(sub2, registry); report_ = sub2.buildPartial(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DriveReportRequestBuilder setHeader(AppInfo value) {
        // Null is rejected before the field or its bit changes.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public DriveReportRequestBuilder setReport(DriveReport value) {
        if (value == null) throw new NullPointerException();
        report_ = value; bits |= 0x2; onChanged(); return this;
    }
}
