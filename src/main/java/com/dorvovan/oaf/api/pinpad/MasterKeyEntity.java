package com.dorvovan.oaf.api.pinpad;

/**
 * Master Key loading{@link PinPad#loadEncMasterKey(MasterKeyEntity, OnPinPadListener)}.
 * */
public class MasterKeyEntity {

    /**
     * Index of the master key being loaded; it is kept apart from keyIndex, the index of the key
     * that encrypts it.
     */
    public int mKeyIndex;
    public DesAlgorithmModeEnum encAlgorithmModeEnum;
    /**
     * Index of the master key used to decrypt data, as opposed to mKeyIndex, the slot being
     * loaded.
     */
    public int keyIndex;
    public DesAlgorithmModeEnum desAlgorithmModeEnum;
    public byte[] data;
    public byte[] checkValue;

    /**new instance
     * @param mKeyIndex MasterKeyIndex
     * @param encAlgorithmModeEnum algorithm mode{@link DesAlgorithmModeEnum}
     * @param keyIndex  Master Key Encrypt Master Key Index number
     * @param desAlgorithmModeEnum algorithm mode{@link DesAlgorithmModeEnum}
     * @param data Master Key encrypted data
     * @param checkValue check data
     * */
    public MasterKeyEntity(int mKeyIndex,
                           DesAlgorithmModeEnum encAlgorithmModeEnum,
                           int keyIndex,
                           DesAlgorithmModeEnum desAlgorithmModeEnum,
                           byte[] data,
                           byte[] checkValue) {
        this.mKeyIndex = mKeyIndex;
        this.encAlgorithmModeEnum = encAlgorithmModeEnum;
        this.keyIndex = keyIndex;
        this.desAlgorithmModeEnum = desAlgorithmModeEnum;
        // Both arrays are stored as given, so later changes by the caller show through the
        // getters.
        this.data = data;
        this.checkValue = checkValue;
    }

    public byte[] getCheckValue() {
        return checkValue;
    }

    public byte[] getData() {
        return data;
    }

    public DesAlgorithmModeEnum getDesAlgorithmModeEnum() {
        return desAlgorithmModeEnum;
    }

    public DesAlgorithmModeEnum getEncAlgorithmModeEnum() {
        return encAlgorithmModeEnum;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public int getmKeyIndex() {
        return mKeyIndex;
    }
}
