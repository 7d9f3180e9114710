/*
 * Holds the mutable configuration that UrlBuilder reads: URL formats, hosts, server counts and
 * numbers, and timing values, each given a default in the constructor. Fields without a modifier
 * are package-private, so UrlBuilder reads and changes them directly, while the setters cover what
 * a configure implementation may change. setServerCount is the only setter with a side effect: it
 * makes the owner draw a new server number within the new count.
 */
package pl.lorletix.yanosik.mobi.android.common.config;

public class UrlSettings {
    /**
     * The only use of this back-reference is in setServerCount, to trigger a redraw of the server
     * number.
     */
    final UrlBuilder owner;
    String serverUrlFormat;
    int serverCount;
    int serverNumber;
    int startupOffset;
    String baseHost;
    String mapHost;
    private String pendingToken;
    private String pendingNick;
    int serverTotal;
    int ticketInServerNumber;
    int ticketOutServerNumber;
    String ticketInUrlFormat;
    int ticketInIndex;
    int ticketOutIndex;
    String ticketOutUrlFormat;
    int ticketOutCount;
    int updateInterval;
    int locationInterval;
    int pollInterval;
    int maxRetries;
    private int windowHours;
    int window;
    private boolean enabled;

    public UrlSettings(UrlBuilder owner) {
        this.owner = owner;

        serverUrlFormat = "";
        serverCount = 10;
        serverNumber = 1;
        startupOffset = 0;
        baseHost = "";
        mapHost = "";
        pendingToken = "";
        pendingNick = "";
        serverTotal = 4;
        ticketInServerNumber = 1;
        ticketOutServerNumber = 1;
        ticketInUrlFormat = "";
        ticketInIndex = 0;
        ticketOutIndex = 0;
        ticketOutUrlFormat = "";
        ticketOutCount = 0;
        updateInterval = 120000;
        locationInterval = 9500;
        pollInterval = 5000;
        maxRetries = 20;
        windowHours = 24;
        // Derived once from the defaults. In integer math 9500 / 1000 is 9, so 24 * 3600 / 9 =
        // 9600. Nothing recomputes it later.
        window = windowHours * 3600 / (locationInterval / 1000);
        enabled = true;
    }

    public void setEnabled(boolean val) {
        enabled = val;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setServerUrlFormat(String format) {
        serverUrlFormat = format;
    }

    public void setServerCount(int count) {
        serverCount = count;
        // Redraws serverNumber so it stays within 1..count. count must be positive, or the draw
        // throws.
        owner.refreshServerNumber();
    }

    public void setStartupOffset(int offset) {
        startupOffset = offset;
    }

    public void setBaseHost(String baseHost) {
        this.baseHost = baseHost;
    }

    public void setMapHost(String mapHost) {
        this.mapHost = mapHost;
    }

    public void setTicketInIndex(int ticketInIndex) {
        this.ticketInIndex = ticketInIndex;
    }

    public void setTicketInUrlFormat(String ticketInUrlFormat) {
        this.ticketInUrlFormat = ticketInUrlFormat;
    }

    public void setTicketOutCount(int outCount) {
        ticketOutCount = outCount;
    }

    public void setTicketOutUrlFormat(String ticketOutUrlFormat) {
        this.ticketOutUrlFormat = ticketOutUrlFormat;
    }
}
