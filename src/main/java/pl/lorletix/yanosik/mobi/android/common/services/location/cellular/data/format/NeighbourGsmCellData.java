/*
 * Holds one neighbouring cell as reported by the legacy NeighboringCellInfo API. update copies its
 * CID, RSSI, LAC and PSC into fields, and the CellData getters expose them, with 0 for every other
 * value, MCC and MNC included. Unlike the serving-cell classes, the network type starts as UNKNOWN
 * and can be changed through setNetworkType. update neither touches the network type nor writes a
 * debug log. encode passes the record to CellFormatter.format.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format;

import android.telephony.NeighboringCellInfo;

/**
 * Klasa przechowująca informacje o sąsiedniej komórce nadajnika.
 */
public class NeighbourGsmCellData
        extends pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord implements CellData {
    private int cid;
    private int rssi;
    private int lac;
    private int psc;

    /**
     * UNKNOWN is only the starting tag; callers can replace it later through setNetworkType.
     */
    public NeighbourGsmCellData() {
        networkType = pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType.UNKNOWN;
    }

    /**
     * Values are copied as returned, with no range checks, so any unknown marker from
     * NeighboringCellInfo goes straight into the fields.
     */
    public void update(NeighboringCellInfo neighboringCellInfo) {
        cid = neighboringCellInfo.getCid();
        rssi = neighboringCellInfo.getRssi();
        lac = neighboringCellInfo.getLac();
        psc = neighboringCellInfo.getPsc();
    }

    @Override
    public String encode() {
        return pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellFormatter.format(this);
    }

    @Override
    public String toString() {
        // The header reuses GsmCellData's CellInfoGsmData label, so log text from the two classes
        // starts the same way.
        return "BtsService CellInfoGsmData \n" +
                " cid " + cid + "\n" +
                "rssi " + rssi + "\n" +
                "lac " + lac + "\n" +
                "psc " + psc + "\n" +
                " networkType" + networkType;
    }

    /**
     * These accessors override CellRecord's, and the setter is the only path shown here by which
     * the tag can differ from UNKNOWN.
     */
    @Override
    public pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public void setNetworkType(pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType networkType) {
        this.networkType = networkType;
    }

    @Override
    public int getCid() {
        return cid;
    }

    @Override
    public int getAreaCode() {
        return lac;
    }

    /**
     * The neighbour report carries no MCC or MNC, so both getters return 0.
     */
    @Override
    public int getMcc() {
        return 0;
    }

    @Override
    public int getMnc() {
        return 0;
    }

    @Override
    public int getPsc() {
        return psc;
    }

    @Override
    public int getPci() {
        return 0;
    }

    @Override
    public int getRssnr() {
        return 0;
    }

    @Override
    public int getRsrq() {
        return 0;
    }

    @Override
    public int getRsrp() {
        return 0;
    }

    /**
     * The only signal value kept is RSSI, so signal strength, dBm, bit error rate, ASU and level
     * all return 0.
     */
    @Override
    public int getSignalStrength() {
        return 0;
    }

    @Override
    public int getDbm() {
        return 0;
    }

    @Override
    public int getBitErrorRate() {
        return 0;
    }

    @Override
    public int getRssi() {
        return rssi;
    }

    @Override
    public int getCqi() {
        return 0;
    }

    @Override
    public int getTimingAdvance() {
        return 0;
    }

    @Override
    public int getAsuLevel() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
