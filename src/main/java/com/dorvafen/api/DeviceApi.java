package com.dorvafen.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvafen.callback.AddAidCallback;
import com.dorvafen.callback.AddPubKeyCallback;
import com.dorvafen.callback.ClearAidsCallback;
import com.dorvafen.callback.ClearPubKeyCallback;
import com.dorvafen.callback.DeviceInfoCallback;
import com.dorvafen.callback.ElectricityCallback;
import com.dorvafen.callback.EnterFirmwareUpdateCallback;
import com.dorvafen.callback.GetBatchSerialAndSnCallback;
import com.dorvafen.callback.GetDateTimeCallback;
import com.dorvafen.callback.InputPinCallback;
import com.dorvafen.callback.MacCallback;
import com.dorvafen.callback.MainKeyCallback;
import com.dorvafen.callback.OpenDeviceCallback;
import com.dorvafen.callback.OperateCallback;
import com.dorvafen.callback.QueryMainKeyCallback;
import com.dorvafen.callback.SearchDeviceCallback;
import com.dorvafen.callback.SetBatchSerialCallback;
import com.dorvafen.callback.StopPbocCallback;
import com.dorvafen.callback.UpdateFirmwareCallback;
import com.dorvafen.callback.WaitingCardCallback;
import com.dorvafen.callback.WorkKeysCallback;
import com.dorvafen.param.SwitchLogRequest;
import com.dorvafen.request.BatchInfo;
import com.dorvafen.request.ConnectRequest;
import com.dorvafen.request.KeyLoadInfo;
import com.dorvafen.request.WaitingCardRequest;
import com.dorvafen.request.WorkKeyInfo;

/**
 * Device operations whose results arrive on the callback passed in. All reference parameters are
 * marked NonNull, and startSearchDevice marks its primitive time argument the same way.
 */
public interface DeviceApi {

    /**
     * 添加aid
     *
     * @param aidInfo     配置信息
     * @param addAidCallBack aid添加回调
     */
    void addAid(@NonNull String aidInfo, @NonNull AddAidCallback addAidCallBack);

    /**
     * 添加公钥 添加公钥接口
     *
     * @param publicKeyInfo  公钥信息
     * @param publicKeyLoadCallBack 添加公钥回调
     */
    void addPubKey(@NonNull String publicKeyInfo, @NonNull AddPubKeyCallback publicKeyLoadCallBack);

    /**
     * @param mDeviceInfo      提供连接信息
     * @param openDeviceCallBack 设备开启回调
     *                           打开设备接口
     */
    void openDevice(@NonNull ConnectRequest mDeviceInfo, @NonNull OpenDeviceCallback openDeviceCallBack);

    /**
     * @param waitingCard      必要参数提供
     * @param waitingCardCallBack 等待卡片回调
     *                           等待卡片接口
     */
    void waitingCard(@NonNull WaitingCardRequest waitingCard, @NonNull WaitingCardCallback waitingCardCallBack);

    /**
     * 终止pboc接口
     */
    void stopPBOC(@NonNull StopPbocCallback stopPbocCallBack);

    /**
     * 关闭设备接口
     */
    void closeDevice();

    /**
     * 输入密码
     */
    void inputPin(@NonNull KeyLoadInfo keyLoadInfo, @NonNull InputPinCallback inputPinCallBack);


    /**
     * mac计算
     */
    void calculateMac(@NonNull String dukptParam, @NonNull MacCallback macCallBack);


    /**
     * 取消命令
     */
    void cancelCMD(@NonNull OperateCallback operateCallback);

    /**
     * 下载主密钥接口
     */
    void loadMainKey(@NonNull String mainKeyText, @NonNull MainKeyCallback mainKeyCallBack);

    /**
     * 下载工作密钥接口
     */
    void loadWorkKeyMacKey(@NonNull WorkKeyInfo workKeyInfo, @NonNull WorkKeysCallback workKeysCallBack);

    /**
     * 获取主密钥信息
     */
    void querryMainKeyInfo(@NonNull QueryMainKeyCallback querryKeyCallBack);

    /**
     * 获取设备信息
     */
    void getDeviceInfo(@NonNull DeviceInfoCallback deviceInfoCallBack);

    /**
     * 获取设备电量
     */
    void getDeviceElectricity(@NonNull ElectricityCallback electricityCallBack);

    /**
     * 开始搜索设备接口
     */
    void startSearchDevice(@NonNull SearchDeviceCallback callback, @NonNull long time);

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
    void updateFirmware(@NonNull String filePath, @NonNull UpdateFirmwareCallback upgradeDevice);

    /**
     * Counterpart of addAid; the outcome is reported on delAidCallBack.
     */
    void clearAids(@NonNull ClearAidsCallback delAidCallBack);

    /**
     * Counterpart of addPubKey; the outcome is reported on delPubKeyCallBack.
     */
    void clearPubKey(@NonNull ClearPubKeyCallback delPubKeyCallBack);

    /**
     * Returns its value directly, unlike most methods here, which answer through a callback.
     */
    String getLibVersion();

    /**
     * 是否连接到设备
     */

    boolean isConnectToDevice();

    /**
     * The date and time come back through the callback, not as a return value.
     */
    void getDateTime(@NonNull GetDateTimeCallback getDateTimeCallBack);

    /**
     * Takes only a callback; updateFirmware is the separate call that takes a file path.
     */
    void enterFirmwareUpdateMode(@NonNull EnterFirmwareUpdateCallback enterFirmwareUpdateCallBack);

    /**
     * Pairs with getBatchSerialAndSn, which reads the batch and serial values back.
     */
    void setBatchNoAndSerialNo(@NonNull BatchInfo batchInfo, @NonNull SetBatchSerialCallback setBatchSerialCallBack);

    void getBatchSerialAndSn(@NonNull GetBatchSerialAndSnCallback getBatchSerialAndSnCallBack);

    /**
     * 切换日志打印
     */
    void switchLog(@NonNull SwitchLogRequest switchLogRequest);
    /**
     * An instance method on the interface itself, so a DeviceApi object must already exist before
     * it can be called.
     */
    DeviceApi getInstance(@NonNull Context context);
}
