/*
 * Gathers the app information and sample list for a PushSensorDataMessage, then freezes them into
 * an immutable message. Samples can be added one by one, in bulk, by merging another message or by
 * decoding wire bytes. In every case they are appended in arrival order. Only appInfo has a
 * presence bit (0x1); the sample list is sent whenever it has elements.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AppInfo;
import pl.lorletix.messages.AppInfoBuilder;

public final class PushSensorDataMessageBuilder extends GeneratedMessage.Builder<PushSensorDataMessageBuilder> {
    int bits;
    AppInfo appInfo_ = AppInfo.getDefaultInstance();
    /**
     * A mutable list owned by this builder; buildPartial never hands it out directly.
     */
    List<SampleDataMessage> sampleData_ = new ArrayList<SampleDataMessage>();

    PushSensorDataMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PushSensorDataMessage getDefaultInstanceForType() { return PushSensorDataMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PushSensorDataMessage build() { return buildPartial(); }
    PushSensorDataMessage buildParsed() { return buildPartial(); }

    public PushSensorDataMessage buildPartial() {
        PushSensorDataMessage result = new PushSensorDataMessage(this);
        result.bits = bits;
        result.appInfo_ = appInfo_;
        // The copy means samples added after building do not change messages already built.
        result.sampleData_ = Collections.unmodifiableList(new ArrayList<SampleDataMessage>(sampleData_));
        onBuilt();
        return result;
    }

    public PushSensorDataMessageBuilder mergeFrom(PushSensorDataMessage other) {
        // Combines two set appInfo values field by field. If only other has appInfo, other's
        // instance is taken unchanged.
        if ((other.bits & 0x1) != 0) appInfo_ = (bits & 0x1) != 0 ? appInfo_.toBuilder().mergeFrom(other.appInfo_).buildPartial() : other.appInfo_;
        // Samples accumulate: merging a message with 2 samples into a builder holding 3 leaves 5.
        sampleData_.addAll(other.sampleData_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PushSensorDataMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: AppInfoBuilder sub1 = AppInfo.newBuilder(); input.readMessage(sub1, registry); appInfo_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 18 is field 2 length-delimited. Each record decodes into one new sample
                // appended to the list, and no bit is set.
                case 18: SampleDataMessageBuilder sub2 = SampleDataMessage.newBuilder(); input.readMessage(sub2, registry); sampleData_.add(sub2.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PushSensorDataMessageBuilder setAppInfo(AppInfo value) {
        if (value == null) throw new NullPointerException();
        appInfo_ = value; bits |= 0x1; onChanged(); return this;
    }

    public PushSensorDataMessageBuilder addSampleData(SampleDataMessage value) {
        // Null is refused so the list never contains null elements.
        if (value == null) throw new NullPointerException();
        sampleData_.add(value); onChanged(); return this;
    }

    public PushSensorDataMessageBuilder addAllSampleData(Iterable<? extends SampleDataMessage> values) {
        // Goes through addSampleData for each element. A null element throws after the earlier
        // ones have already been added.
        for (SampleDataMessage v : values) addSampleData(v);
        return this;
    }
}
