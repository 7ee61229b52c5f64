package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Loads Bitmap images for {@link ImageAsset} models.
 */
public interface BitmapProvider {

  /**
   * @return null if you cannot load the image.
   */
  @Nullable
  Bitmap loadBitmap(ImageAsset image);
}
