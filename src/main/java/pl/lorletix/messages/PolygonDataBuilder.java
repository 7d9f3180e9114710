package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class PolygonDataBuilder extends GeneratedMessage.Builder<PolygonDataBuilder> {
    int bits;
    List<pl.lorletix.proto.messages.CoordinatesProto> coordinates_ = new ArrayList<pl.lorletix.proto.messages.CoordinatesProto>();

    PolygonDataBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public PolygonData getDefaultInstanceForType() {
        return PolygonData.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public PolygonData build() {
        PolygonData result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    PolygonData buildParsed() throws InvalidProtocolBufferException {
        PolygonData result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public PolygonData buildPartial() {
        PolygonData result = new PolygonData(this);
        result.bits = bits;
        result.coordinates_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.proto.messages.CoordinatesProto>(coordinates_));
        onBuilt();
        return result;
    }

    public PolygonDataBuilder mergeFrom(PolygonData other) {
        coordinates_.addAll(other.coordinates_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PolygonDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.proto.messages.CoordinatesProtoBuilder sub1 = pl.lorletix.proto.messages.CoordinatesProto.newBuilder();
                    input.readMessage(sub1, registry);
                    coordinates_.add(sub1.buildPartial());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PolygonDataBuilder addCoordinates(pl.lorletix.proto.messages.CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        coordinates_.add(value);
        onChanged();
        return this;
    }

    public PolygonDataBuilder addCoordinates(pl.lorletix.proto.messages.CoordinatesProtoBuilder builder) {
        return addCoordinates(builder.build());
    }

    public PolygonDataBuilder addAllCoordinates(Iterable<? extends pl.lorletix.proto.messages.CoordinatesProto> values) {
        for (pl.lorletix.proto.messages.CoordinatesProto v : values) addCoordinates(v);
        return this;
    }
}
