package com.dorvovan.oaf.api.pinpad;

/**
 * {@link PinPad#loadEncMasterKey(MasterKeyEntity, OnPinPadListener)}
 * {@link PinPad#loadMasterKey(int, int, byte[], OnPinPadListener)}
 * {@link PinPad#loadWorkingKey(int, List, OnPinPadListener)}
 * callback listener
 * 密钥注入之后的状态回调
 * @see OnLoadKeyResultEnum
 */
public interface OnPinPadListener {
    /**
     * success:
     *  {@link OnLoadKeyResultEnum#SUCCESS}
     *
     * fail：
     *  {@link OnLoadKeyResultEnum#ALGORITHM_NOTSUPPORT}
     *  {@link OnLoadKeyResultEnum#KEY_NOT_EXIST}
     *  {@link OnLoadKeyResultEnum#PARAMETER_ERROR}
     *  {@link OnLoadKeyResultEnum#OTHER_ERROR}
     * @param result 0-Success，other-Fail(eg: {@link OnLoadKeyResultEnum})
     **/
    void onLoadMasterKey(int result);

    /**
     * dited callback see{@link OnPinPadListener#onLoadMasterKey(int)}
     * @param result 0-Success，other-Fail(eg: {@link OnLoadKeyResultEnum})
     **/
    void onLoadEncryptMKey(int result);

    /**
     * dited callback see{@link OnPinPadListener#onLoadMasterKey(int)}
     * @param result 0-Success，other-Fail(eg: {@link OnLoadKeyResultEnum})
     **/
    void onLoadWorkingKey(int result);

}
