/*
 * Collects the three optional fields of a service-status reply (company name, last update time and
 * status flag) and turns them into a FlotisServiceStatusResponseProto. Each setter, the merge from
 * another message and the stream parser store a value and set its bit in bits. buildPartial then
 * copies values and mask together, and the message's writeTo uses that mask to decide what to
 * emit.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FlotisServiceStatusResponseProtoBuilder extends GeneratedMessage.Builder<FlotisServiceStatusResponseProtoBuilder> {
    /**
     * Presence mask matching the message layout: 0x1 is the company name, 0x2 the update time and
     * 0x4 the status.
     */
    int bits;
    String companyName_ = "";
    long lastCustomersUpdateTime_;
    boolean serviceStatus_;

    FlotisServiceStatusResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public FlotisServiceStatusResponseProto getDefaultInstanceForType() { return FlotisServiceStatusResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public FlotisServiceStatusResponseProto build() { return buildPartial(); }
    /**
     * Called by the message's parseFrom, and gives the same result as build.
     */
    FlotisServiceStatusResponseProto buildParsed() { return buildPartial(); }

    public FlotisServiceStatusResponseProto buildPartial() {
        FlotisServiceStatusResponseProto result = new FlotisServiceStatusResponseProto(this);
        // The mask travels with the values; without it the built message would write none of them.
        result.bits = bits;
        result.companyName_ = companyName_;
        result.lastCustomersUpdateTime_ = lastCustomersUpdateTime_;
        result.serviceStatus_ = serviceStatus_;
        onBuilt();
        return result;
    }

    public FlotisServiceStatusResponseProtoBuilder mergeFrom(FlotisServiceStatusResponseProto other) {
        // Only fields set in other overwrite this builder's values. Example: with a name set here
        // (bits 0x1) and other carrying only status true (bits 0x4), the name stays, the status
        // becomes true and bits ends as 0x5.
        if ((other.bits & 0x1) != 0) companyName_ = other.companyName_;
        if ((other.bits & 0x2) != 0) lastCustomersUpdateTime_ = other.lastCustomersUpdateTime_;
        if ((other.bits & 0x4) != 0) serviceStatus_ = other.serviceStatus_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public FlotisServiceStatusResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input and finishes the parse, keeping any unknown fields
                // collected so far.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
                case 10: companyName_ = input.readString(); bits |= 0x1; break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0), and tag 24 below is field 3 (3 << 3
                // | 0) in the same way.
                case 16: lastCustomersUpdateTime_ = input.readInt64(); bits |= 0x2; break;
                case 24: serviceStatus_ = input.readBool(); bits |= 0x4; break;
                // Unrecognised tags are stored as unknown fields. A false return from
                // parseUnknownField, which comes on an end-group tag, also ends the message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public FlotisServiceStatusResponseProtoBuilder setCompanyName(String value) {
        // Null is rejected before the field or bit changes, so a failed call leaves the builder as
        // it was.
        if (value == null) throw new NullPointerException();
        companyName_ = value; bits |= 0x1; onChanged(); return this;
    }

    /**
     * Any long is accepted, and the value is stored without conversion or range check.
     */
    public FlotisServiceStatusResponseProtoBuilder setLastCustomersUpdateTime(long value) { lastCustomersUpdateTime_ = value; bits |= 0x2; onChanged(); return this; }
    public FlotisServiceStatusResponseProtoBuilder setServiceStatus(boolean value) { serviceStatus_ = value; bits |= 0x4; onChanged(); return this; }
}
