/*
 * Builds GpsSampleBatch by setting an AppInfo header and appending GpsSample entries. It can also
 * merge another batch or parse the wire format, where tag 10 carries the header and each tag 18
 * carries one sample. buildPartial snapshots the sample list into an unmodifiable copy and copies
 * the header bit. The builder can therefore go on collecting after a build without changing
 * earlier batches.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AppInfo;
import pl.lorletix.messages.AppInfoBuilder;
import pl.lorletix.messages.GpsSample;
import pl.lorletix.messages.GpsSampleBuilder;

public final class GpsSampleBatchBuilder extends GeneratedMessage.Builder<GpsSampleBatchBuilder> {
    int bits;
    /**
     * Until setHeader, a merge or a parse sets bit 0x1, this default is not serialized.
     */
    AppInfo header_ = AppInfo.getDefaultInstance();
    List<GpsSample> sample_ = new ArrayList<GpsSample>();

    GpsSampleBatchBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GpsSampleBatch getDefaultInstanceForType() { return GpsSampleBatch.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GpsSampleBatch build() { return buildPartial(); }
    GpsSampleBatch buildParsed() { return buildPartial(); }

    public GpsSampleBatch buildPartial() {
        GpsSampleBatch result = new GpsSampleBatch(this);
        result.bits = bits;
        result.header_ = header_;
        // Copying means samples added after this call are not visible in the returned batch.
        result.sample_ = Collections.unmodifiableList(new ArrayList<GpsSample>(sample_));
        onBuilt();
        return result;
    }

    public GpsSampleBatchBuilder mergeFrom(GpsSampleBatch other) {
        // A header present on both sides is merged through AppInfo's builder. Otherwise other's
        // header is taken when it has one.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Samples are appended in other's order after the existing ones. For example, 4 held
        // samples plus 3 merged ones gives 7.
        sample_.addAll(other.sample_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GpsSampleBatchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Keeps unknown fields from earlier merges.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: AppInfoBuilder sub1 = AppInfo.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Every occurrence of tag 18 appends one parsed sample. Sample order matches the
                // wire order.
                case 18: GpsSampleBuilder sub2 = GpsSample.newBuilder(); input.readMessage(sub2, registry); sample_.add(sub2.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GpsSampleBatchBuilder setHeader(AppInfo value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public GpsSampleBatchBuilder addSample(GpsSample value) {
        // A null sample throws, and the list is left unchanged.
        if (value == null) throw new NullPointerException();
        sample_.add(value); onChanged(); return this;
    }

    public GpsSampleBatchBuilder addAllSample(Iterable<? extends GpsSample> values) {
        // Each element goes through addSample, so a null element stops the loop after the earlier
        // samples have been appended.
        for (GpsSample v : values) addSample(v);
        return this;
    }
}
