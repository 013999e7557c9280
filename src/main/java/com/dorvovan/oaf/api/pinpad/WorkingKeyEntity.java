package com.dorvovan.oaf.api.pinpad;

/**
 * A working key to load under a master key: the master key index (-1 to leave it out), the key
 * type, the DES mode, the encrypted key and its check value.
 */
public class WorkingKeyEntity {
    public int mKeyIndex;
    public WorkKeyTypeEnum wKeyType;
    public DesAlgorithmModeEnum desAlgMode;
    public byte[] data;
    public byte[] checkValue;

    public WorkingKeyEntity(int mKeyIndex, WorkKeyTypeEnum wKeyType, DesAlgorithmModeEnum desAlgMode,
                            byte[] data, byte[] checkValue) {
        this.mKeyIndex = mKeyIndex;
        this.wKeyType = wKeyType;
        this.desAlgMode = desAlgMode;
        this.data = data;
        this.checkValue = checkValue;
    }

    public int getmKeyIndex() {
        return mKeyIndex;
    }

    public WorkKeyTypeEnum getwKeyType() {
        return wKeyType;
    }

    public DesAlgorithmModeEnum getDesAlgMode() {
        return desAlgMode;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getCheckValue() {
        return checkValue;
    }
}
