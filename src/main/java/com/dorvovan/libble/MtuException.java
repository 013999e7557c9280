/*
 * Carries a code and description to MTU callbacks; setMTU uses it with code -1 for out-of-range
 * values.
 */
package com.dorvovan.libble;

import com.clj.fastble.exception.BleException;

public class MtuException extends BleException {
    public final BleMPosManager manager;

    public MtuException(BleMPosManager manager, int code, String description) {
        super(code, description);
        this.manager = manager;
    }
}
