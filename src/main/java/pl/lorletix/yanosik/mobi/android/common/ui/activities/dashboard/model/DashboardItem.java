/*
 * Holds one dashboard tile: its grid column and row, reading type, min and max range, and the
 * latest value and percent. The grid position can change through setters, while type and range
 * change only through copyFrom, which overwrites every field from another item.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

public class DashboardItem {

    private int column;
    private int row;
    private int maxValue;
    private int minValue;
    private DashboardDataType type;
    /**
     * The live reading and its share of maxValue in percent, both 0 until the adapter reports.
     */
    private int value;
    private int percent;

    /**
     * For any type other than the four in the switch, maxValue stays 0, so for example a MAF item
     * gets a range of min to 0 unless the five-argument constructor is used.
     */
    public DashboardItem(int column, int row, int min, DashboardDataType type) {
        this.column = column;
        this.row = row;
        this.type = type;
        this.minValue = min;
        // default maximum value for the known gauge types
        switch (type) {
            case ENGINE_RPM:
                this.maxValue = 7000;
                break;
            case COOLANT_TEMP:
                this.maxValue = 130;
                break;
            case ENGINE_LOAD:
                this.maxValue = 100;
                break;
            case SPEED:
                this.maxValue = 240;
                break;

        }
    }

    /**
     * Takes an explicit maximum for any type; min and max are stored as given, with no check that
     * min is below max.
     */
    public DashboardItem(int column, int row, int min, int max, DashboardDataType type) {
        this.column = column;
        this.row = row;
        this.type = type;
        this.minValue = min;
        this.maxValue = max;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public DashboardDataType getType() {
        return type;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /**
     * Copies value and percent too, so the target shows the source's last reading without waiting
     * for a new update.
     */
    public void copyFrom(DashboardItem item) {
        this.column = item.column;
        this.row = item.row;
        this.maxValue = item.maxValue;
        this.minValue = item.minValue;
        this.type = item.type;
        this.value = item.value;
        this.percent = item.percent;
    }
}
