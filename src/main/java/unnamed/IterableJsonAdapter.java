/*
 * Writes every element of an Iterable through a delegate adapter, one call per element, and adds
 * no array brackets of its own. A null value writes nothing.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public class IterableJsonAdapter extends ValueAdapter {

    public final ValueAdapter delegate;

    public IterableJsonAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void toJson(ValueWriter writer, @Nullable Object value) throws IOException {
        Iterable list = (Iterable) value;
        if(list==null)
            return;
        for (Object o : list) {
            delegate.toJson(writer, o);

        }
    }

}
