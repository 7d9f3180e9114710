/*
 * Stores CDMA cell location values and renders a location record through
 * CellFormatter.formatCellLocation. Every location getter returns 0, which formatValue writes as
 * an empty field. The encoded record therefore carries only the network type inherited from
 * CellRecord, followed by nine empty fields. The CDMA identifiers and base-station coordinates
 * copied in updateFromCdmaLocation appear only in toString.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.radio;

import android.telephony.cdma.CdmaCellLocation;

import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellFormatter;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord;

public class CdmaCellInfo extends CellRecord implements CellLocationData {
    private int baseStationLatitude;
    private int baseStationLongitude;
    private int baseStationId;
    private int networkId;
    private int systemId;

    private boolean located;

    public CdmaCellInfo() {
    }

    public void updateFromCdmaLocation(CdmaCellLocation location) {
        // A null location throws NullPointerException here, before any field changes.
        this.networkId = location.getNetworkId();
        this.systemId = location.getSystemId();
        this.baseStationId = location.getBaseStationId();
        this.baseStationLatitude = location.getBaseStationLatitude();
        this.baseStationLongitude = location.getBaseStationLongitude();
        this.located = true;
    }

    @Override
    public String encode() {
        // With the network type T, the result is ";T" followed by nine semicolons.
        return CellFormatter.formatCellLocation(this);
    }

    @Override
    public int getCid() {
        return 0;
    }

    @Override
    public int getLac() {
        return 0;
    }

    @Override
    public int getPsc() {
        return 0;
    }

    @Override
    public int getRnc() {
        return 0;
    }

    @Override
    public int getRssi() {
        return 0;
    }

    @Override
    public int getBer() {
        return 0;
    }

    @Override
    public int getTimingAdvance() {
        return 0;
    }

    @Override
    public int getArfcn() {
        return 0;
    }

    @Override
    public int getBsic() {
        return 0;
    }

    @Override
    public String toString() {
        // Text for debug output, with one labelled value per line.
        return "BtsService CdmaCellLocationData \n" +
                "networkId " + this.networkId + "\n" +
                "systemId" + this.systemId + "\n" +
                "baseStationId" + this.baseStationId + "\n" +
                "baseStationLatitude" + this.baseStationLatitude + "\n" +
                "baseStationLongitude" + this.baseStationLongitude;

    }

}
