/*
 * Direction of a DES operation: encryption or decryption.
 */
package com.dorvovan.oaf.api.pinpad;

public enum DesModeEnum {
    /**
     * 加密
     */
    ENCRYPT,
    /**
     * 解密
     */
    DECRYPT
}
