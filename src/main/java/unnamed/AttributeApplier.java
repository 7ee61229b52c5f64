/*
 * Lets an implementer bound to a View subtype read its settings from a TypedArray.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public interface AttributeApplier<T extends View> {

    void applyAttributes(TypedArray typedArray);
}
