/*
 * Decodes distance statistics into an overall total, the current day's total and one DayDistance
 * for each day entry. In the code shown, these values are read only through toString.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.DayDistanceProto;
import pl.lorletix.messages.DistanceStatisticsResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DayDistance;

public class DistanceStatisticsResponseMessage extends NetworkMessage2 {
    private int totalDistance; // wszystkie kilometry
    private int currentDayTotal; // suma kilometrów bieżącego dnia
    private List<DayDistance> dayTotal = new ArrayList<>(); // sumy kilometrów z poszczególnych dni

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        DistanceStatisticsResponseProto message = DistanceStatisticsResponseProto.parseFrom(data);

        totalDistance = message.getTotal();
        currentDayTotal = message.getCurrentDayTotal();
        // Day entries are appended to the list created at the field, in payload order. An empty
        // payload list leaves it empty.
        for (DayDistanceProto dayDistanceProto : message.getDayTotalList()) {
            dayTotal.add(new DayDistance(dayDistanceProto));
        }
    }

    @Override
    public String toString() {
        // The day list prints through each DayDistance's own toString.
        return "DistanceStatisticsResponseMessage [total=" + totalDistance +
                ", currentDayTotal=" + currentDayTotal +
                ", dayTotal=" + dayTotal +
                "]";
    }
}
