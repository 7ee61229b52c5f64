/*
 * Sorts SortItem objects ascending by order. Any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class OrderComparator implements Comparator {
	@Override
	public int compare(Object s1, Object s2) {
		SortItem sortItem1 = (SortItem) s1;
		SortItem sortItem2 = (SortItem) s2;
		return sortItem1.order - sortItem2.order;
	}
}
