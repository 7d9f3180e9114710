package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.messages.ObdAuthorizationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class ObdAuthorizationResponse extends NetworkMessage2 {

    private static final long serialVersionUID = -3607255866356073180L;

    boolean response;

    @Override
    public void parseFrom(byte[] bodyInBytes) throws InvalidProtocolBufferException {
        // Only a response code of exactly 1 means true; 0, 2 or negative codes all give false. A
        // parse failure throws InvalidProtocolBufferException before response is touched.
        int correct = ObdAuthorizationResponseMessage.parseFrom(bodyInBytes).getResponse();
        if (correct == 1) {
            response = true;
        } else {
            response = false;
        }

    }

    public boolean getResponse() {
        return response;
    }
}
