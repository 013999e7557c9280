/*
 * Chooses whether the DUKPT request key or response key is used.
 */
package com.dorvovan.oaf.api.pinpad;

public enum DukptKeyModeEnum {
    /**
     * 请求密钥
     */
    REQUEST,
    /**
     * 响应密钥
     */
    RESPONSE
}
