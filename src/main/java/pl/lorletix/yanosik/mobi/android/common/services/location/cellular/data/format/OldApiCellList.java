/*
 * Collects CellRecord objects in the order they are added. describeCells joins each record's
 * encode() output with no separator, logs it under a NeighboursCellOldApi label and returns the
 * same text.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa przechowująca sąsiednie struktury danych podczas działania BTS.
 */
public class OldApiCellList {
    List<pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord> cells = new ArrayList<>();

    public void addCell(pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord cell) {
        cells.add(cell);
    }

    /**
     * The loop keeps insertion order, so two records encoding to "X" and "Y" produce "XY"; with no
     * cells, nothing follows the label.
     */
    public String describeCells() {
        String result = "";
        for (pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellRecord cellInfo : cells) {
            result += cellInfo.encode();
        }
        DebugLog.debug("BtsService - NeighboursCellOldApi " + result);
        return result;
    }
}
