package com.dorvovan.common;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES and triple-DES in ECB mode without padding. The data length must be a multiple of 8.
 */
public class Des {

    /** Single DES encryption with the first 8 bytes of key. */
    public static byte[] des_crypt(byte[] key, byte[] data) {
        return crypt("DES", java.util.Arrays.copyOf(key, 8), data);
    }

    /**
     * Triple-DES encryption; a 16-byte key K1K2 is used as K1K2K1.
     */
    public static byte[] trides_crypt(byte[] key, byte[] data) {
        byte[] k = new byte[24];
        System.arraycopy(key, 0, k, 0, 16);
        System.arraycopy(key, key.length >= 24 ? 16 : 0, k, 16, 8);
        return crypt("DESede", k, data);
    }

    private static byte[] crypt(String alg, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(alg + "/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, alg));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(alg + " failed: " + e.getMessage(), e);
        }
    }
}
