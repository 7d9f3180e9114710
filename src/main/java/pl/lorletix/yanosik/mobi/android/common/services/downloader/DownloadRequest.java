/*
 * Describes one file download and travels to DownloaderService in a Parcel. Only the id and the
 * four strings are parcelled. The result receiver and the Retrofit helper stay with the instance
 * that set or built them. A request rebuilt from a parcel has neither until setResultReceiver is
 * called and getRetrofitHelper builds a new helper.
 */
package pl.lorletix.yanosik.mobi.android.common.services.downloader;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import java.io.File;

import pl.lorletix.yanosik.mobi.android.common.services.carparking.api.RetrofitHelper;

/**
 * One file for DownloaderService: fetched from host at path/fileName and kept as targetDir +
 * fileName. The id is handed out on creation and kept through the parcel.
 */
public class DownloadRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new DownloadRequestCreator();

    private final int id;
    private final String host;
    private final String fileName;
    private final String path;
    private final String targetDir;
    private ResultReceiver resultReceiver;
    private RetrofitHelper retrofitHelper;

    public DownloadRequest(String host, String fileName, String path, String targetDir) {
        // Ids are drawn from DownloaderService only here, so rebuilding a request from a parcel
        // never uses up an id.
        this.id = DownloaderService.nextRequestId();
        this.host = host;
        this.fileName = fileName;
        this.path = path;
        this.targetDir = targetDir;
    }

    /**
     * Reads in writeToParcel's order: id, host, fileName, path, targetDir.
     */
    DownloadRequest(Parcel in) {
        id = in.readInt();
        host = in.readString();
        fileName = in.readString();
        path = in.readString();
        targetDir = in.readString();
    }

    public int getId() {
        return id;
    }

    public File getTargetFile() {
        // Joins the two strings with no separator, so targetDir must end with one: "maps/" and
        // "a.bin" give maps/a.bin, while "maps" would give mapsa.bin.
        return new File(targetDir + fileName);
    }

    /**
     * The path on the host, without the file name.
     */
    public String getBaseUrl() {
        return path;
    }

    public String getFilePath() {
        return fileName;
    }

    public RetrofitHelper getRetrofitHelper() {
        // Built from host on the first call and reused on later calls.
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper(host);
        }
        return retrofitHelper;
    }

    public ResultReceiver getResultReceiver() {
        return resultReceiver;
    }

    public void setResultReceiver(ResultReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(host);
        dest.writeString(fileName);
        dest.writeString(path);
        dest.writeString(targetDir);
    }

    @Override
    public String toString() {
        return "DownloadRequest{" + id + ", " + host + "/" + path + "/" + fileName + " -> " + targetDir + "}";
    }
}
