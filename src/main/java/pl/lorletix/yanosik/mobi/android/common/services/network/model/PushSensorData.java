/*
 * Wraps a batch of SampleData for the SOCKET_KAFKA channel and turns it into one
 * PushSensorDataMessage. That message carries an app-info header built from this object and each
 * sample's own protobuf form, in list order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import java.util.ArrayList;

import pl.lorletix.messages.AppInfo;
import pl.lorletix.proto.messages.PushSensorDataMessageBuilder;
import pl.lorletix.proto.messages.PushSensorDataMessage;
import pl.lorletix.proto.messages.SampleDataMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class PushSensorData extends NetworkMessage {

    private static final long serialVersionUID = 660543225933669796L;
    private ArrayList<SampleData> sampleDataList;

    public ArrayList<SampleData> getSampleDataList() {
        return sampleDataList;
    }

    /**
     * The list is stored by reference, so later changes to it show up in what is built. It must be
     * non-null for createProtobufObject and toString.
     */
    public PushSensorData(ArrayList<SampleData> sampleDataList) {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
        this.sampleDataList = sampleDataList;
    }

    @Override
    public Message createProtobufObject() {
        PushSensorDataMessageBuilder builder = PushSensorDataMessage
                .newBuilder();
        builder.setAppInfo((AppInfo) new Header(this).createProtobufObject());

        for (SampleData sampleData : sampleDataList) {
            builder.addSampleData((SampleDataMessage) sampleData
                    .createProtobufObject());
        }

        return builder.build();
    }

    /**
     * Joins each sample's multi-line dump, so every sample must meet SampleData.toString's need
     * for six sensor entries.
     */
    public String toString() {
        String result = "\nPushSensorData\n";
        for (SampleData sampleData : sampleDataList) {
            result = result + sampleData.toString();
        }
        return result;
    }

}
