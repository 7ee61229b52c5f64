/*
 * Shows a ticket code as a QR code image with the code's text beneath it; tapping the image closes
 * the screen. The code arrives as an intent extra, and the bitmap is built on a computation thread
 * and then set on the main thread.
 */
package asia.bluepay.client.business.module.sf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import unnamed.f63;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.DensityUtils;
import io.reactivex.functions.Function;
import unnamed.ResourceUtil;

public class SFMyTicketDetailQRcodeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapInBaseLayout = false;
        setContentView(R.layout.activity_sf_myticket_detail_qrcode);
        final ImageView ivBarcode = (ImageView) findViewById(R.id.iv_barcode);
        final TextView tvBarCodeStr = (TextView) findViewById(R.id.tv_barcode_str);
        //获取单据id
        final String ticket_code = getIntent().getStringExtra("intent_string_ticket_detail_code");

        // Posting defers bitmap creation until the image view processes the runnable.
        ivBarcode.post(new Runnable() {
            @Override
            public void run() {
                // The emitted 1 is ignored. map draws a square bitmap whose side is 0.82 of the
                // screen width, so a 1080 px wide screen gives 885 px after int truncation.
                f63.just(1)
                        .subscribeOn(Schedulers.computation())
                        .map((Function<Integer, Bitmap>) from ->
                                ResourceUtil.createQrCodeBitmap(ticket_code, (int) (DensityUtils.getScreenWidth(getApplicationContext()) * 0.82), (int) (DensityUtils.getScreenWidth(getApplicationContext()) * 0.82), null))
                        .observeOn(MainThreadScheduler.get())
                        .compose(bindToDestroyEvent())
                        .subscribe(bitmap -> {
                            ivBarcode.setImageBitmap(bitmap);
                            // The text is the ticket code passed through splitStringWithSpaces
                            // with the argument 4.
                            String code = ResourceUtil.splitStringWithSpaces(ticket_code, 4);
                            tvBarCodeStr.setText(code);
                        });
            }
        });

        ivBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
