/*
 * Creates a non-null PopupComponent from a context and a PopupBuilder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {

    @NonNull
    PopupComponent create(@NonNull Context context, @NonNull PopupBuilder popupBuilder);

}
