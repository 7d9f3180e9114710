/*
 * Builds the application-info request from a newly created header plus the device id, Bluetooth
 * address and SIM serial number. These values are read from DeviceInfo on each call to
 * createProtobufObject.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.ApplicationInfoRequestProto;
import pl.lorletix.messages.ApplicationInfoRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.util.DeviceInfo;

public class ApplicationInfoRequestMessage extends NetworkMessage {

    @Override
    public Message createProtobufObject() {
        ApplicationInfoRequestProtoBuilder messageBuilder = ApplicationInfoRequestProto.newBuilder();
        // The cast requires Header.createProtobufObject to return a CukHeaderProto; any other type
        // fails here with a ClassCastException.
        messageBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        messageBuilder.setDeviceId(DeviceInfo.getDeviceId());
        messageBuilder.setBluetoothAddress(DeviceInfo.getBluetoothAddress());
        messageBuilder.setSimSerialNumber(DeviceInfo.getSimSerialNumber());

        return messageBuilder.build();
    }
}
