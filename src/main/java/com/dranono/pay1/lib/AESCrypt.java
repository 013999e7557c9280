package com.dranono.pay1.lib;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding over UTF-8 text, Base64 on the wire: the encrypted "req" field of the API
 * calls and the encrypted blocks of their replies.
 */
public class AESCrypt {

    /*
     * The first commit holds no key for this channel; this key and IV are placeholders shared with
     * the stand-in server (stubs/server), 16 bytes each for AES-128.
     */
    private static final String KEY = "StandInAesKey016";
    private static final String IV = "StandInAesIv0016";

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public AESCrypt() {
        key = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
        iv = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
    }

    public String encrypt(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
