package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Maps a source string to a string resource named "agc_" plus the SHA-256 hex digest of its UTF-8
 * bytes. It returns the fallback whenever that resource cannot be found.
 */
public class ResourceStringLookup implements StringPairMapper {

    public final Context context;

    public final String packageName;

    public ResourceStringLookup(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String transform(String from, String to) {
        // Calculate the passed string id
        String id = "";
        try {
            byte[] key = from.getBytes("UTF-8");
            id = SHA256.asHexString(MessageDigest.getInstance("SHA-256").digest(key));
            id = "agc_" + id;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            // Ignored: an empty id falls back to the default value below.
        }
        // Check if the string id is available in the R file.
        if (TextUtils.isEmpty(id)) {
            return to;
        }
        // getIdentifier returns 0 when no string resource of that name exists in the package.
        int resourceId = context.getResources().getIdentifier(id, "string", packageName);
        if (resourceId == 0) {
            return to;
        }
        try {
            return context.getResources().getString(resourceId);
        } catch (Resources.NotFoundException e) {
            return to;
        }
    }
}
