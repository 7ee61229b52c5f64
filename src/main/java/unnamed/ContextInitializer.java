/*
 * Single-method contract for setup code that receives a non-null Context and PopupBuilder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextInitializer {


    /**
     * Initialize
     */
    void initialize(@NonNull Context context, @NonNull PopupBuilder aaaintans);
}
