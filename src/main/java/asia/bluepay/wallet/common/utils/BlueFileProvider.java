package asia.bluepay.wallet.common.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import aisa.bluepay.wallet.share.ShareFileProvider;

/**
 * content:// URIs for the app's own files, through the app's FileProvider (ShareFileProvider).
 */
public final class BlueFileProvider {

    private BlueFileProvider() {
    }

    public static Uri getFileUri(Context context, File file) {
        return ShareFileProvider.getShareUri(context, file);
    }
}
