/*
 * Wraps raw card-state bytes as given; an empty array sets the status to ERROR, but the array is
 * still stored.
 */
package com.dorvovan.oaf.api.iccard;

import com.dorvovan.oaf.api.common.StatusEntity;

/**
 * 卡状态
 */
public class ICCardStateEntity extends StatusEntity {

    public byte[] stateData;

    /**
     * 卡状态
     */
    public ICCardStateEntity(byte[] stateData) {
        super(OK);
        if (stateData.length == 0) {
            this.setStatus(ERROR);
        }
        this.stateData = stateData;
    }


    public byte[] getState() {
        return stateData;
    }

}
