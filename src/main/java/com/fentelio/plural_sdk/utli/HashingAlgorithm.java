/*
 * Computes an uppercase hex HMAC of a URL path, using a key given as a hex string. GenerateHash
 * decodes the key two characters per byte and calls hmacDigest only when the hash type is SHA256.
 * Any other type, or a failure inside the try, yields an empty string.
 */
package com.fentelio.plural_sdk.utli;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HashingAlgorithm
{

    public static String GenerateHash(String inputKey,String hashType,String urlPath) {
        String responseStr = "";
        byte[] key;
        try {
            // An odd-length key drops its last character, so "0a1" gives the single byte 0x0A.
            key = new byte[inputKey.length() / 2];

            for (int i = 0; i < inputKey.length() / 2; i++) {
                int k = i * 2;
                // A non-hex pair throws NumberFormatException, which the catch below turns into an
                // empty result.
                key[i] = (byte) Integer.parseInt(inputKey.substring(k, k + 2), 16);
            }

            if (hashType.equalsIgnoreCase("SHA256")) {
                String shaData=hmacDigest(urlPath.toString(), key, "HmacSHA256");
                System.out.println(shaData);
                responseStr = shaData;
            }
        } catch (Exception e) {
            responseStr = "";
        }

        return responseStr.toUpperCase();
    }



    private static String hmacDigest(String msg, byte[] keyString, String algo) {
        String digest = null;
        try {
            SecretKeySpec key = new SecretKeySpec(keyString, algo);
            Mac mac = Mac.getInstance(algo);
            mac.init(key);

            byte[] bytes = mac.doFinal(msg.getBytes("UTF-8"));

            StringBuffer hash = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF stops negative bytes from sign-extending, so byte -1 gives
                // "ff" rather than "ffffffff".
                String hex = Integer.toHexString(0xFF & bytes[i]);
                // Pads values below 0x10 so each byte yields exactly two hex digits, for example
                // 0x05 becomes "05".
                if (hex.length() == 1) {
                    hash.append('0');
                }
                hash.append(hex);
            }
            digest = hash.toString();
        } catch (UnsupportedEncodingException e) {
        } catch (InvalidKeyException e) {
        } catch (NoSuchAlgorithmException e) {
        }
        return digest;
    }
    /**
     * True only for non-null strings that contain at least one non-whitespace character.
     */
    public static boolean isValidString(String value)
    {
        return value != null && !"".equals(value.trim());
    }


}
