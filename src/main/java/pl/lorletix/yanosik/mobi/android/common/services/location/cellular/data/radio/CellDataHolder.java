/*
 * Owns one GSM and one CDMA location record for a report and routes the network type, location
 * updates and active flag to each. encodeActive chooses which of the two records appears in the
 * report.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.radio;

import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType;

/**
 * Holder for GSM and CDMA cell location data.
 */
public class CellDataHolder {

    private GsmCellInfo gsmInfo;

    private CdmaCellInfo cdmaInfo;

    public CellDataHolder() {
        gsmInfo = new GsmCellInfo();
        cdmaInfo = new CdmaCellInfo();
    }

    public void setGsmNetworkType(NetworkType networkType) {
        // Call this before updateGsmLocation, because the GSM record reads its network type when
        // deriving rnc.
        gsmInfo.setNetworkType(networkType);
    }

    public void setCdmaNetworkType(NetworkType networkType) {
        cdmaInfo.setNetworkType(networkType);
    }

    public void updateGsmLocation(GsmCellLocation location) {
        gsmInfo.updateFromGsmLocation(location);
    }

    public void updateCdmaLocation(CdmaCellLocation location) {
        cdmaInfo.updateFromCdmaLocation(location);
    }

    public GsmCellInfo getGsm() {
        return gsmInfo;
    }

    public CdmaCellInfo getCdma() {
        return cdmaInfo;
    }

    public void markGsmActive() {
        gsmInfo.setActive(true);
    }

    public void markCdmaActive() {
        cdmaInfo.setActive(true);
    }

    public String encodeActive() {
        // GSM wins whenever its flag is set. Otherwise the CDMA record is encoded even if it was
        // never marked active or updated, which yields the network type and nine empty fields.
        // Nothing here clears either flag.
        return gsmInfo.isActive() ? gsmInfo.encode() : cdmaInfo.encode();
    }

}
