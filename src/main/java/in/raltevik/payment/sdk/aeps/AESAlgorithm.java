/*
 * Static helpers that AES-encrypt a string into Base64 text and decrypt such text back, using the
 * raw bytes of the key string as the AES key under AES/ECB/PKCS5Padding.
 */
package in.raltevik.payment.sdk.aeps;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class AESAlgorithm {
    public static final String KEY_ALGORITHM = "AES";
    public static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * java.util.Base64 needs API 26. PKCS5 padding rounds up to 16-byte blocks: 5 input bytes give
     * 16 cipher bytes and 24 Base64 characters, while 16 input bytes give 32 and 44.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String encrypt(String data, String key) {
        byte[] encryptedData = null;
        try {
            // key.getBytes() must come to 16, 24 or 32 bytes; any other length makes init throw,
            // and the catch only logs it.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            encryptedData = cipher.doFinal(data.getBytes());
        } catch (Exception e) {
            Timber.e(e);
        }
        return Base64.getEncoder().encodeToString(encryptedData);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String decrypt(String encryptedData, String key) {
        byte[] decryptedData = null;
        try {
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedData);
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            decryptedData = cipher.doFinal(encryptedBytes);
        } catch (Exception e) {
            Timber.e(e);
        }
        return new String(decryptedData);
    }
}
