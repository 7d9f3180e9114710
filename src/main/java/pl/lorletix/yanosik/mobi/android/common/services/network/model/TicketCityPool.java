/*
 * Holds a city and its ticket pool count from a TicketCityPoolMessage and exposes them as a
 * CityTicketsItem through getType and getCount. It can also pass through an Android Parcel.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import pl.lorletix.proto.messages.TicketCityPoolMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.City;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs.CityTicketsItem;

public class TicketCityPool implements Parcelable, CityTicketsItem {

    /**
     * Required by Parcelable; the framework uses it to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TicketCityPool> CREATOR = new Parcelable.Creator<TicketCityPool>() {
        public TicketCityPool createFromParcel(Parcel in) {
            return new TicketCityPool(in);
        }

        public TicketCityPool[] newArray(int size) {
            return new TicketCityPool[size];
        }
    };
    private City ticketCityType;
    private int ticketsPool;

    public TicketCityPool(TicketCityPoolMessage ticketCityPool) {
        ticketCityType = City.fromCode(ticketCityPool
                .getTicketCityType());
        ticketsPool = ticketCityPool.getTicketsPool();
    }

    public City getTicketCityType() {
        return this.ticketCityType;
    }

    public int getTicketsPool() {
        return this.ticketsPool;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null city is written as -1; otherwise its ordinal is written, which ties the parcel to
        // City's declaration order.
        dest.writeInt(this.ticketCityType == null ? -1 : this.ticketCityType.ordinal());
        dest.writeInt(this.ticketsPool);
    }

    /**
     * Reads must follow the exact order of writeToParcel: city first, then pool count.
     */
    protected TicketCityPool(Parcel in) {
        int tmpTicketCityType = in.readInt();
        // A value of -1 restores null; any other value indexes City.values().
        this.ticketCityType = tmpTicketCityType == -1 ? null : City.values()[tmpTicketCityType];
        this.ticketsPool = in.readInt();
    }

    @Override
    public City getType() {
        return ticketCityType;
    }

    @Override
    public int getCount() {
        return ticketsPool;
    }
}
