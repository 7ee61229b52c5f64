/*
 * Edits a list of tree nodes in place through the given iterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ContentModifier {

  void modifyContents(ListIterator<TreeNode> iterator);
}
