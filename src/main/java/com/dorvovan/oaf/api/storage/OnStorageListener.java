package com.dorvovan.oaf.api.storage;

/**
 * Storage operation result callback interface
 *
 */
public interface OnStorageListener {

    /**
     * Record write
     *
     * @param state refer to {@link WriteRecordResultEnum} For details of the values
     *              , please refer to the following enumeration: {@ link WriteRecordResultEnum}
     */
    void onWriteRecordResult(int state);

    /**
     * Record reading
     *
     * @param value Read data
     */
    void onReadRecordResult(byte[] value);

    /**
     * Record deleted
     *
     * @param state refer to {@link DeleteRecordResultEnum} For details of the values
     *              , please refer to the following enumeration: {@ link DeleteRecordResultEnum}
     */
    void onDeleteRecordResult(int state);
}
