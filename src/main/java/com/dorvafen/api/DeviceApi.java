/*
 * Declares the operations an application uses to drive a card reader device: connecting and
 * searching, loading AIDs, public keys and master and work keys, waiting for a card, PIN entry,
 * MAC calculation, firmware updates and device queries. Of the 27 methods, 21 return void and hand
 * their outcome to the listener passed with the request, so results arrive through callbacks
 * rather than return values. Only getLibVersion, isConnectToDevice and getInstance return a value
 * directly.
 */
package com.dorvafen.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvafen.listener.AddAidListener;
import com.dorvafen.listener.AddPubKeyListener;
import com.dorvafen.listener.ClearAidsListener;
import com.dorvafen.listener.ClearPubKeyListener;
import com.dorvafen.listener.GetDeviceInfoListener;
import com.dorvafen.listener.GetDeviceElectricityListener;
import com.dorvafen.listener.EnterFirmwareUpdateModeListener;
import com.dorvafen.listener.GetBatchSerialAndSnListener;
import com.dorvafen.listener.GetDateTimeListener;
import com.dorvafen.listener.InputPinListener;
import com.dorvafen.listener.CalcMacListener;
import com.dorvafen.listener.LoadMainKeyListener;
import com.dorvafen.listener.OpenDeviceListener;
import com.dorvafen.listener.CancelCmdListener;
import com.dorvafen.listener.QueryMainKeyInfoListener;
import com.dorvafen.listener.DeviceSearchListener;
import com.dorvafen.listener.SetBatchNoAndSerialNoListener;
import com.dorvafen.listener.StopPbocListener;
import com.dorvafen.listener.UpdateFirmwareListener;
import com.dorvafen.listener.WaitingCardListener;
import com.dorvafen.listener.LoadWorkKeyListener;
import com.dorvafen.data.BatchInfo;
import com.dorvafen.data.DeviceConnectInfo;
import com.dorvafen.data.PinInputRequest;
import com.dorvafen.data.WaitingCardRequest;
import com.dorvafen.data.WorkKeyData;
import com.dorvafen.enums.LogSwitch;

/**
 * As an interface it keeps no state and fixes no order of calls; which calls need an open device
 * is decided by the implementation.
 */
public interface DeviceApi {

    /**
     * 添加aid
     *
     * @param aidInfo     配置信息
     * @param addAidCallBack aid添加回调
     */
    void addAid(@NonNull String aidInfo, @NonNull AddAidListener addAidCallBack);

    /**
     * 添加公钥 添加公钥接口
     *
     * @param publicKeyInfo  公钥信息
     * @param publicKeyLoadCallBack 添加公钥回调
     */
    void addPubKey(@NonNull String publicKeyInfo, @NonNull AddPubKeyListener publicKeyLoadCallBack);

    /**
     * @param mDeviceInfo      提供连接信息
     * @param openDeviceCallBack 设备开启回调
     *                           打开设备接口
     */
    void openDevice(@NonNull DeviceConnectInfo mDeviceInfo, @NonNull OpenDeviceListener openDeviceCallBack);

    /**
     * @param waitingCard      必要参数提供
     * @param waitingCardCallBack 等待卡片回调
     *                           等待卡片接口
     */
    void waitingCard(@NonNull WaitingCardRequest waitingCard, @NonNull WaitingCardListener waitingCardCallBack);

    /**
     * 终止pboc接口
     */
    void stopPBOC(@NonNull StopPbocListener stopPbocCallBack);

    /**
     * 关闭设备接口
     */
    void closeDevice();

    /**
     * 输入密码
     */
    void inputPin(@NonNull PinInputRequest keyLoadInfo, @NonNull InputPinListener inputPinCallBack);


    /**
     * mac计算
     */
    void calculateMac(@NonNull String dukptParam, @NonNull CalcMacListener macCallBack);


    /**
     * 取消命令
     */
    void cancelCMD(@NonNull CancelCmdListener operateCallback);

    /**
     * 下载主密钥接口
     */
    void loadMainKey(@NonNull String mainKeyText, @NonNull LoadMainKeyListener mainKeyCallBack);

    /**
     * 下载工作密钥接口
     */
    void loadWorkKeyMacKey(@NonNull WorkKeyData workKeyInfo, @NonNull LoadWorkKeyListener workKeysCallBack);

    /**
     * 获取主密钥信息
     */
    void querryMainKeyInfo(@NonNull QueryMainKeyInfoListener querryKeyCallBack);

    /**
     * 获取设备信息
     */
    void getDeviceInfo(@NonNull GetDeviceInfoListener deviceInfoCallBack);

    /**
     * 获取设备电量
     */
    void getDeviceElectricity(@NonNull GetDeviceElectricityListener electricityCallBack);

    /**
     * 开始搜索设备接口
     */
    void startSearchDevice(@NonNull DeviceSearchListener callback, @NonNull long time);

    /**
     * 停止搜索接口
     */
    void stopSearchDevice();

    /**
     * 升级接口
     *
     * @param filePath      文件路径
     * @param upgradeDevice 回调接口
     */
    void updateFirmware(@NonNull String filePath, @NonNull UpdateFirmwareListener upgradeDevice);

    /**
     * Clears the AID configuration; like addAid, it reports success or failure only through the
     * given listener.
     */
    void clearAids(@NonNull ClearAidsListener delAidCallBack);

    /**
     * Clears the loaded public keys; the outcome comes back through the listener, not a return
     * value.
     */
    void clearPubKey(@NonNull ClearPubKeyListener delPubKeyCallBack);

    /**
     * Returns its value directly instead of through a listener.
     */
    String getLibVersion();

    /**
     * 是否连接到设备
     */

    boolean isConnectToDevice();

    /**
     * Reads the device date and time; the value is delivered in the listener callback.
     */
    void getDateTime(@NonNull GetDateTimeListener getDateTimeCallBack);

    /**
     * Asks the device to switch into firmware update mode, with the result reported through the
     * listener.
     */
    void enterFirmwareUpdateMode(@NonNull EnterFirmwareUpdateModeListener enterFirmwareUpdateCallBack);

    /**
     * Writes the batch and serial numbers carried in the BatchInfo; getBatchSerialAndSn is the
     * matching read.
     */
    void setBatchNoAndSerialNo(@NonNull BatchInfo batchInfo, @NonNull SetBatchNoAndSerialNoListener setBatchSerialCallBack);

    /**
     * Reads back the batch number, serial and SN, delivered through the listener.
     */
    void getBatchSerialAndSn(@NonNull GetBatchSerialAndSnListener getBatchSerialAndSnCallBack);

    /**
     * 切换日志打印
     */
    void switchLog(@NonNull LogSwitch switchLogRequest);
    /**
     * Returns a DeviceApi for the given Android Context; being a non-static interface method, it
     * is called on an existing implementation.
     */
    DeviceApi getInstance(@NonNull Context context);
}
