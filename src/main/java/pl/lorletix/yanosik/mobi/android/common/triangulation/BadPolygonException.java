/*
 * Checked exception that the triangulators throw when the input cannot be cut into triangles.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

/**
 * Thrown when a polygon cannot be triangulated.
 */
public class BadPolygonException extends Exception {
    public BadPolygonException(String message) {
        super(message);
    }
}
