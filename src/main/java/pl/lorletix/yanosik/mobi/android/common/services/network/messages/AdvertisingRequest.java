/*
 * Builds the outgoing request for advertisements, sent over the SOCKET_KAFKA channel chosen in the
 * constructor. createProtobufObject attaches a fresh header and then adds one numeric code per
 * requested banner placement, in list order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.AdvertisingRequestProto;
import pl.lorletix.proto.messages.AdvertisingRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.BannerPlacement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AdvertisingRequest extends NetworkMessage {


    /**
     * Holds the placements to request and starts empty, so a request built from an empty list
     * carries only the header.
     */
    private List<BannerPlacement> bannerPlacements = new ArrayList<BannerPlacement>();

    public AdvertisingRequest() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        AdvertisingRequestProtoBuilder builder = AdvertisingRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());

        for (BannerPlacement s : bannerPlacements) {
            // Each placement is sent as its numeric code, not its name, and duplicates in the list
            // are sent as duplicates.
            builder.addBannerPlacement(s.getCode());
        }

        return builder.build();
    }
}
