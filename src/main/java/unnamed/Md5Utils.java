/*
 * Computes MD5 digests as 32-character lowercase hex strings. md5 and md5Bytes share one static
 * MessageDigest created at class load and are synchronized on the class, because the digest object
 * keeps state between update and digest. md5Text instead takes a fresh instance per call. md5Bytes
 * hands the digest to toHex, which goes through toHexRange and appendHexByte to turn each byte
 * into two characters.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static MessageDigest md5Digest = null;
    public static char hexDigits[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    static {
        try {
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    static public synchronized String md5(String s){
        String md5 = null;
        try {
            md5 = md5Bytes(s.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            md5 = "";
        }
        return md5;
    }

    static public synchronized String md5Bytes(byte[] buffer) {
        md5Digest.update(buffer);
        // digest() also resets the shared instance, so the next call starts clean.
        return toHex(md5Digest.digest());
    }

    public static synchronized String toHex(byte [] buf) {
        return toHexRange(buf, 0, buf.length);
    }

    public static String md5Text(String string) {
        // Null or empty input returns an empty string instead of a digest.
        if (TextUtils.isEmpty(string)) {
            return "";
        } else {
            String md5 = "";
            try {
                // getBytes() here uses the platform default charset, unlike md5, which encodes as
                // UTF-8.
                for (byte b : MessageDigest.getInstance("MD5").digest(string.getBytes())) {
                    int h = b & 255;
                    String hex = Integer.toHexString(h);
                    // Pads single-digit values: byte 10 gives "a", which becomes "0a".
                    if (hex.length() == 1) {
                        hex = "0".concat(String.valueOf(hex));
                    }
                    md5 = md5.concat(String.valueOf(hex));
                }
                return md5;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public static synchronized String toHexRange(byte [] buf,int start,int length) {
        StringBuffer strbuf = new StringBuffer(length * 2);
        // Covers buf[start] through buf[start + length - 1]; the buffer is sized at two characters
        // per byte.
        int end = start + length;
        for (int i = start; i < end; i++) {
            appendHexByte(buf[i], strbuf);
        }
        return strbuf.toString();
    }

    public static synchronized void appendHexByte(byte b, StringBuffer strbuf) {
        // The high nibble comes first: byte -85 (0xAB) gives index 10 and then 11, appending "ab".
        // The masks keep negative bytes within the 0 to 15 range.
        strbuf.append(hexDigits[(b & 0xf0) >> 4]);
        strbuf.append(hexDigits[b & 0x0f]);
    }
}
