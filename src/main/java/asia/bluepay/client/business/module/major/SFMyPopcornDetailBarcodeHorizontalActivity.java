/*
 * Shows a popcorn ticket barcode at large size in a horizontal layout. The barcode string comes
 * from the "intent_string_popcorn_detail_barcode" extra. A bitmap is built off the main thread,
 * then set on the image view together with a text form of the code, and tapping the image closes
 * the screen.
 */
package asia.bluepay.client.business.module.major;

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
import unnamed.f63;
import unnamed.Schedulers;
import io.reactivex.functions.Function;

public class SFMyPopcornDetailBarcodeHorizontalActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needScreenCapture = false;
        setContentView(R.layout.activity_sf_mypopcorn_detail_barcode_horizontal);
        ImageView barcodeImage = findViewById(R.id.iv_barcode);
        TextView barcodeText = findViewById(R.id.tv_barcode_str);
        final String barcode = getIntent().getStringExtra("intent_string_popcorn_detail_barcode");
        // Posting defers the work until the image view has been laid out, so getMeasuredHeight
        // returns its real height rather than 0.
        barcodeImage.post(new Runnable() {
            @Override
            public void run() {
                f63.just(1).subscribeOn(Schedulers.computation())
                        .map((Function<Integer, Bitmap>) data -> {
                            // Bitmap width is 82% of the screen width, truncated to int: on a 1080
                            // px wide screen that is 885 px. The height is the image view's
                            // measured height.
                            return ResourceUtil.createBarcodeWithTextBlock(SFMyPopcornDetailBarcodeHorizontalActivity.this.getApplicationContext(), barcode,
                                    (int) (DensityUtils.getScreenWidth(SFMyPopcornDetailBarcodeHorizontalActivity.this.getApplicationContext()) * 0.82), barcodeImage.getMeasuredHeight(), false);
                        })
                        .observeOn(MainThreadScheduler.get())
                        .compose(SFMyPopcornDetailBarcodeHorizontalActivity.this.bindToDestroyEvent())
                        .subscribe(bitmap -> {
                            barcodeImage.setImageBitmap(bitmap);
                            // The text under the barcode comes from
                            // ResourceUtil.splitStringWithSpacesCopy with the value 4.
                            String first0 = ResourceUtil.splitStringWithSpacesCopy(barcode, 4);
                            barcodeText.setText(first0);
                        });

            }
        });

        barcodeImage.setOnClickListener(new View.OnClickListener() {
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
