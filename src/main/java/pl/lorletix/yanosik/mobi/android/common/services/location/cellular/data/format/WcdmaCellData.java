/*
 * Holds one WCDMA serving-cell snapshot: update copies MCC, MNC, LAC, CID and PSC from
 * CellIdentityWcdma and the signal values from CellSignalStrengthWcdma into int fields, then logs
 * them. The getters expose these through CellData, with LAC as the generic area code and a fixed 0
 * for the LTE-only values and RSSI. It differs from GsmCellData only in keeping PSC. encode passes
 * the record to CellFormatter.format, and before update runs all fields read 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellSignalStrengthWcdma;

import pl.lorletix.yanosik.mobi.android.common.services.location.bts.ReflectionHelper;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa przechowująca informacje o komórce nadajnika WCDMA.
 */
public class WcdmaCellData extends pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord implements CellData {
    private int mcc;
    private int mnc;
    private int lac;
    private int cid;
    private int psc;

    private int signalStrength;
    private int bitErrorRate;
    private int asuLevel;
    private int dbm;
    private int level;

    private boolean hasData;

    /**
     * Tags the record as WCDMA through the networkType field inherited from CellRecord.
     */
    public WcdmaCellData() {
        networkType = pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType.WCDMA;
    }

    /**
     * TargetApi only silences lint and adds no runtime check, so callers must ensure API 18 or
     * later themselves.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void update(CellIdentityWcdma cellIdentityWcdma, CellSignalStrengthWcdma cellSignalStrengthWcdma) {
        mcc = cellIdentityWcdma.getMcc();
        mnc = cellIdentityWcdma.getMnc();
        lac = cellIdentityWcdma.getLac();
        cid = cellIdentityWcdma.getCid();
        // Unlike GsmCellData, this record keeps the primary scrambling code, and getPsc returns
        // it.
        psc = cellIdentityWcdma.getPsc();

        // Signal strength and bit error rate are read from CellSignalStrengthWcdma through
        // ReflectionHelper by field name, not through public getter calls.
        signalStrength = ReflectionHelper.readIntField("mSignalStrength", CellSignalStrengthWcdma.class, cellSignalStrengthWcdma);
        bitErrorRate = ReflectionHelper.readIntField("mBitErrorRate", CellSignalStrengthWcdma.class, cellSignalStrengthWcdma);

        // ASU, dBm and level come from the public getters and give one measurement on three
        // scales.
        asuLevel = cellSignalStrengthWcdma.getAsuLevel();
        dbm = cellSignalStrengthWcdma.getDbm();
        level = cellSignalStrengthWcdma.getLevel();

        // Logging after every assignment makes the printed text reflect the values just stored.
        hasData = true;
        DebugLog.debug(toString());
    }

    @Override
    public String toString() {
        // Debug text that update logs, one labelled field per line, including PSC, under a
        // CellInfoWcdmaData header.
        return "BtsService CellInfoWcdmaData \n" +
                "getMcc " + mcc + "\n" +
                " getMnc " + mnc + "\n" +
                "getLac " + lac + "\n" +
                "getCid " + cid + "\n" +
                "getPsc " + psc + "\n" +
                "mSignalStrength " + signalStrength + "\n" +
                "mBitErrorRate  " + bitErrorRate + "\n" +
                "getAsuLevel " + asuLevel + "\n" +
                "getDbm " + dbm + "\n" +
                " getLevel" + level + "\n" +
                " networkType" + networkType;
    }

    @Override
    public String encode() {
        return pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellFormatter.format(this);
    }

    @Override
    public int getCid() {
        return cid;
    }

    /**
     * LAC fills the generic area-code slot, as in GsmCellData.
     */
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

    @Override
    public int getPsc() {
        return psc;
    }

    /**
     * WCDMA keeps no PCI here, so this getter returns 0, as do the RSSNR, RSRQ, RSRP, RSSI, CQI
     * and timing-advance getters below.
     */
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
