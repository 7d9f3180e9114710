/*
 * Rebuilds DownloadRequest objects from a Parcel through the DownloadRequest(Parcel) constructor
 * and allocates typed arrays for Android's Parcelable machinery; the overridden methods only
 * delegate to the public ones, so both paths give identical results.
 */
package pl.lorletix.yanosik.mobi.android.common.services.downloader;

import android.os.Parcel;
import android.os.Parcelable;

final class DownloadRequestCreator implements Parcelable.Creator {
    @Override
    public DownloadRequest createFromParcel(final Parcel source) {
        return this.createRequest(source);
    }

    @Override
    public DownloadRequest[] newArray(final int size) {
        return this.createRequestArray(size);
    }

    public DownloadRequest createRequest(final Parcel parcel) {
        return new DownloadRequest(parcel);
    }

    public DownloadRequest[] createRequestArray(final int size) {
        return new DownloadRequest[size];
    }
}
