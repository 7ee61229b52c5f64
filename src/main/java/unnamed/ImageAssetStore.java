/*
 * Holds image assets by key and lets callers attach a bitmap to an asset that already exists. The
 * constructor normalizes the folder path. It keeps the given map, context and provider only when
 * the callback is a View; otherwise the store runs with an empty map and no context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetStore {

    public final Context context;
    //内部存放的图像素材资源
    public final Map<String, ImageAsset> imageAssets;
    public String imageAssetsFolder;
    @Nullable
    public BitmapProvider imageAssetDelegate;
    /**
     * Static, so putBitmap calls on every store instance share one lock.
     */
    public static final Object LOCK = new Object();

    public ImageAssetStore(Drawable.Callback callback,
                          String imageAssetsFolder, BitmapProvider bitmapAssets,
                          Map<String, ImageAsset> imageAssets) {

        //如果文件夹名不为空 保证 以 / 结尾
        this.imageAssetsFolder = imageAssetsFolder;
        // For example, "images" becomes "images/", "images/" is left as is, and a null or empty
        // folder stays unchanged.
        if (!TextUtils.isEmpty(this.imageAssetsFolder)) {
            char lastChar = this.imageAssetsFolder.charAt(this.imageAssetsFolder.length() - 1);
            if (lastChar != '/') {
                this.imageAssetsFolder += '/';
            }
        }

        //不是 View 类型的不让执行
        if (!(callback instanceof View)) {
            Logger2.warning("LottieDrawable must be inside of a view for images to work.");
            // The caller's map and provider are dropped here, so imageAssetDelegate stays null and
            // the store holds no assets.
            this.imageAssets = new HashMap<String, ImageAsset>();
            this.context = null;
            return;
        }

        this.context = ((View) callback).getContext();
        this.imageAssets = imageAssets;
        this.imageAssetDelegate = bitmapAssets;
    }

    /**
     * 把图片保存到对应的图像素材并返回该图片
     */
    public final Bitmap putBitmap(String key, @Nullable Bitmap bitmap) {
        synchronized (LOCK) {
            // key must already be present: get returns null for an absent key, and the field write
            // would then throw. Passing a null bitmap clears the asset's bitmap.
            imageAssets.get(key).bitmap = bitmap;
            return bitmap;
        }
    }
}
