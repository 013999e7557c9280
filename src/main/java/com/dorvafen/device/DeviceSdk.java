package com.dorvafen.device;

import android.content.Context;

/**
 * Device operations that report results through the listener or callback passed in, not through a
 * return value. Only initSDK, destorySDK, setDebug and interruptCMD take none. updateAid and
 * updateRid share UpdateParamsListener, so a listener reused for both cannot tell from its type
 * alone which call finished.
 */
public interface DeviceSdk {

	/**
	 * sdk初始化
	 *
	 * @param context 应用上下文
	 */
	void initSDK(Context context);

	/**
	 * 销毁sdk
	 */
	void destorySDK();

	/**
	 * 连接设备<br/>
	 * @param name 设备名
	 * @param address 设备地址
	 * @param listener 结果监听
	 */
	void connectDevice(String name, String address,
					   ConnectDeviceListener listener);

	/**
	 * 关闭设备<br/>
	 * @param listener 结果监听
	 */
	void closeDevice(CloseDeviceListener listener);

	/**
	 * @param lin 入参
	 * @param callback 结果回调
	 */
	void displayLines(DisplayLinesRequest lin, DisplayLinesListener callback);
	/**
	 * @param isDebug 是否开启调试
	 */
	void setDebug(boolean isDebug);

	/**
	 * 更新工作密钥<br/>
	 * @param cd 密钥参数信息
	 * @param callback 更新工作密钥结果回调
	 */
	void updateWorkingKey(WorkingKeyRequest cd, UpdateWorkingKeyListener callback);

	/**
	 * 获取设备信息<br/>
	 * @param listener 设备信息回调
	 */
	void getDeviceInfo(DeviceInfoListener listener);

	/**
	 * 设备状态观察者<br/>
	 * @param deviceStatusCallback 设备状态回调
	 */
	void deviceStatusObserver(DeviceStatusListener deviceStatusCallback);

	/**
	 * 等待卡片
	 *
	 * @param request 请求参数
	 * @param callback 回调
	 */
	void startWaitingCard(StartWaitingCardRequest request, StartWaitingCardListener callback);

	/**
	 * 停止PBOC
	 *
	 * @param callback 回调
	 */
	void pbocStop(PbocStopListener callback);

	/**
	 * 输入PIN密码
	 *
	 * @param request 请求参数
	 * @param callback 回调
	 */
	void inputPin(InputPinRequest request, InputPinListener callback);

	/**
	 * 计算mac<br/>
	 *
	 * @param cd 计算数据
	 * @param listener mac计算结果回调
	 */
	void calculateMac(String cd, CalculateMacListener listener);

	/**
	 * 更新Aid<br/>
	 *
	 * @param aid aid参数列表
	 * @param callback 更新Aid结果回调
	 */
	void updateAid(String[] aid, UpdateParamsListener callback);

	/**
	 * 更新Rid<br/>
	 *
	 * @param rid rid参数列表
	 * @param callback 更新Rid结果回调
	 */
	void updateRid(String[] rid, UpdateParamsListener callback);

	/**
	 * 开始Pboc交易
	 *
	 * @param callback 开始Pboc交易结果回调
	 */
	void startPBOCReadCipherData(ReadCipherDataListener callback);

	/**
	 * 联机ic卡处理
	 *
	 * @param ic ic卡处理数据
	 * @param callback 接收ic交易结果回调
	 */
	void onLineICProcess(DataBlock ic, OnlineIcProcessListener callback);

	/**
	 * 打断当前命令<br/>
	 */
	void interruptCMD();

	/**
	 * 开始读取ic数据
	 *
	 * @param callback 结果回调
	 */
	void startPBOCReadICData(ReadIcDataListener callback);
}
