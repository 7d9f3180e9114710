/*
 * Declares int signal readings grouped by GSM, CDMA and LTE, plus an overall level and dBm.
 * Implementations decide what to return for radios the device isn't using.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.network;

/**
 * Signal strength readings, as CellFormatter.formatUmts writes them.
 */
public interface SignalInfo {
    int getSignalDbm();
    int getGsmSignalStrength();
    int getGsmBitErrorRate();
    int getCdmaDbm();
    int getCdmaEcio();
    int getGsmAsuLevel();
    int getGsmDbm();
    int getGsmLevel();
    int getLevel();
    int getLteAsuLevel();
    int getLteDbm();
    int getLteLevel();
    int getLteCqi();
    int getLteRsrp();
    int getLteRsrq();
    int getLteRssnr();
    int getLteSignalStrength();
}
