/*
 * Visitor for SplayTree.visitAll that calls update(sweep) on each node's item, which must be a
 * SweepLineItem.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

public class UpdateVisitor implements NodeVisitor {
    @Override
    public void visit(SplayNode node, double sweep) {
        ((SweepLineItem) node.getItem()).update(sweep);
    }
}
