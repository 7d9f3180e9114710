package pl.lorletix.yanosik.mobi.android.common.share.facebook;

import android.net.Uri;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;

import java.io.File;

/**
 * Klasa opisująca film do udostępnienia w Facebooku.
 */
public class VideoBuilder {
    /**
     * Title and description default to empty strings when their setters are not called.
     */
    private String title = "";
    private String description = "";
    /**
     * Has no default, so setFile must be called before build().
     */
    private File file;

    /**
     * Ustawia tytuł udostępnianego filmu.
     *
     * @param title tytuł
     * @return obiekt konstruktora
     */
    public VideoBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Ustawia opis udostępnianego filmu.
     *
     * @param description opis
     * @return obiekt konstruktora
     */
    public VideoBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Ustawia plik udostępnianego filmu.
     *
     * @param file plik
     * @return obiekt konstruktora
     */
    public VideoBuilder setFile(File file) {
        this.file = file;
        return this;
    }

    /**
     * Tworzy obiekt udostępniania filmu.
     *
     * @return obiekt udostępniania
     */
    public ShareContent build() {
        Uri uri = Uri.fromFile(file);
        ShareVideo shareVideo = new ShareVideo.Builder()
                .setLocalUrl(uri)
                .build();
        return new ShareVideoContent.Builder()
                .setVideo(shareVideo)
                .setContentTitle(title)
                .setContentDescription(description)
                .build();
    }
}
