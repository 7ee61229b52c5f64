/*
 * Keeps the BaseDialog.Callback given at construction in a private final field and implements
 * View.OnClickListener.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    @SuppressWarnings("FieldCanBeLocal")
    private final BaseDialog.Callback handler;

    public ClickHandler(BaseDialog.Callback handler) {

        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {

    }
}
