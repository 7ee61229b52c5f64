/*
 * Shows a ticket's barcode across the screen. The code string comes from the
 * "intent_string_popcorn_detail_barcode" extra. A bitmap is built off the main thread and then
 * shown on the image view, with a spaced-out text form of the code beneath it. Tapping the image
 * closes the screen.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import unnamed.Observable2;
import unnamed.RxSchedulers;
import unnamed.MainThreadScheduler;
import unnamed.DensityUtils;
import unnamed.ResourceUtil;

public class SFMyPopcornDetailBarcodeHorizontalActivity extends BaseActivity {

  @Override
  public String getAFPageName() {
    return null;
  }

  @Override
  public void onCreate(
    Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    needLoginPage = false;
    setContentView(R.layout.activity_sf_mypopcorn_detail_barcode_horizontal);


    ImageView barcodeImage = findViewById(R.id.iv_barcode);
    TextView barcodeText = findViewById(R.id.tv_barcode_str);

    final String barcode =
      getIntent().getStringExtra("intent_string_popcorn_detail_barcode");

    // Posting to the image view defers the work until the view has been measured, so
    // getMeasuredHeight gives the real height for the bitmap. The width is 82% of the screen
    // width, e.g. 1080 px gives (int) 885.6 = 885 px. bindToDestroyEvent drops the result if the
    // activity is destroyed first.
    barcodeImage.post(() -> Observable2.just(1)
      .subscribeOn(RxSchedulers.computationScheduler)
      .map(integer -> {
        //计算条形码宽度
        return ResourceUtil.createBarcodeWithText(getApplicationContext(), barcode,
          (int) (DensityUtils.getScreenWidth(getApplicationContext()) * 0.82), barcodeImage.getMeasuredHeight(), false);
      })
      .observeOn(MainThreadScheduler.mainThread())
      .compose(bindToDestroyEvent())
      .subscribe(bitmap -> {
        barcodeImage.setImageBitmap(bitmap);
        // The text is built from the same barcode string, passing 4 as the group size.
        String manualStr = ResourceUtil.splitStringWithSpaces(barcode, 4);
        barcodeText.setText(manualStr);
      }));

    barcodeImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SFMyPopcornDetailBarcodeHorizontalActivity.this.finish();
      }
    });
  }
}
