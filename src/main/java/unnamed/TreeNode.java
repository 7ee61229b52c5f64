package unnamed;

import java.util.List;

/**
 * A node may have several parents, so the structure can be a graph.
 */
public interface TreeNode {
    /**
     * @return name of the node
     */
    String getName();

    /**
     * set parents and children
     * @param parents the parents to set
     * @param children the children to set
     */
    void setRelations(List<TreeNode> parents, List<TreeNode> children);
}
