/*
 * Holds one GSM serving-cell snapshot: update copies the identity values (MCC, MNC, LAC, CID) and
 * the signal values from Android's telephony objects into plain int fields, then logs them. The
 * getters expose those fields through the CellData contract, with LAC served as the generic area
 * code and a fixed 0 for every value that belongs to LTE, WCDMA or neighbour reports. encode hands
 * the whole record to CellFormatter.format. Until update runs, every field holds Java's default 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellSignalStrengthGsm;

import pl.lorletix.yanosik.mobi.android.common.services.location.bts.ReflectionHelper;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa przechowująca informacje o komórce nadajnika GSM.
 */
public class GsmCellData extends pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord implements CellData {
    private int mcc;
    private int mnc;
    private int lac;
    private int cid;
    private int signalStrength;
    private int bitErrorRate;
    private int asuLevel;
    private int dbm;
    private int level;

    private boolean hasData;

    /**
     * Tags the record as GSM through the networkType field inherited from CellRecord, so the type
     * is set before any data arrives.
     */
    public GsmCellData() {
        networkType = pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType.GSM;
    }

    /**
     * TargetApi only silences lint and adds no runtime check, so callers must make sure the device
     * runs API 18 or later before calling.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void update(CellIdentityGsm cellIdentityGsm, CellSignalStrengthGsm cellSignalStrengthGsm) {
        mcc = cellIdentityGsm.getMcc();
        mnc = cellIdentityGsm.getMnc();
        lac = cellIdentityGsm.getLac();
        cid = cellIdentityGsm.getCid();

        // These two values are read from CellSignalStrengthGsm through ReflectionHelper by their
        // field names, not through public getter calls like the ones below.
        signalStrength = ReflectionHelper.readIntField("mSignalStrength", CellSignalStrengthGsm.class, cellSignalStrengthGsm);
        bitErrorRate = ReflectionHelper.readIntField("mBitErrorRate", CellSignalStrengthGsm.class, cellSignalStrengthGsm);

        // ASU, dBm and level are read through the public getters and give the same measurement on
        // three different scales.
        asuLevel = cellSignalStrengthGsm.getAsuLevel();
        dbm = cellSignalStrengthGsm.getDbm();
        level = cellSignalStrengthGsm.getLevel();

        // Logging comes after every assignment, so the printed text shows the values just stored.
        hasData = true;
        DebugLog.debug(toString());
    }

    @Override
    public String toString() {
        // Multi-line debug text that update logs; each line pairs a label with one field, under a
        // CellInfoGsmData header.
        return "BtsService CellInfoGsmData \n" +
                "getMcc " + mcc + "\n" +
                " getMnc " + mnc + "\n" +
                "getLac " + lac + "\n" +
                "getCid " + cid + "\n" +
                "mSignalStrength " + signalStrength + "\n" +
                "mBitErrorRate  " + bitErrorRate + "\n" +
                "getAsuLevel " + asuLevel + "\n" +
                "getDbm " + dbm + "\n" +
                " getLevel" + level + "\n" +
                " networkType" + networkType;
    }

    @Override
    public String encode() {
        // Returns the text of CellFormatter.format for this record unchanged.
        return pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellFormatter.format(this);
    }

    @Override
    public int getCid() {
        return cid;
    }

    @Override
    public int getAreaCode() {
        return lac;
    }

    @Override
    public int getMcc() {
        return mcc;
    }

    @Override
    public int getMnc() {
        return mnc;
    }

    /**
     * GSM keeps no PSC here, so this getter returns a fixed 0, and so do the PCI, RSSNR, RSRQ,
     * RSRP, RSSI, CQI and timing-advance getters below.
     */
    @Override
    public int getPsc() {
        return 0;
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

    @Override
    public int getSignalStrength() {
        return signalStrength;
    }

    @Override
    public int getDbm() {
        return dbm;
    }

    @Override
    public int getBitErrorRate() {
        return bitErrorRate;
    }

    @Override
    public int getRssi() {
        return 0;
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
        return asuLevel;
    }

    @Override
    public int getLevel() {
        return level;
    }
}
