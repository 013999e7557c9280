/*
 * Bundles the parameters of one DES operation: direction, algorithm, work key type and index,
 * initial vector and data. The getters just expose the public fields.
 */
package com.dorvovan.oaf.api.pinpad;

public class EncryptionEntity {
    public DesModeEnum desMode;
    public DesAlgorithmModeEnum desAlgorithmMode;
    public WorkKeyTypeEnum workKeyType;
    public int keyIndex;
    public byte[] initVector;
    public byte[] data;

    public byte[] getData() {
        return data;
    }

    public DesAlgorithmModeEnum getDesAlgorithmModeEnum() {
        return desAlgorithmMode;
    }

    public DesModeEnum getDesModeEnum() {
        return desMode;
    }

    public byte[] getInitVector() {
        return initVector;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public WorkKeyTypeEnum getwKeyType() {
        return workKeyType;
    }

    /**
     * Stores the caller's arrays by reference, so later changes the caller makes to them show
     * through.
     */
    public EncryptionEntity(DesModeEnum desMode,
                            DesAlgorithmModeEnum desAlgorithm, WorkKeyTypeEnum wKeyType,
                            int keyIndex, byte[] initVector, byte[] data) {
        this.desMode = desMode;
        this.desAlgorithmMode = desAlgorithm;
        this.workKeyType = wKeyType;
        this.keyIndex = keyIndex;
        this.initVector = initVector;
        this.data = data;

    }

    /**
     * Short form for key index, algorithm and data only; desMode, workKeyType and initVector stay
     * null, so callers reading them must handle that.
     */
    public EncryptionEntity(int keyIndex,
                            DesAlgorithmModeEnum desAlgorithm, byte[] data) {
        this.desAlgorithmMode = desAlgorithm;
        this.keyIndex = keyIndex;
        this.data = data;
    }

}
