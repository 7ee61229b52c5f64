/*
 * Factory that builds the refresh indicator for a given context and refresh layout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RefreshViewFactory {
    @NonNull
    RefreshIndicator create(@NonNull Context context, @NonNull PopupBuilder refreshLayout);
}
