/*
 * Holds the outcome of one download as the service hands it back: a DownloadResult status, an
 * optional content stream and, as code, the id of the request it answers. The code has no getter,
 * and toString leaves it out.
 */
package pl.lorletix.yanosik.mobi.android.common.services.downloader;

import java.io.InputStream;

public class DownloadResponse {
    private InputStream content;
    private DownloadResult status;
    private int code;

    public DownloadResult getStatus() {
        return this.status;
    }

    public void setStatus(final DownloadResult status) {
        this.status = status;
    }

    /**
     * Content is null whenever no stream could be opened, for example with ERROR_NO_FILE, so
     * callers check the status first.
     */
    public InputStream getContent() {
        return this.content;
    }

    public void setContent(final InputStream content) {
        this.content = content;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "DownloadResponse{" +
                "status=" + this.status +
                ", content=" + this.content +
                '}';
    }
}
