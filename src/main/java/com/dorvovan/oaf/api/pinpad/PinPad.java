package com.dorvovan.oaf.api.pinpad;

import java.util.List;

/**
 * PinPad is used to get Pin data, encrypcy/decrepted and so on.
 *{@link #inputPin(PinPadEntity, int, String, OnInputPinListener)}
 *     input pin
 *{@link #dukptEncrypt(int, DukptKeyModeEnum, byte[], DukptAlgorithmModeEnum, byte[], OnDukptEncryptListener)}
 *     Dukpt key load and DUKPT encryption
 *{@link #desByWKey(EncryptionEntity, OnDesByWKeyListener)}
 *     3DESand DES encryption
 *{@link #calculateMAC(int, MacTypeEnum, byte[], OnCalculateMACListener)}
 *     MAC calculating
 *{@link #inputAmount(PinPadEntity, int, OnInputAmountListener)}
 *     input amount
 *{@link #inputText(PinPadEntity, OnInputTextListener)}
 *     input text
 *{@link #loadEncMasterKey(MasterKeyEntity, OnPinPadListener)}
 *     load Master Key Encrypt by Master Key
 *{@link #loadWorkingKey(int, List, OnPinPadListener)}
 *     load working Key data
 *{@link #loadMasterKey(int, int, byte[], OnPinPadListener)}
 *     load Master Key
 *
 *{@link #dukptKsnIncrease(int)}
 *     OSPService.Ksn increase
 *{@link #dukptCurrentKsn(int, OnDukptCurrentKsnListener)}
 *     get current ksn from chipset
 *{@link #dukptInjectKey(int, byte[], OnDukptInjectKeyListener)}
 *     Dukpt Key Inject
 *{@link #getRSAPublicKey(OnGetRSAPublicKeyListener)}
 *     get RSA public key
 *{@link #getDeviceTwentyOneInfo(String, OnGetDeviceKSNListener)}
 *     get device id & serial number & ksn & app version
 *{@link #deviceAuth(String)}
 *     device auth
 */
public interface PinPad {
    /**
     * Supporting various scenarios such as inputting a PIN with default interface
     * 使用该方法会触发pinpad输入，输入的结果主要包含输入类型，长度和密文等信息<br>
     * 变长密码直接回车超时时间未输入为bypass密码<br>
     * @param entity displayModeEnum（hide or show）,input timeout,linenumber
     * @param cardKeyIndex dukpt key index, usually this parameter is setted as 0.
     * @param cardNo
     * Touchscreen' key inputting is imitated, no other UI display, default layout.
     * @param listener {@link OnInputPinListener}
     */
    void inputPin(PinPadEntity entity, int cardKeyIndex, String cardNo, OnInputPinListener listener);

    /**
     * use dukpt algorithm encrypt data
     *
     * @param keyIndex key index
     * @param keyMode dukpt key mode{@link DukptKeyModeEnum}
     * @param keyParam key encrypt parameter
     * @param algorithmMode algorithm mode {@link DukptAlgorithmModeEnum}
     * @param data encrypt data
     * @param listener encrpt result listener
     * @see DukptAlgorithmModeEnum for details
     * @see DukptKeyModeEnum for details
     */
    void dukptEncrypt(int keyIndex, DukptKeyModeEnum keyMode, byte[] keyParam, DukptAlgorithmModeEnum algorithmMode, byte[] data, OnDukptEncryptListener listener);

    /**
     * data encryption by work key
     * @param encryptionEntity data encryption entity
     * @param listener encryption listener
     */
    void desByWKey(EncryptionEntity encryptionEntity, OnDesByWKeyListener listener);

    /**
     * mac computing result
     * @param keyIndex key index
     * @param type type {@link MacTypeEnum}
     * @param data computing data
     * @param listener computing mac listener
     * @see MacTypeEnum for details.
     */
    void calculateMAC(int keyIndex, MacTypeEnum type, byte[] data, OnCalculateMACListener listener);

    /**
     * Supporting various scenarios such as inputting a amount with default interface
     * 使用该方法会触发pinpad输入，输入的结果主要包含输入类型，金额等信息
     * 输入金额为长度为0会返回错误按钮,没有输入待按键超时则为取消
     * @param entity displayModeEnum（hide or show）,input timeout,linenumber
     * @param tag tag
     * @param listener {@link OnInputAmountListener}
     */
    void inputAmount(PinPadEntity entity, int tag, OnInputAmountListener listener);
    /**
     *用户输入
     *使用该方法会触发pinpad输入，输入的结果主要包含输入类型，长度和密文等信息
     *变长密码直接回车超时时间未输入为bypass密码
     * @param entity displayModeEnum（hide or show）,input timeout,linenumber
     * @param listener {@link OnInputTextListener}
     */
    void inputText(PinPadEntity entity, OnInputTextListener listener);
    /**
     * load master key and MACK、PINK and so on..
     *
     * @param keyData master key
     * @param listener {@link OnPinPadListener#onLoadEncryptMKey(int)}
     */
    void loadEncMasterKey(MasterKeyEntity keyData, OnPinPadListener listener);

    /**
     * load working key and MACK、PINK and so on..
     *
     * @param mKeyIndex master key Index
     * @param workingKeyList WorkingKeyEntity  shoud not exceed 3{@link WorkingKeyEntity}
     * @param listener {@link OnPinPadListener#onLoadWorkingKey(int)}
     */
    void loadWorkingKey(int mKeyIndex, List<WorkingKeyEntity> workingKeyList, OnPinPadListener listener);

    /**
     * load master key and MACK、PINK and so on..
     * @param mKeyType master key Index
     * @param iap maybe key index
     * @param data master key data
     * @param listener {@link OnPinPadListener#onLoadMasterKey(int)}
     */
    void loadMasterKey(int mKeyType, int iap, byte[] data, OnPinPadListener listener);

    /**
     * KSN increase
     * @param keyIndex KSN Index
     */
    void dukptKsnIncrease(int keyIndex);

    /**
     * get current key ksn
     * @param keyIndex ospService ksn index
     * @param listener @{@link OnDukptCurrentKsnListener}
     */
    void dukptCurrentKsn(int keyIndex, OnDukptCurrentKsnListener listener);

    /**
     * UBTS load ksn and inject key
     * @param keyIndex ospService key index
     * @param ksn ospService key ksn
     * @param listener @{@link OnDukptInjectKeyListener}
     */
    void dukptInjectKey(int keyIndex, byte[] ksn, OnDukptInjectKeyListener listener);

    /**
     * get RSA Public key
     * @param listener {@link OnGetRSAPublicKeyListener}
     */
    void getRSAPublicKey(OnGetRSAPublicKeyListener listener);

    /**
     * get data corresponding to domain 21 and ksn
     * @param ksnIndex KSN Index
     * @param listener 数据监听
     */
    void getDeviceTwentyOneInfo(String ksnIndex, OnGetDeviceKSNListener listener);

    /**
     * device authentication
     * @param authData 授权数据
     */
    void deviceAuth(String authData);

    /**Encrypt or decrepted by Master Key
     *
     * Plaintext and ciphertext must be multiples of 8 bytes
     * for data encryption with master key
     * @param encryptionEntity encryption data pack
     * @param listener          encryption Listener
     * @see OnEncryptionListener#onEncryptByMKey(byte[])
     * @see OnEncryptionListener#onDescryByMkeyFail(int)
     */
    @Deprecated
    void encryptByMKey(EncryptionEntity encryptionEntity, OnEncryptionListener listener);

}
