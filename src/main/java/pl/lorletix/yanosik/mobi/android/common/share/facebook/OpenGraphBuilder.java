package pl.lorletix.yanosik.mobi.android.common.share.facebook;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

/**
 * Klasa opisująca treść typu "open graph" do udostępnienia w serwisie Facebook.
 */
public class OpenGraphBuilder {

    /**
     * Title, description and message default to empty strings, so build() never puts null text
     * when a setter is skipped.
     */
    private String title = "";
    private String description = "";
    private String message = "";
    /**
     * Stays null unless setImageResource is called; build() then leaves out og:image.
     */
    private Bitmap image;

    /**
     * Ustawia tytuł udostępnianego obiektu.
     *
     * @param title tytuł
     * @return obiekt konstruktora
     */
    public OpenGraphBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Ustawia opis udostępnianego obiektu.
     *
     * @param description opis
     * @return obiekt konstruktora
     */
    public OpenGraphBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Ustawia wiadomość dołączaną do udostępnianej akcji.
     *
     * @param message wiadomość
     * @return obiekt konstruktora
     */
    public OpenGraphBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Ustawia obraz udostępnianego obiektu.
     *
     * @param id ID zasobu grafiki
     * @return obiekt konstruktora
     */
    public OpenGraphBuilder setImageResource(int id) {
        // Decodes immediately with the application context's resources. The bitmap is kept until
        // build() uses it.
        image = BitmapFactory.decodeResource(MainApplication.getContext().getResources(), id);
        return this;
    }

    /**
     * Tworzy obiekt udostępniania typu "open graph".
     *
     * @return obiekt udostępniania
     */

    public ShareContent build() {
        // The action built below stores this object under the key "achievement". That key must
        // match setPreviewPropertyName.
        ShareOpenGraphObject.Builder builder = new ShareOpenGraphObject.Builder()
                .putString("og:type", "yanosikdvr:achievement")
                .putString("og:title", title)
                .putString("og:description", description);
        if (image != null)
            builder.putPhoto("og:image", new SharePhoto.Builder()
                    .setBitmap(image)
                    .setUserGenerated(false)
                    .build());
        // fb:explicitly_shared marks the action as explicitly shared by the user; the message goes
        // with the action, not the object.
        ShareOpenGraphAction action = new ShareOpenGraphAction.Builder()
                .setActionType("yanosikdvr:won")
                .putObject("achievement", builder.build())
                .putBoolean("fb:explicitly_shared", true)
                .putString("message", message)
                .build();
        return new ShareOpenGraphContent.Builder()
                .setPreviewPropertyName("achievement")
                .setAction(action)
                .build();
    }
}
