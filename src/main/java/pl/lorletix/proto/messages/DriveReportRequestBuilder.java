package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DriveReportRequestBuilder extends GeneratedMessage.Builder<DriveReportRequestBuilder> {
    int bits;
    pl.lorletix.messages.AppInfo header_ = pl.lorletix.messages.AppInfo.getDefaultInstance();
    DriveReport report_ = DriveReport.getDefaultInstance();

    DriveReportRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public DriveReportRequest getDefaultInstanceForType() {
        return DriveReportRequest.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public DriveReportRequest build() {
        DriveReportRequest result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    DriveReportRequest buildParsed() throws InvalidProtocolBufferException {
        DriveReportRequest result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public DriveReportRequest buildPartial() {
        DriveReportRequest result = new DriveReportRequest(this);
        result.bits = bits;
        result.header_ = header_;
        result.report_ = report_;
        onBuilt();
        return result;
    }

    public DriveReportRequestBuilder mergeFrom(DriveReportRequest other) {
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        if ((other.bits & 0x2) != 0) report_ = other.report_;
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
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.AppInfoBuilder sub1 = pl.lorletix.messages.AppInfo.newBuilder();
                    input.readMessage(sub1, registry);
                    header_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 18:
                    DriveReportBuilder sub2 = DriveReport.newBuilder();
                    input.readMessage(sub2, registry);
                    report_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DriveReportRequestBuilder setHeader(pl.lorletix.messages.AppInfo value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public DriveReportRequestBuilder setHeader(pl.lorletix.messages.AppInfoBuilder builder) {
        return setHeader(builder.build());
    }

    public DriveReportRequestBuilder setReport(DriveReport value) {
        if (value == null) throw new NullPointerException();
        report_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public DriveReportRequestBuilder setReport(DriveReportBuilder builder) {
        return setReport(builder.build());
    }
}
