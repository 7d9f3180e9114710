/*
 * Binary tree node for SplayTree: two children and one Keyed item whose key orders it.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

/**
 * A node of SplayTree holding one keyed item.
 */
public class SplayNode {
    SplayNode left;
    SplayNode right;
    Keyed item;

    public Keyed getItem() {
        return item;
    }

    Comparable key() {
        return item.key();
    }
}
