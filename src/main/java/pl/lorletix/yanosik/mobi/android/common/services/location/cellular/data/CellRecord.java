/*
 * Gives every cell record an active flag and a network type. Subclasses supply encode, which
 * returns the record as a string.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data;

/**
 * Base for one cell record. The active flag tells a holder which record to encode, and it starts
 * false.
 */
public abstract class CellRecord {
    protected final String tag = "";
    /**
     * Stays UNKNOWN until setNetworkType is called.
     */
    protected NetworkType networkType = NetworkType.UNKNOWN;
    private boolean active = false;

    public abstract String encode();

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }
}
