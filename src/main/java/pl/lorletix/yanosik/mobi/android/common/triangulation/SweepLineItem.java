/*
 * Keyed item that SplayTree orders, its key refreshed from a sweep height.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

/**
 * An item of the sweep line whose key follows the sweep position.
 */
public interface SweepLineItem extends Keyed {
    void update(double sweep);
}
