/*
 * Sets status to OK and stores Arrays.hashCode of the reply only when the buffer has at least one
 * byte; otherwise status stays ERROR and hash stays 0.
 */
package com.dorvovan.oaf.api.common;

import java.util.Arrays;

/**
 * <pre>
 *     desc   : 执行结果
 * </pre>
 */
public class EchoInfo extends Status {

   public int hash;

    public EchoInfo(byte[] buffer) {
        super(Status.ERROR);
        if ((buffer.length>0)){
            setStatus(Status.OK);
            hash=Arrays.hashCode(buffer);
        }
    }

    public int getHash() {
        return hash;
    }
}
