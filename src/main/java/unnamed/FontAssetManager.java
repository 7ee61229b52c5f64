package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds font lookup state and the asset manager of the hosting view.
 */
public class FontAssetManager {
    public final AssetManager assetManager;
    public final StringKey<String> tempKey = new StringKey<>();
    public final Map<StringKey<String>, Typeface> fontMap = new HashMap<>();
    public final Map<String, Typeface> fontFamilies = new HashMap<>();
    public String defaultFontExtension = ".ttf";

    @Nullable
    public FontAssetDelegate delegate = null;

    /**
     * Any callback that is not a View, including null, leaves assetManager null, and every reader
     * must handle that.
     */
    public FontAssetManager(Drawable.Callback callback) {
        // Without a hosting view there are no assets to read from.
        if (!(callback instanceof View)) {
            Logger2.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
            return;
        }
        // Assets are read through the hosting view's context.
        assetManager = ((View) callback).getContext().getAssets();
    }
}
