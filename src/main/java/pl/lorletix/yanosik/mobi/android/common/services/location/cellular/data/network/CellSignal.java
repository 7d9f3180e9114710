/*
 * Keeps one snapshot of an Android SignalStrength for a cell record. update copies every GSM,
 * CDMA, EVDO, LTE and TD-SCDMA reading into int fields, and the SignalInfo getters hand them back
 * unchanged, apart from the GSM strength and the derived dBm. Some values come from public
 * SignalStrength getters; the rest are looked up by method or field name through ReflectionHelper.
 * getSignalDbm picks the LTE or GSM value by the inherited networkType, and encode passes the
 * record to CellFormatter. Call update before reading: until then every field is 0, so a GSM
 * record reports 0 * 2 - 113 = -113 dBm.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.network;

import android.telephony.SignalStrength;

import pl.lorletix.yanosik.mobi.android.common.services.location.bts.ReflectionHelper;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellFormatter;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType;

public class CellSignal extends CellRecord implements SignalInfo {

    private int dbm;
    private int evdoAsuLevel;
    private int evdoDbm;
    private int evdoEcio;
    private int evdoLevel;
    private int evdoSnr;
    private int gsmAsuLevel;
    private int gsmBitErrorRate;
    private int gsmDbm;
    private int gsmLevel;
    /**
     * Raw GSM value exactly as SignalStrength gave it; a 99 is kept here and only turned into -1
     * by getGsmSignalStrength.
     */
    private int gsmSignalStrength;
    private int level;
    private int cdmaDbm;
    private int cdmaEcio;
    private int lteAsuLevel;
    private int lteCqi;
    private int lteDbm;
    private int lteLevel;
    private int lteRsrp;
    private int lteRsrq;
    private int lteRssnr;
    /**
     * Filled from the mLteSignalStrength field by name, not from a public getter; getSignalDbm
     * treats 99 and -1 here as no reading.
     */
    private int lteSignalStrength;
    private int tdScdmaAsuLevel;
    private int tdScdmaDbm;
    private int tdScdmaLevel;


    @Override
    public int getSignalDbm() {
        // Converts an ASU value to dBm as 2 * asu - 113, so ASU 20 gives -73 dBm and ASU 0 gives
        // -113 dBm. LTE cells use lteSignalStrength and all other types use the GSM value. A -1
        // input, and LTE's 99 (unknown), is returned as -1, not converted.
        if (networkType == NetworkType.LTE)
            return getLteSignalStrength() != -1 && getLteSignalStrength() != 99 ? (getLteSignalStrength() * 2) - 113 : -1;
        // A raw 99 already arrives here as -1 through getGsmSignalStrength, so GSM's unknown
        // marker also comes back as -1; raw 15 gives 15 * 2 - 113 = -83.
        return getGsmSignalStrength() != -1 ? (getGsmSignalStrength() * 2) - 113 : -1;
    }

    @Override
    public int getGsmSignalStrength() {
        // Every caller of this getter, getSignalDbm included, sees -1 rather than 99 for an
        // unknown GSM reading.
        return gsmSignalStrength == 99 ? -1 : gsmSignalStrength;
    }

    @Override
    public int getGsmBitErrorRate() {
        return gsmBitErrorRate;
    }

    @Override
    public int getCdmaDbm() {
        return cdmaDbm;
    }

    @Override
    public int getCdmaEcio() {
        return cdmaEcio;
    }

    @Override
    public int getGsmAsuLevel() {
        return gsmAsuLevel;
    }

    @Override
    public int getGsmDbm() {
        return gsmDbm;
    }

    @Override
    public int getGsmLevel() {
        return gsmLevel;
    }


    @Override
    public int getLevel() {
        return level;
    }


    @Override
    public int getLteAsuLevel() {
        return lteAsuLevel;
    }

    @Override
    public int getLteDbm() {
        return lteDbm;
    }

    @Override
    public int getLteLevel() {
        return lteLevel;
    }


    @Override
    public int getLteCqi() {
        return lteCqi;
    }

    @Override
    public int getLteRsrp() {
        return lteRsrp;
    }


    @Override
    public int getLteRsrq() {
        return lteRsrq;
    }

    @Override
    public int getLteRssnr() {
        return lteRssnr;
    }

    @Override
    public int getLteSignalStrength() {
        return lteSignalStrength;
    }

    /**
     * Overwrites every field from one snapshot, so nothing from an earlier call survives. evdoDbm,
     * evdoEcio, evdoSnr, gsmBitErrorRate, gsmSignalStrength, cdmaDbm and cdmaEcio come from public
     * getters; the rest go through ReflectionHelper. The argument must not be null, since the
     * public getters are called on it directly.
     */
    public void update(SignalStrength signalStrength) {
        this.dbm = ReflectionHelper.invokeIntMethod("getDbm", SignalStrength.class, signalStrength);
        this.evdoAsuLevel = ReflectionHelper.invokeIntMethod("getEvdoAsuLevel", SignalStrength.class, signalStrength);
        this.evdoDbm = signalStrength.getEvdoDbm();
        this.evdoEcio = signalStrength.getEvdoEcio();
        this.evdoLevel = ReflectionHelper.invokeIntMethod("getEvdoLevel", SignalStrength.class, signalStrength);
        this.evdoSnr = signalStrength.getEvdoSnr();
        this.gsmAsuLevel = ReflectionHelper.invokeIntMethod("getGsmAsuLevel", SignalStrength.class, signalStrength);
        this.gsmBitErrorRate = signalStrength.getGsmBitErrorRate();
        this.gsmDbm = ReflectionHelper.invokeIntMethod("getGsmDbm", SignalStrength.class, signalStrength);
        this.gsmLevel = ReflectionHelper.invokeIntMethod("getGsmLevel", SignalStrength.class, signalStrength);
        this.gsmSignalStrength = signalStrength.getGsmSignalStrength();
        this.level = ReflectionHelper.invokeIntMethod("getLevel", SignalStrength.class, signalStrength);
        this.cdmaDbm = signalStrength.getCdmaDbm();
        this.cdmaEcio = signalStrength.getCdmaEcio();
        this.lteAsuLevel = ReflectionHelper.invokeIntMethod("getLteAsuLevel", SignalStrength.class, signalStrength);
        // The LTE CQI, RSRP, RSRQ, RSSNR and signal strength are read as fields by their
        // m-prefixed names rather than through any getter.
        this.lteCqi = ReflectionHelper.readIntField("mLteCqi", SignalStrength.class, signalStrength);
        this.lteDbm = ReflectionHelper.invokeIntMethod("getLteDbm", SignalStrength.class, signalStrength);
        this.lteLevel = ReflectionHelper.invokeIntMethod("getLteLevel", SignalStrength.class, signalStrength);
        this.lteRsrp = ReflectionHelper.readIntField("mLteRsrp", SignalStrength.class, signalStrength);
        this.lteRsrq = ReflectionHelper.readIntField("mLteRsrq", SignalStrength.class, signalStrength);
        this.lteRssnr = ReflectionHelper.readIntField("mLteRssnr", SignalStrength.class, signalStrength);
        this.lteSignalStrength = ReflectionHelper.readIntField("mLteSignalStrength", SignalStrength.class, signalStrength);
        this.tdScdmaAsuLevel = ReflectionHelper.invokeIntMethod("getTdScdmaAsuLevel", SignalStrength.class, signalStrength);
        this.tdScdmaDbm = ReflectionHelper.invokeIntMethod("getTdScdmaDbm", SignalStrength.class, signalStrength);
        this.tdScdmaLevel = ReflectionHelper.invokeIntMethod("getTdScdmaLevel", SignalStrength.class, signalStrength);
    }


    /**
     * Multi-line dump of every stored value, one per line, each labelled with the SignalStrength
     * getter or field it came from.
     */
    @Override
    public String toString() {
        return "BtsService - Reflection getGsmdbm" + dbm
                + "\ngetEvdoAsuLevel " + evdoAsuLevel
                + "\nmEvdoDbm " + evdoDbm
                + "\nmEvdoEcio " + evdoEcio
                + "\ngetEvdoLevel " + evdoLevel
                + "\nmEvdoSnr " + evdoSnr
                + "\ngetGsmAsuLevel " + gsmAsuLevel
                + "\nmGsmBitErrorRate " + gsmBitErrorRate
                + "\ngetGsmDbm " + gsmDbm
                + "\nmCdmaDbm " + cdmaDbm
                + "\nmCdmaEcio" + cdmaEcio
                + "\ngetGsmLevel " + gsmLevel
                + "\nmGsmSignalStrength " + gsmSignalStrength
                + "\ngetLevel " + level
                + "\ngetLteAsuLevel " + lteAsuLevel
                + "\nmLteCqi " + lteCqi
                + "\ngetLteDbm " + lteDbm
                + "\ngetLteLevel " + lteLevel
                + "\nmLteRsrp" + lteRsrp
                + "\nmLteRsrq" + lteRsrq
                + "\nmLteRssnr " + lteRssnr
                + "\nmLteSignalStrength " + lteSignalStrength
                + "\ngetTdScdmaAsuLevel " + tdScdmaAsuLevel
                + "\ngetTdScdmaDbm " + tdScdmaDbm
                + "\ngetTdScdmaLevel " + tdScdmaLevel;
    }

    /**
     * Passes this object and the inherited network type to CellFormatter.formatUmts, whatever
     * network type the record holds.
     */
    @Override
    public String encode() {
        return CellFormatter.formatUmts(this, getNetworkType());
    }
}
