/*
 * Turns a file into a content URI under the app's "<package name>.shareProvider" authority, so the
 * file can be handed to other apps for sharing.
 */
package aisa.bluepay.wallet.share;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareFileProvider extends FileProvider {
    public static Uri getShareUri(Context context, File targetFile) {
        String authority = context.getPackageName() + ".shareProvider";
        return FileProvider.getUriForFile(context, authority, targetFile);
    }
}
