package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates CUKResponseMessage objects from a Parcel through that class's Parcel constructor. The
 * untyped Creator methods delegate to the typed createInstance and createArray, and newArray
 * returns an array of nulls.
 */
final class CUKResponseMessageCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createInstance(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public CUKResponseMessage createInstance(Parcel parcel) {
        return new CUKResponseMessage(parcel);
    }

    public CUKResponseMessage[] createArray(int size) {
        return new CUKResponseMessage[size];
    }
}
