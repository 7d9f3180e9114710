package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.b.ea;

import pl.lorletix.messages.ObdAuthorizationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class ObdAuthorizationResponse extends NetworkMessage2 {

    private static final long serialVersionUID = -3607255866356073180L;

    boolean response;

    @Override
    public void parseFrom(byte[] bodyInBytes) throws ea {
        // Only a response code of exactly 1 means true; 0, 2 or negative codes all give false. A
        // parse failure throws ea before response is touched.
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
