package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class DeepLinkParams {
    public Uri firstUri;
    public Uri secondUri;

    /**
     * Wraps a single Uri; of the four constructor arguments, only uri is kept on the instance.
     */
    public static class DeepLinkItem {
        public final Uri uri;

        public DeepLinkItem(String name, String detail, Uri uri, String extra) {
            this.uri = uri;
        }
    }

    /**
     * Keeps firstUri and secondUri exactly as given, so either field is null when its argument is
     * null.
     */
    public DeepLinkParams(Uri firstUri, List<DeepLinkItem> paramArray, Uri secondUri) {
        this.firstUri = firstUri;
        if (paramArray == null) {
            Collections.emptyList();
        }
        this.secondUri = secondUri;
    }
}
