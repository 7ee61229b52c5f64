/*
 * Receives the tag bitmap from an image load and rebuilds the name view's text as a spannable
 * whose first character is covered by the image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import asia.bluepay.wallet.mart.bean.MartGoodsDetail;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;

/**
 * Puts the loaded name-tag picture in front of the goods name, scaled to the text height. On a
 * failed load the plain name stays.
 */
public class GoodsNameTagCallback implements ResultCallback3<Bitmap> {
    public final MartGoodsDetailActivity activity;
    public final MartGoodsDetail goodsDetail;

    public GoodsNameTagCallback(MartGoodsDetailActivity activity, MartGoodsDetail goodsDetail) {
        this.activity = activity;
        this.goodsDetail = goodsDetail;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        if (bitmap == null || activity.isFinishing()) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        int height = (int) activity.goodsNameView.getTextSize();
        // The width keeps the bitmap's aspect ratio at the text height. A 60x20 bitmap with 40px
        // text gives 60*40/20 = 120px wide. A zero-height bitmap falls back to a square, which
        // avoids dividing by zero.
        int width = bitmap.getHeight() > 0 ? bitmap.getWidth() * height / bitmap.getHeight() : height;
        drawable.setBounds(0, 0, width, height);
        // The two leading spaces give the image span a character to cover (index 0) and leave one
        // space between the tag and the name.
        SpannableString text = new SpannableString("  " + AppHelper.nullToEmpty(goodsDetail.getGoodsName()));
        text.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.goodsNameView.setText(text);
    }

    @Override
    public void onError() {
    }
}
