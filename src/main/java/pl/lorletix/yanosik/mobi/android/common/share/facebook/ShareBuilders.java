package pl.lorletix.yanosik.mobi.android.common.share.facebook;

/**
 * Klasa opisująca tworzenie konstruktorów treści udostępniania dla serwisu Facebook.
 */

public class ShareBuilders {

    /**
     * Tworzy obiekt konstruktora filmu.
     *
     * @return konstruktor filmu
     */
    public static VideoBuilder createVideoBuilder() {
        // Each call returns a new builder, so settings never carry over from one share to the
        // next.
        return new VideoBuilder();
    }

    /**
     * Tworzy obiekt konstruktora treści "open graph".
     *
     * @return konstruktor "open graphu"
     */
    public static OpenGraphBuilder createOpenGraphBuilder() {
        // Same as for video: a fresh builder every call.
        return new OpenGraphBuilder();
    }
}
