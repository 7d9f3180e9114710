/*
 * Carries one user tap on an app feature, a FeatureType plus free-form data, to the server as a
 * FeatureClickEventProto built by createProtobufObject. Fields are set once in the constructor and
 * only read afterwards.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.FeatureClickEventProto;
import pl.lorletix.proto.messages.FeatureClickEventProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;

public class FeatureClickEvent extends NetworkMessage {

    private static final long serialVersionUID = -1107078943263721653L;

    private FeatureType featureType;
    private String data;

    public FeatureClickEvent(FeatureType featureType, String data) {
        // UNKNOWN is rejected up front, so no event is built with it as its type.
        if (featureType == FeatureType.UNKNOWN) {
            throw new IllegalArgumentException("Please use one of constant of FeatureType enum, not UNKNOWN");
        } else {
            this.featureType = featureType;
            this.data = data;
        }
    }

    @Override
    public Message createProtobufObject() {
        FeatureClickEventProtoBuilder builder =
                FeatureClickEventProto.newBuilder();
        // The enum is sent as its numeric code, not its name.
        builder.setFeatureType(featureType.getCode());
        builder.setData(data);
        return builder.build();
    }

    public FeatureType getFeatureType() {
        return featureType;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "FeatureClickEvent [featureType=" + featureType + ", data=" + data
                + "]";
    }

}
