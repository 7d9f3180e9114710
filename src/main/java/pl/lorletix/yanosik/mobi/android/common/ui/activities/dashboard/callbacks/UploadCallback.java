package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

/**
 * Callbacks for an upload screen: messages, title, loading state and saving raw bytes.
 */
public interface UploadCallback {
    void showMessage(String message);

    void saveFile(String string, byte[] data);

    void setLoading(boolean enabled);

    void showTitle(String title);
}
