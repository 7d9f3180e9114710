/*
 * Has no setters, and getBoxes hands out the stored list itself, so edits made through it change
 * this region.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import java.util.List;

/**
 * One mesh cell of the parking index: its row and column and the city boxes that touch it.
 */
public class Region {

    private int row;
    private int col;
    private List<CityBox> boxes;

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public List<CityBox> getBoxes() {
        return boxes;
    }
}
