/*
 * Holds one ad reply message of seven optional fields and serializes it by hand with
 * CodedOutputStream. A presence mask in bits says which fields are set: bit i stands for field
 * number i + 1, in the order of the names in buildDescriptor. writeTo, getSerializedSize and
 * getAllFields each test those same bits, so all three agree on which fields exist. parseFrom and
 * toBuilder both go through AdResponseProtoBuilder, and reading goes through the plain getters.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public final class AdResponseProto extends GeneratedMessage {
    /**
     * Created before descriptor during static initialization; the no-argument constructor leaves
     * every field at its default and bits at 0, so no field counts as set.
     */
    private static final AdResponseProto defaultInstance = new AdResponseProto();
    private static final Descriptors.Descriptor descriptor = buildDescriptor();
    /**
     * Presence mask: 0x1 ad_id, 0x2 admob_mode, 0x4 banner_id, 0x8 banner_msg, 0x10 banner_title,
     * 0x20 banner_url, 0x40 skin_id. An unset field keeps its default value but is neither written
     * nor counted.
     */
    int bits;
    long adId_;
    int admobMode_;
    long bannerId_;
    String bannerMsg_ = "";
    String bannerTitle_ = "";
    String bannerUrl_ = "";
    long skinId_;
    /**
     * Cached result of getSerializedSize; -1 means it has not been computed yet.
     */
    private int size = -1;

    private AdResponseProto() {
    }

    AdResponseProto(AdResponseProtoBuilder builder) { super(builder); }
    public static AdResponseProto getDefaultInstance() { return defaultInstance; }
    public AdResponseProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * Anything in GeneratedMessage that needs the accessor table fails here. getAllFields and
     * getDescriptorForType are overridden so that the descriptor-based paths do not need the
     * table.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }

    // toString, equals and hashCode read the schema and the set fields; the schema is the one that
    // writeTo writes, field i + 1 under bit 1 << i
    private static Descriptors.Descriptor buildDescriptor() {
        String[] names = {"ad_id", "admob_mode", "banner_id", "banner_msg", "banner_title", "banner_url", "skin_id"};
        Type[] types = {Type.TYPE_INT64, Type.TYPE_INT32, Type.TYPE_INT64, Type.TYPE_STRING, Type.TYPE_STRING,
                Type.TYPE_STRING, Type.TYPE_INT64};
        DescriptorProtos.DescriptorProto.Builder type = DescriptorProtos.DescriptorProto.newBuilder().setName("AdResponseProto");
        for (int i = 0; i < names.length; i++) {
            type.addField(FieldDescriptorProto.newBuilder().setName(names[i]).setNumber(i + 1)
                    .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(types[i]));
        }
        try {
            // The file needs no dependencies because every field is a scalar or a string.
            return Descriptors.FileDescriptor.buildFrom(DescriptorProtos.FileDescriptorProto.newBuilder()
                    .setName("AdResponseProto.proto").addMessageType(type).build(), new Descriptors.FileDescriptor[0])
                    .getMessageTypes().get(0);
        } catch (Descriptors.DescriptorValidationException e) {
            // This is thrown during class initialization, so a schema that fails validation makes
            // the class unusable instead of leaving a null descriptor.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() { return descriptor; }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        // Must stay in the same order as names and types in buildDescriptor, because index i picks
        // both bit 1 << i and descriptor field i.
        Object[] values = {adId_, admobMode_, bannerId_, bannerMsg_, bannerTitle_, bannerUrl_, skinId_};
        // A TreeMap keeps the fields ordered by field number. For example, bits 0x9 yield ad_id
        // and then banner_msg.
        Map<Descriptors.FieldDescriptor, Object> fields = new TreeMap<>();
        for (int i = 0; i < values.length; i++) {
            if ((bits & (1 << i)) != 0) fields.put(descriptor.getFields().get(i), values[i]);
        }
        return fields;
    }
    public long getAdId() { return adId_; }
    public int getAdmobMode() { return admobMode_; }
    public long getBannerId() { return bannerId_; }
    public String getBannerMsg() { return bannerMsg_; }
    public String getBannerTitle() { return bannerTitle_; }
    public String getBannerUrl() { return bannerUrl_; }
    public long getSkinId() { return skinId_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, adId_);
        if ((bits & 0x2) != 0) output.writeInt32(2, admobMode_);
        if ((bits & 0x4) != 0) output.writeInt64(3, bannerId_);
        if ((bits & 0x8) != 0) output.writeString(4, bannerMsg_);
        if ((bits & 0x10) != 0) output.writeString(5, bannerTitle_);
        if ((bits & 0x20) != 0) output.writeString(6, bannerUrl_);
        if ((bits & 0x40) != 0) output.writeInt64(7, skinId_);
        // Unknown fields kept from parsing are written after the known ones, so they survive a
        // parse and rewrite.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The first call computes the size and stores it; later calls return the stored value. For
        // example, ad_id 3 and banner_msg "Tankuj" give 2 bytes (tag and a one-byte varint) plus 8
        // bytes (tag, length and six characters), so 10 in total.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, adId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, admobMode_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, bannerId_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, bannerMsg_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, bannerTitle_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, bannerUrl_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt64Size(7, skinId_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AdResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Any InvalidProtocolBufferException raised while decoding reaches the caller unchanged.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AdResponseProtoBuilder newBuilder() { return new AdResponseProtoBuilder(); }
    public AdResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges this message into it.
     */
    public AdResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AdResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
