/*
 * Holds one cell-tower reading made of a cell id, an area code and a signal strength. The reading
 * is either built through the three-argument constructor or setters, then serialized into a
 * BtsProto or formatted as a CSV row.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.messages.BtsBuilder;
import pl.lorletix.messages.BtsProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class Bts extends NetworkMessage {

    private static final long serialVersionUID = 6665972705962650893L;

    private int cellId;
    private int lac;
    private int signalStrength;

    public Bts() {

    }

    public Bts(int cellId, int lac, int signalStrength) {
        super();
        this.cellId = cellId;
        this.lac = lac;
        this.signalStrength = signalStrength;
    }

    @Override
    public Message createProtobufObject() {
        // All three ints are copied as they are, with no range checks, so zero or negative
        // readings are sent unchanged.
        BtsBuilder b = BtsProto.newBuilder();
        b.setCellId(cellId);
        b.setLac(lac);
        b.setSignalStrength(signalStrength);

        return b.build();
    }

    /**
     * @return the cellId
     */
    public int getCellId() {
        return cellId;
    }

    /**
     * @return the lac
     */
    public int getLac() {
        return lac;
    }

    /**
     * @return the signalStrength
     */
    public int getSignalStrength() {
        return signalStrength;
    }

    /**
     * @param cellId the cellId to set
     */
    public void setCellId(int cellId) {
        this.cellId = cellId;
    }

    /**
     * @param lac the lac to set
     */
    public void setLac(int lac) {
        this.lac = lac;
    }

    /**
     * @param signalStrength the signalStrength to set
     */
    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    @Override
    public String toString() {
        return "Bts [cellId=" + cellId + ", lac=" + lac + ", signalStrength="
                + signalStrength + "]";
    }

    /**
     * Joins the three values with a comma and a space, in the same order as the fields, with no
     * header and no quoting. For example, 1234, 56 and -70 give "1234, 56, -70".
     */
    public String getCSVRepresentation() {
        return cellId + ", " + lac + ", " + signalStrength;
    }
}
