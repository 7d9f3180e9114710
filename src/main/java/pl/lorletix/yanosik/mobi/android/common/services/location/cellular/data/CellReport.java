/*
 * Collects one snapshot of cell information and serializes it after a device record into a single
 * semicolon-separated line. The snapshot holds the active GSM or CDMA location, the serving signal
 * and two cell lists. Callers fill these parts through the getters, which return the live objects
 * created in the constructor, and then call serialize.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data;

import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.device.DeviceInfo;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format.NewApiCellList;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format.OldApiCellList;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.network.CellSignal;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.radio.CellDataHolder;

/**
 * Object containing all information about cells.
 */
public class CellReport {

    private NetworkType networkType;

    private CellSignal cellNetwork;

    private CellDataHolder cellData;

    private NewApiCellList neighbours;

    private OldApiCellList signal;

    /**
     * All parts are created up front, so the getters and serialize never see a null part.
     */
    public CellReport() {
        cellNetwork = new CellSignal();
        cellData = new CellDataHolder();
        neighbours = new NewApiCellList();
        signal = new OldApiCellList();
    }

    public NewApiCellList getNeighbours() {
        return neighbours;
    }

    public OldApiCellList getSignal() {
        return signal;
    }

    public CellSignal getCellNetwork() {
        return cellNetwork;
    }

    /**
     * Stores the type here and also pushes it to cellNetwork, so the encoded signal is filtered by
     * the same network type.
     */
    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
        this.cellNetwork.setNetworkType(networkType);
    }

    public CellDataHolder getCellData() {
        return cellData;
    }

    public String serialize(DeviceInfo deviceInfo) {
        // The order of sections fixes the field layout: device record, active cell location,
        // signal, then the NewApiCellList and finally the OldApiCellList.
        return deviceInfo.toRecord() + cellData.encodeActive() + cellNetwork.encode() + neighbours.describeCells() + signal.describeCells();
    }

}
