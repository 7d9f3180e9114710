package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.b.ed;

import pl.lorletix.proto.messages.FeatureClickEventProto;
import pl.lorletix.proto.messages.FeatureClickEventProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AnalyticsEvent2;

public class FeatureClickEvent extends NetworkMessage {

    private static final long serialVersionUID = -1107078943263721653L;

    private AnalyticsEvent2 featureType;
    private String data;

    public FeatureClickEvent(AnalyticsEvent2 featureType, String data) {
        if (featureType == AnalyticsEvent2.UNKNOWN) {
            throw new IllegalArgumentException("Please use one of constant of FeatureType enum, not UNKNOWN");
        } else {
            this.featureType = featureType;
            this.data = data;
        }
    }

    @Override
    public ed createProtobufObject() {
        FeatureClickEventProtoBuilder builder =
                FeatureClickEventProto.newBuilder();
        builder.setFeatureType(featureType.getCode());
        builder.setData(data);
        return builder.build();
    }

    public AnalyticsEvent2 getFeatureType() {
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
