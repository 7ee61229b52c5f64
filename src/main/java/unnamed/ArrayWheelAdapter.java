/*
 * Wheel adapter over a list of strings copied from an array, with lookups that tolerate
 * out-of-range indexes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class ArrayWheelAdapter<T> implements WheelAdapter
{
    public static final int DEFAULT_LENGTH = 4;
    public ArrayList<String> items;

    public ArrayWheelAdapter(String[] items)
    {
        // Wrapping in an ArrayList makes the list resizable, which Arrays.asList alone is not.
        this.items = new ArrayList(Arrays.asList(items));
    }

    @Override
    public int getItemsCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int index)
    {
        // Any index outside 0..size-1 yields an empty string instead of throwing; with 3 items,
        // index 3 or -1 gives "".
        if (index >= 0 && index < items.size())
        {
            return items.get(index);
        }
        else
        {
            return "";
        }
    }

    @Override
    public int indexOf(Object obj)
    {
        return items.indexOf(obj);
    }
}
