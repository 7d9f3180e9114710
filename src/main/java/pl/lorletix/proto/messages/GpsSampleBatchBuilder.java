package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class GpsSampleBatchBuilder extends GeneratedMessage.Builder<GpsSampleBatchBuilder> {
    int bits;
    pl.lorletix.messages.AppInfo header_ = pl.lorletix.messages.AppInfo.getDefaultInstance();
    List<pl.lorletix.messages.GpsSample> sample_ = new ArrayList<pl.lorletix.messages.GpsSample>();

    GpsSampleBatchBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public GpsSampleBatch getDefaultInstanceForType() {
        return GpsSampleBatch.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public GpsSampleBatch build() {
        GpsSampleBatch result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    GpsSampleBatch buildParsed() throws InvalidProtocolBufferException {
        GpsSampleBatch result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public GpsSampleBatch buildPartial() {
        GpsSampleBatch result = new GpsSampleBatch(this);
        result.bits = bits;
        result.header_ = header_;
        result.sample_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.messages.GpsSample>(sample_));
        onBuilt();
        return result;
    }

    public GpsSampleBatchBuilder mergeFrom(GpsSampleBatch other) {
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        sample_.addAll(other.sample_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GpsSampleBatchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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
                    pl.lorletix.messages.GpsSampleBuilder sub2 = pl.lorletix.messages.GpsSample.newBuilder();
                    input.readMessage(sub2, registry);
                    sample_.add(sub2.buildPartial());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GpsSampleBatchBuilder setHeader(pl.lorletix.messages.AppInfo value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public GpsSampleBatchBuilder setHeader(pl.lorletix.messages.AppInfoBuilder builder) {
        return setHeader(builder.build());
    }

    public GpsSampleBatchBuilder addSample(pl.lorletix.messages.GpsSample value) {
        if (value == null) throw new NullPointerException();
        sample_.add(value);
        onChanged();
        return this;
    }

    public GpsSampleBatchBuilder addSample(pl.lorletix.messages.GpsSampleBuilder builder) {
        return addSample(builder.build());
    }

    public GpsSampleBatchBuilder addAllSample(Iterable<? extends pl.lorletix.messages.GpsSample> values) {
        for (pl.lorletix.messages.GpsSample v : values) addSample(v);
        return this;
    }
}
