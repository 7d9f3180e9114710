/*
 * Recreates OneTimeActionGamificationTickets objects from a Parcel for Android's Parcelable
 * mechanism. The untyped Creator methods delegate to typed helpers: createFromParcel calls the
 * Parcel constructor, and newArray returns a typed array of nulls of the requested size.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kreator obiektów {@link pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionGamificationTickets} odtwarzanych z {@link Parcel}
 *
 */
final class OneTimeActionGamificationTicketsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return parseParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public OneTimeActionGamificationTickets parseParcel(Parcel source) {
        return new OneTimeActionGamificationTickets(source);
    }

    public OneTimeActionGamificationTickets[] newTypedArray(int size) {
        return new OneTimeActionGamificationTickets[size];
    }
}
