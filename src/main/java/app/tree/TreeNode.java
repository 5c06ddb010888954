/*
 * Describes a node with a parent, a target class and subscriber-method children.
 */
package app.tree;

import org.greenrobot.eventbus.SubscriberMethod;

public interface TreeNode {
    TreeNode getParent();
    SubscriberMethod[] getChildren();
    Class<?> getTargetClass();
}
