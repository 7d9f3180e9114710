/*
 * Declares one cell-list entry: identity fields such as cid, area code, mcc, mnc, psc and pci,
 * plus radio readings. Implementations decide what to return for values a network type lacks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format;

import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType;

/**
 * One cell of the cell list, as CellFormatter.format writes it.
 */
public interface CellData {
    NetworkType getNetworkType();
    int getCid();
    int getAreaCode();
    int getMcc();
    int getMnc();
    int getPsc();
    int getPci();
    int getRssnr();
    int getRsrq();
    int getRsrp();
    int getSignalStrength();
    int getDbm();
    int getBitErrorRate();
    int getRssi();
    int getCqi();
    int getTimingAdvance();
    int getAsuLevel();
    int getLevel();
}
