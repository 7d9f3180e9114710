/*
 * Holds a one-time-action ticket summary: a ticket count and limit, a claimed flag, a timestamp,
 * and ticket pools per city. It is populated from OneTimeActionTicketsProto through its
 * constructor rather than through parseFrom. It is Parcelable, so it can travel between Android
 * components. The total across all pools is computed on demand from the kept pools.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.protocol.messages.OneTimeActionTicketsProto;
import pl.lorletix.proto.messages.TicketCityPoolMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.City;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TicketCityPool;

public class OneTimeActionGamificationTickets extends NetworkMessage2 implements Parcelable {

    /**
     * Only pools whose city is known are kept in this list.
     */
    private List<TicketCityPool> tickets = new ArrayList<>();
    private int ticketCount;
    private int ticketLimit;
    private boolean claimed;
    private long timestamp;

    /**
     * This override leaves every field unchanged; data arrives through the proto constructor.
     */
    @Override
    public void parseFrom(byte[] message) {

    }


    public OneTimeActionGamificationTickets() {
    }

    public OneTimeActionGamificationTickets(OneTimeActionTicketsProto proto) {
        tickets.clear();
        // The count, limit, claimed flag and timestamp are copied directly from the protobuf.
        ticketCount = proto.getTicketCount();
        ticketLimit = proto.getTicketLimit();
        claimed = proto.getClaimed();
        timestamp = proto.getTimestamp();

        for (TicketCityPoolMessage pool : proto.getPoolsList()) {
            TicketCityPool ticketCityPool = new TicketCityPool(pool);
            // Pools that map to City.UNKNOWN are dropped. For example, pools for two known cities
            // and one unknown city leave two entries.
            if (ticketCityPool.getTicketCityType() != City.UNKNOWN) {
                tickets.add(ticketCityPool);
            }
        }
    }

    public int getTicketLimit() {
        return ticketLimit;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public List<TicketCityPool> getPools() {
        return tickets;
    }

    /**
     * Sums the tickets of the kept pools, independent of the ticketCount field. For example, pools
     * of 3 and 5 give 8, and no pools give 0.
     */
    public int getTotalTickets() {
        int total = 0;
        for (TicketCityPool pool : tickets) {
            total += pool.getTicketsPool();
        }
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: count, limit, claimed byte,
        // timestamp, then the pools.
        dest.writeInt(this.ticketCount);
        dest.writeInt(this.ticketLimit);
        dest.writeByte(this.claimed ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timestamp);
        // The pools are written as a typed list and rebuilt through TicketCityPool.CREATOR in the
        // Parcel constructor.
        dest.writeTypedList(this.tickets);
    }

    protected OneTimeActionGamificationTickets(Parcel parcel) {
        this.ticketCount = parcel.readInt();
        this.ticketLimit = parcel.readInt();
        this.claimed = parcel.readByte() != 0;
        this.timestamp = parcel.readLong();
        // This replaces the default empty list with the list rebuilt from the Parcel.
        this.tickets = parcel.createTypedArrayList(TicketCityPool.CREATOR);
    }

    public static final Parcelable.Creator<OneTimeActionGamificationTickets> CREATOR = new OneTimeActionGamificationTicketsCreator();
}
