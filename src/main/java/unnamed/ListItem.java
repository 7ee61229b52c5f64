/*
 * Wraps list data with a type code and a selection flag. wrapAll converts a whole source list and
 * gives every element the same type, TYPE_DEFAULT by default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListItem<T> {

    public static final int TYPE_DEFAULT = 1;

    public T data;
    public boolean selected;
    public int type;

    public static <K> List<ListItem> wrapAll(List<K> list) {
        return wrapAll(list, ListItem.TYPE_DEFAULT);
    }

    public static <K> List<ListItem> wrapAll(List<K> source, int type) {
        List<ListItem> target = new ArrayList<>();
        // When AppHelper reports the source empty, a new empty list is returned.
        if (!AppHelper.isEmptyCollection(source)) {
            for (K k : source) {
                target.add(new ListItem<>(type, k));
            }
        }

        return target;
    }

    public ListItem(int type, T data) {
        this.data = data;
        this.type = type;
    }

}
