package app.tree;

import node.NodeEntry;

/**
 * Implementations link both ways: up through getParent, down through child entries.
 */
public interface TreeNode {
    TreeNode getParent();
    NodeEntry[] getChildren();
    Class<?> getTargetClass();
}
