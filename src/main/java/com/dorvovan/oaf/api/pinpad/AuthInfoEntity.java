/*
 * Reduces an authentication reply to a status. A null or empty reply, or one whose first byte is
 * non-zero, gives ERROR, and a first byte of 0 gives OK. Only the status is derived from the reply
 * bytes.
 */
package com.dorvovan.oaf.api.pinpad;

import com.dorvovan.oaf.api.common.StatusEntity;

public class AuthInfoEntity extends StatusEntity {

    /**
     * 认真信息
     */
    public byte[] authData;



    /**
     *
     * @return 认真信息
     */
    public byte[] getAuthdata() {
        return authData;
    }


    /**
     *
     * @return mac值
     */
    public byte[] getMacdata() {
        return macData;
    }


    /**
     * mac值
     */
    public byte[] macData;

    public AuthInfoEntity(byte[] result) {
        super(OK);
        if ((result == null) || (result.length == 0)) {
            this.setStatus(ERROR);
        } else {
            if (result[0] != 0) {
                this.setStatus(ERROR);
            } else {
                this.setStatus(OK);
            }
        }
    }
}
