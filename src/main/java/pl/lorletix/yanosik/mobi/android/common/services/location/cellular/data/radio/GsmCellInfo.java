/*
 * Stores GSM or UMTS cell location values and renders them through
 * CellFormatter.formatCellLocation. updateFromGsmLocation copies cid, lac and psc and, for six
 * listed network types, derives rnc from the upper half of cid. The network type comes from
 * CellRecord and must be set before the update. The signal, timing and channel getters return 0,
 * so they become empty fields in the record.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.radio;

import android.telephony.gsm.GsmCellLocation;

import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellFormatter;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GsmCellInfo extends CellRecord implements CellLocationData {

    private int cid;
    private int lac;
    private int psc;
    private int rnc;

    public void updateFromGsmLocation(GsmCellLocation location) {
        // A null location throws NullPointerException here, before any field changes.
        this.cid = location.getCid();
        this.lac = location.getLac();
        this.psc = location.getPsc();
        try {
            // For any other type, including null, rnc keeps its previous value, which stays 0
            // until a matching update.
            if (networkType == NetworkType.HSDPA
                    || networkType == NetworkType.HSPA
                    || networkType == NetworkType.HSPAP
                    || networkType == NetworkType.HSUPA
                    || networkType == NetworkType.GSM
                    || networkType == NetworkType.UMTS) {
                // Shift binds tighter than &, so this is (cid >> 16) & 0xFFFF. A cid of 0x0012ABCD
                // gives rnc 0x12, which is 18, and a cid of -1 gives 65535. cid itself keeps its
                // full value.
                rnc = cid >> 16 & 0xFFFF;
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public String toString() {
        return "BtsService GsmCellLocationData \n" +
                "cid " + this.cid + "\n" +
                "lac" + this.lac + "\n" +
                "psc" + this.psc + "\n" +
                "rnc" + this.rnc;
    }

    @Override
    public String encode() {
        return CellFormatter.formatCellLocation(this);
    }

    @Override
    public int getCid() {
        return cid;
    }

    @Override
    public int getLac() {
        return lac;
    }

    @Override
    public int getPsc() {
        return psc;
    }

    @Override
    public int getRnc() {
        return rnc;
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

}
