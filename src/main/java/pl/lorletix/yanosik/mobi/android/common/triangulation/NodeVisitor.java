/*
 * Callback that SplayTree.visitAll invokes per node, in ascending key order, with the sweep value.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

public interface NodeVisitor {
    void visit(SplayNode node, double sweep);
}
