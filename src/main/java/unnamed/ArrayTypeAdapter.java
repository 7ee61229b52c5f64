/*
 * Serializes an array value by handing each of its elements, in index order, to one wrapped
 * writer; a null value writes nothing.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

/**
 * Writes each element of an array with the wrapped writer.
 */
public class ArrayTypeAdapter extends ValueWriter<Object> {
    public final ValueWriter delegate;

    public ArrayTypeAdapter(ValueWriter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void writeValue(RequestWriter writer, @Nullable Object value) throws IOException {
        if (value == null) {
            return;
        }

        // Reflection lets one adapter serve both object and primitive arrays; primitive elements
        // reach the delegate boxed.
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            Object element = Array.get(value, i);
            delegate.writeValue(writer, element);
        }
    }
}
