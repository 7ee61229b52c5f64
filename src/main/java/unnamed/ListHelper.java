package unnamed;

import java.util.List;

/**
 * List helpers.
 */
public class ListHelper {

    /**
     * The item n places from the end (1 is the last item), or null when the list is null or
     * shorter than n.
     */
    public static Object getLastItem(List<?> list, int n) {
        if (list == null || n < 1 || list.size() < n) {
            return null;
        }
        return list.get(list.size() - n);
    }
}
