package unnamed;

import androidx.annotation.Nullable;

/**
 * Creates the content for a layer. If creation should be skipped, return null.
 */
public interface LottieContentFactory {
  /**
   * Called once for each layer that needs content, with the drawable that owns it.
   */
  @Nullable TreeNode createContent(LottieDrawable2 lottieDrawable, BaseLayer layer);
}
