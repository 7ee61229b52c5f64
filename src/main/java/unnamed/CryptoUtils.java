/*
 * Static helpers that hex-encode an MD5 digest and AES-encrypt bytes with a raw key, using the
 * transformation strings held in public, non-final fields. Both methods return null instead of
 * throwing when input is null or empty or when the crypto call fails.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

	public static String AES_Transformation = "AES/ECB/PKCS5Padding";
	public static String TripleDES_Transformation = "DESede/ECB/pkcs5padding";
	public static String DES_Transformation = "DES/ECB/NoPadding";

	public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	public static String md5Hex(byte[] data) {
		byte[] md5By = null;
		if (null != data && data.length > 0) {
			try {
				MessageDigest messageDigest = MessageDigest.getInstance("MD5");
				messageDigest.update(data);
				md5By = messageDigest.digest();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}

		String resultString = null;
		if (null != md5By && md5By.length > 0) {
			int length = md5By.length;
			// Each digest byte becomes two uppercase hex characters, so the 16 MD5 bytes give a
			// 32-character string.
			char[] chars = new char[length << 1];
			int k = 0;
			for (int i = 0; i < length; i++) {
				byte aByte = md5By[i];
				// The unsigned shift and mask keep the nibble in 0..15 even for negative bytes,
				// e.g. byte 0xA3 (-93) gives 'A' then '3'.
				chars[k++] = HEX_DIGITS[aByte >>> 4 & 0xf];
				chars[k++] = HEX_DIGITS[aByte & 0xf];
			}

			resultString = new String(chars);
		}

		return resultString;
	}

	public static byte[] aesEncrypt(byte[] bytes, byte[] password) {
		byte[] responseBytes = null;
		if (null != bytes && bytes.length != 0 && null != password && password.length != 0) {
			try {
				// The key bytes are used as given, so their length must be a valid AES key size
				// (16, 24 or 32); otherwise init throws and the catch returns null.
				SecretKeySpec secretKeySpec = new SecretKeySpec(password, "AES");
				Cipher encryptCipher = Cipher.getInstance(AES_Transformation);
				encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new SecureRandom());
				responseBytes = encryptCipher.doFinal(bytes);
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}
		}

		return responseBytes;
	}
}
