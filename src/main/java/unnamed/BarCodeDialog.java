/*
 * Shows a code value as text above its bitmap in a dialog using StyleRes5.BarCodeDialogStyle.
 * Callers must set codeValue and bitmap before onCreate runs, because it reads them only once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class BarCodeDialog extends SafeDialog {
    public String codeValue;
    public Bitmap bitmap;

    public TextView codeText;
    public ImageView barCodeImage;

    public BarCodeDialog(@NonNull Context context) {
        super(context, StyleRes5.BarCodeDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes8.orders_layout_barcode_dialog);
        TextView title = findViewById(IdRes6.tv_title);
        barCodeImage = findViewById(IdRes6.iv_code);
        codeText = findViewById(IdRes6.tv_code);
        codeText.setText(this.codeValue);
        barCodeImage.setImageBitmap(bitmap);
        // getWindow can return null, so the layout is set only when a window exists. The dialog
        // fills the screen width, takes the height of its content and sits centred.
        Window window = getWindow();
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }
}
