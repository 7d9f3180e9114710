/*
 * Holds one LTE serving-cell snapshot. update reads five signal values (signal strength, CQI,
 * RSRP, RSSNR, RSRQ) by field name through ReflectionHelper, and four more from public
 * CellSignalStrengthLte getters. It then takes MCC, MNC, CI, PCI and TAC from CellIdentityLte. The
 * getters expose these through CellData, mapping CI to getCid and TAC to getAreaCode, and return 0
 * for PSC, bit error rate and RSSI. encode passes the record to CellFormatter.format, and before
 * update runs all fields read 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityLte;
import android.telephony.CellSignalStrengthLte;

import pl.lorletix.yanosik.mobi.android.common.services.location.bts.ReflectionHelper;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa przechowująca informacje o komórce nadajnika LTE.
 */
public class LteCellData extends pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord implements CellData {
    private int signalStrength;
    private int cqi;
    private int rsrp;
    private int rssnr;
    private int rsrq;

    private int mcc;
    private int mnc;
    private int ci;
    private int pci;
    private int tac;

    private int timingAdvance;
    private int dbm;
    private int asuLevel;
    private int level;

    private boolean hasData;

    /**
     * Tags the record as LTE through the networkType field inherited from CellRecord.
     */
    public LteCellData() {
        networkType = pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType.LTE;
    }

    /**
     * TargetApi only silences lint, so callers must check for API 18 or later themselves before
     * calling.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void update(CellIdentityLte cellIdentityLte, CellSignalStrengthLte cellSignalStrengthLte) {
        // These five values are read from CellSignalStrengthLte through ReflectionHelper by their
        // field names, not through public getter calls.
        signalStrength = ReflectionHelper.readIntField("mSignalStrength", CellSignalStrengthLte.class, cellSignalStrengthLte);
        cqi = ReflectionHelper.readIntField("mCqi", CellSignalStrengthLte.class, cellSignalStrengthLte);
        rsrp = ReflectionHelper.readIntField("mRsrp", CellSignalStrengthLte.class, cellSignalStrengthLte);
        rssnr = ReflectionHelper.readIntField("mRssnr", CellSignalStrengthLte.class, cellSignalStrengthLte);
        rsrq = ReflectionHelper.readIntField("mRsrq", CellSignalStrengthLte.class, cellSignalStrengthLte);

        // Timing advance, dBm, ASU and level come from the public getters of the same signal
        // object.
        timingAdvance = cellSignalStrengthLte.getTimingAdvance();
        dbm = cellSignalStrengthLte.getDbm();
        asuLevel = cellSignalStrengthLte.getAsuLevel();
        level = cellSignalStrengthLte.getLevel();

        mcc = cellIdentityLte.getMcc();
        mnc = cellIdentityLte.getMnc();
        ci = cellIdentityLte.getCi();
        pci = cellIdentityLte.getPci();
        tac = cellIdentityLte.getTac();

        // Logging comes after every assignment, so the printed text matches the stored state.
        hasData = true;
        DebugLog.debug(toString());
    }

    @Override
    public String toString() {
        // Debug text that update logs: it lists the reflected signal values, the identity values
        // and the timing advance, but leaves out dBm, ASU and level.
        return "BtsService - CellInfoLte:\n" +
                "mSignalStrength " + signalStrength + "\n" +
                "mCqi " + cqi + "\n" +
                "mRsrp " + rsrp + "\n" +
                "mRssnr " + rssnr + "\n" +
                "mRsrq " + rsrq + "\n" +
                "mMcc " + mcc + "\n" +
                "mMnc " + mnc + "\n" +
                "mCi " + ci + "\n" +
                "mPci " + pci + "\n" +
                "mTac " + tac + "\n" +
                "mTimingAdvance " + timingAdvance + "\n" +
                "networkType " + networkType;
    }

    @Override
    public String encode() {
        return pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellFormatter.format(this);
    }

    /**
     * LTE's cell identity CI is returned under the shared getCid name, so callers need not know
     * the radio type.
     */
    @Override
    public int getCid() {
        return ci;
    }

    /**
     * TAC fills the generic area-code slot, which GSM and WCDMA fill with LAC.
     */
    @Override
    public int getAreaCode() {
        return tac;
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
     * This record has no PSC, so the getter returns a fixed 0, as getBitErrorRate and getRssi do
     * below.
     */
    @Override
    public int getPsc() {
        return 0;
    }

    @Override
    public int getPci() {
        return pci;
    }

    @Override
    public int getRssnr() {
        return rssnr;
    }

    @Override
    public int getRsrq() {
        return rsrq;
    }

    @Override
    public int getRsrp() {
        return rsrp;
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
        return 0;
    }

    @Override
    public int getRssi() {
        return 0;
    }

    @Override
    public int getCqi() {
        return cqi;
    }

    @Override
    public int getTimingAdvance() {
        return timingAdvance;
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
