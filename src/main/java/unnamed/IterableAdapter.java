/*
 * Lets one Iterator be used in a for-each loop; every iterator() call returns that same iterator,
 * so the elements can be walked only once.
 */
package unnamed;

import java.util.Iterator;

import org.norvevik.g.utils.Utils;

public final class IterableAdapter implements Iterable {
   private final Iterator iterator;

   public IterableAdapter(Iterator iterator) {
      this.iterator = iterator;
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator = this.iterator;
      Utils.checkNotNull(iterator);
      return iterator;
   }
}
