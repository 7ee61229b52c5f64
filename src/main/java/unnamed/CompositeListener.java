/*
 * Marker interface joining AnimationListener and TreeNode, with no members of its own.
 */
package unnamed;

public interface CompositeListener extends AnimationListener, TreeNode {
}
