/*
 * Carries the content of the map info banner as a Serializable value. Constructors set text and
 * progress, while severity and visibility start as INFO and visible. Those two are changed through
 * setters that return this, so calls can be chained, as in new NotificationMessage(text,
 * true).setSeverity(Severity.WARNING).setVisible(false).
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.notification;

import java.io.Serializable;

/**
 * The map info banner's content, broadcast under "iv_extra": its text, whether it reports work in
 * progress, its severity and whether the banner shows at all.
 */
public class NotificationMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Empty rather than null by default, so getText returns a string unless setText or the
     * constructor passes null.
     */
    private String text = "";
    private boolean progress;
    private Severity severity = Severity.INFO;
    private boolean visible = true;

    public NotificationMessage() {
    }

    public NotificationMessage(boolean progress) {
        this.progress = progress;
    }

    public NotificationMessage(String text, boolean progress) {
        this.text = text;
        this.progress = progress;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isProgress() {
        return progress;
    }

    public Severity getSeverity() {
        return severity;
    }

    public NotificationMessage setSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public NotificationMessage setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
