/*
 * Builds an outgoing distance-statistics message sent over the SOCKET_KAFKA communication type.
 * createProtobufObject puts a new header, three integer totals and up to two per-day distances
 * into a PushDistanceStatisticsRequestProto.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.DayDistanceProto;
import pl.lorletix.proto.messages.PushDistanceStatisticsRequestProto;
import pl.lorletix.proto.messages.PushDistanceStatisticsRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DayDistance;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class PushDistanceStatisticsRequestMessage extends NetworkMessage {

    /**
     * Plain int fields, so they are sent as 0 unless assigned.
     */
    private int total;
    private int total10;
    private int total30;
    private DayDistance currentDay;
    private DayDistance lastDay;


    public PushDistanceStatisticsRequestMessage() {
        // Set in the constructor, so every instance uses this channel without the caller choosing
        // it.
        super.setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }


    @Override
    public Message createProtobufObject() {
        PushDistanceStatisticsRequestProtoBuilder pushDistanceStatisticsRequest = PushDistanceStatisticsRequestProto.newBuilder();
        pushDistanceStatisticsRequest.setHeader((CukHeaderProto) new Header().createProtobufObject());
        pushDistanceStatisticsRequest.setTotal(total);
        pushDistanceStatisticsRequest.setTotal10(total10);
        pushDistanceStatisticsRequest.setTotal30(total30);

        // currentDay and lastDay are optional: a null one is left out, so a message with neither
        // carries only the header and the totals.
        if (currentDay != null) {
            pushDistanceStatisticsRequest.setCurrentDay((DayDistanceProto) currentDay.createProtobufObject());
        }

        if (lastDay != null) {
            pushDistanceStatisticsRequest.setLastDay((DayDistanceProto) lastDay.createProtobufObject());
        }

        return pushDistanceStatisticsRequest.build();
    }


    @Override
    public String toString() {
        // The label reads PushDistanceStatisticsMessage, and the day objects print through their
        // own toString, showing null when absent.
        return "PushDistanceStatisticsMessage [total=" + total + ", total10=" + total10 + ", total30=" + total30 + ", currentDay=" + currentDay + ", lastDay=" + lastDay
                + "]";
    }


}
