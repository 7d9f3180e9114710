/*
 * Declares the serving cell's identity and radio fields, tagged with its network type.
 * Implementations decide what to return for fields that type lacks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.radio;

import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType;

/**
 * The serving cell's location fields, as CellFormatter.formatCellLocation writes them.
 */
public interface CellLocationData {
    NetworkType getNetworkType();
    int getCid();
    int getLac();
    int getPsc();
    int getRnc();
    int getRssi();
    int getBer();
    int getTimingAdvance();
    int getArfcn();
    int getBsic();
}
