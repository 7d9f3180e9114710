/*
 * Grid cell address used as the map key in Index, with no setters. Equality and hash depend only
 * on row and col.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

public class ColRowRegion {
    private int row,col;

    public ColRowRegion(int row, int col) {
        this.row = row;
        this.col = col;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColRowRegion that = (ColRowRegion) o;

        if (col != that.col) return false;
        if (row != that.row) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Row 2, col 3 hashes to 31*2+3 = 65, and so does row 0, col 65; equals still tells them
        // apart.
        int result = row;
        result = 31 * result + col;
        return result;
    }

    @Override
    public String toString() {
        return "ColRowRegion{" +
                "row=" + row +
                ", col=" + col +
                '}';
    }
}
