/*
 * Shows a ticket code as a QR image with a text form beneath it, and closes when the image is
 * tapped. The code comes from the intent extra. Once the image view's posted task runs, the bitmap
 * is built on a background scheduler and set on the main thread, with the subscription ending on
 * the activity's destroy event.
 */
package asia.bluepay.client.business.module.major;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import unnamed.DensityUtils;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.Observable2;
import unnamed.Schedulers;
import unnamed.ThrowingFunction;

public class SFMyTicketDetailQRcodeActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.wrapInBaseLayout = false;
        setContentView(R.layout.activity_sf_myticket_detail_qrcode);


        final ImageView iv_barcode = (ImageView) findViewById(R.id.iv_barcode);
        final TextView tv_barcode_str = (TextView) findViewById(R.id.tv_barcode_str);

        Intent intent = getIntent();
        final String ticketCode = intent.getStringExtra("intent_string_ticket_detail_code");

        // Posting defers the work to a later main-thread turn after the layout is set.
        iv_barcode.post(new Runnable() {
            @Override
            public void run() {
                // The emitted 1 only triggers the mapping; its value is not used.
                Observable2.just(1).subscribeOn(Schedulers.background).map((ThrowingFunction<Integer, Bitmap>) integer -> {
                    // Both sides use 82% of the screen width, so the QR bitmap is square. For
                    // example, a width of 1080 gives (int) 885.6 = 885 by 885.
                    int width = (int) (DensityUtils.getScreenWidth(getApplicationContext()) * 0.82);
                    int height = (int) (DensityUtils.getScreenWidth(getApplicationContext()) * 0.82);

                    return ResourceUtil.createQrCode(ticketCode, width, height, null);
                }).observeOn(MainThreadScheduler.get()).compose(bindToDestroyEvent()).subscribe(bitmap -> {
                    iv_barcode.setImageBitmap(bitmap);
                    // The displayed text is the ticket code passed through splitStringWithSpaces
                    // with the argument 4.
                    String shortCode = ResourceUtil.splitStringWithSpaces(ticketCode, 4);
                    tv_barcode_str.setText(shortCode);
                });
            }
        });


        iv_barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
