/*
 * Empty response type: parseFrom leaves the incoming bytes unread, so no fields are decoded.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class ReportEventResponseMessage extends NetworkMessage2 {

    @Override
    public void parseFrom(byte[] data) {
    }


}
