/*
 * Item kept in SplayTree: key orders it, and advance shifts it when its key collides.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

public interface Keyed {
    Comparable key();
    void advance(double sweep);
}
