/*
 * Top-down splay tree of Keyed items ordered by their Comparable keys. insert, remove and findNext
 * each begin by splaying the searched key to the root, so every lookup also reshapes the tree.
 * Keys stay distinct: a colliding item is nudged with advance until its key is new. visitAll walks
 * the nodes in key order for a NodeVisitor.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

public class SplayTree {

    /**
     * Scratch header shared by every tree and cleared at the start of each splay, so splays on two
     * trees must not run at the same time.
     */
    private static SplayNode sentinel = new SplayNode();
    private SplayNode root = null;
    /**
     * Number of stored nodes; isEmpty relies on it.
     */
    private long size = 0;

    boolean isEmpty() {
        return size == 0;
    }

    public void insert(Keyed item) {
        SplayNode new_node = new SplayNode();
        new_node.item = item;
        if (root == null) {
            root = new_node;
            size++;
            return;
        }
        // Splaying leaves the closest key at the root, so the new node can take the root's place,
        // with the old root kept on its smaller or larger side.
        Comparable key = item.key();
        while (true) {
            root = splay(key, root);
            Comparable rkey = root.key();
            if (key.compareTo(rkey) < 0) {
                new_node.left = root.left;
                new_node.right = root;
                root.left = null;
                root = new_node;
                break;
            } else if (key.compareTo(rkey) > 0) {
                new_node.right = root.right;
                new_node.left = root;
                root.right = null;
                root = new_node;
                break;
            }
            else {
                // equal keys: nudge the item slightly and retry
                item.advance(0.0000000001);
                // Repeats with the advanced key until it differs from the root's key.
                key = item.key();
                continue;
            }
        }
        // here we succeeded in inserting at the root
        size++;
    }

    /**
     * Expects a non-empty tree, because splay reads the key of its start node. Returns the removed
     * node, or null when the root's key is not equal to key by equals. When there is a left
     * subtree, splaying key inside it lifts that subtree's largest node, which has no right child,
     * so the old right subtree can hang there.
     */
    public SplayNode remove(Comparable key) {
        SplayNode x;
        root = splay(key, root);
        Comparable xkey = root.key();
        if (xkey.equals(key)) {
            x = root;
            if (root.left == null) root = root.right;
            else {
                root = splay(key, root.left);
                root.right = x.right;
            }
            size--;
        } 
        else x = null;
        return x;
    }

    /**
     * Returns the node with the greatest key strictly below key: the splayed root when its key is
     * already smaller, otherwise the rightmost node of the root's left subtree. Returns null when
     * the tree is empty or no smaller key exists.
     */
    public SplayNode findNext(Comparable key) {
        if (isEmpty()) return null;
        root = splay(key, root);
        if (root.getItem().key().compareTo(key) < 0)
            // careful with strict equality here
            return root;
        else if (root.left != null) {
            // go to maximum of left
            SplayNode x = root.left;
            while (x.right != null) x = x.right;
            return x;
        } else {
            assert (false);
            return null;
        }
    }

    public void visitAll(NodeVisitor visitor, double sweep) {
        visitSubtree(visitor, root, sweep);
    }

    private void visitSubtree(NodeVisitor visitor, SplayNode node, double sweep) {
        if (node == null) return;
        visitSubtree(visitor, node.left, sweep);
        visitor.visit(node, sweep);
        visitSubtree(visitor, node.right, sweep);
    }

    private SplayNode rotateRight(SplayNode y) {
        SplayNode x = y.left;
        y.left = x.right;
        x.right = y;
        return x;
    }

    private SplayNode rotateLeft(SplayNode x) {
        SplayNode y = x.right;
        x.right = y.left;
        y.left = x;
        return y;
    }

    /**
     * Nodes larger than key gather in a right tree linked through r, and smaller ones in a left
     * tree linked through k; sentinel.left roots the larger nodes and sentinel.right the smaller
     * ones. In the zig-zig cases the code rotates first. At the end the found or last visited node
     * becomes the root, with the two gathered trees as its subtrees.
     */
    private SplayNode splay(Comparable key, SplayNode t) {
        sentinel.right = sentinel.left = null;

        SplayNode r = sentinel, k = sentinel;
        while (true) {
            Comparable tkey = t.key();
            if (key.compareTo(tkey) < 0) {
                if (t.left == null) break;
                if (key.compareTo(t.left.key()) < 0) {
                    t = rotateRight(t);
                    if (t.left == null) break;
                }
                r.left = t; // link right
                r = t;
                t = t.left;
            } else if (key.compareTo(tkey) > 0) {
                if (t.right == null) break;
                if (key.compareTo(t.right.key()) > 0) {
                    t = rotateLeft(t);
                    if (t.right == null) break;
                }
                k.right = t; // link left
                k = t;
                t = t.right;
            } else
                break;
        }
        r.left = t.right;
        k.right = t.left;
        t.left = sentinel.right;
        t.right = sentinel.left;
        return t;
    }
}
