package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import asia.bluepay.client.R;

/**
 * The FAQ of the AIS data pack screen, opened from its action bar icon.
 */
public class AisFaqDialog extends AlertDialog {

    public AisFaqDialog(Context context) {
        super(context);
        setTitle(context.getString(R.string.top_up_ais_data_traffic_entry_title));
        setMessage(context.getString(R.string.top_up_ais_data_faq_content));
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) -> dismiss());
    }
}
