package com.dorvovan.oaf.api.storage;

/**
 * Storage module operation interface
 *
 */
public interface Storage {

    /**
     * Record write
     *
     * @param index  Index position
     * @param value  Written entity
     * @param onStorageListener Callback after recording write is complete
     * @see OnStorageListener#onWriteRecordResult(int)
     * The enumeration refer to {@link WriteRecordResultEnum} For details of the values
     * , please refer to the following enumeration: {@ link WriteRecordResultEnum}
     */
    void writeRecord(int index, byte[] value, OnStorageListener onStorageListener);

    /**
     * Record reading
     *
     * @param index  Index position
     * @param onStorageListener Callback to callback when record reading is complete
     * @see OnStorageListener#onReadRecordResult(byte[])
     * The value read from out when the callback method is executed.
     */
    void readRecord(int index, OnStorageListener onStorageListener);

    /**
     * Delete a single record
     *
     * @param index  Index position
     * @param onStorageListener Callback to callback when record deletion is complete
     * @see OnStorageListener#onDeleteRecordResult(int)
     * The enumeration refer to {@link DeleteRecordResultEnum} For details of the values
     * , please refer to the following enumeration: {@ link DeleteRecordResultEnum}
     */
    void deleteOneRecord(int index, OnStorageListener onStorageListener);

    /**
     * Delete all records
     *
     * @param onStorageListener Callback to callback when deletion of all records is complete
     * @see OnStorageListener#onDeleteRecordResult(int)
     * The enumeration refer to {@link DeleteRecordResultEnum} For details of the values
     * , please refer to the following enumeration: {@ link DeleteRecordResultEnum}
     */
    void deleteAllRecord(OnStorageListener onStorageListener);
}
