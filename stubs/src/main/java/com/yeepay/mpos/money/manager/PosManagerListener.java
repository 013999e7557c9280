// Stand-in for the Yeepay mPOS money SDK (com.yeepay.mpos.money.manager), which no registry
// serves: the events a card-reader manager reports to the app.
package com.yeepay.mpos.money.manager;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import java.util.Map;

public interface PosManagerListener {
    void onDeviceListRefresh(List<BluetoothDevice> devices);

    void onDeviceConnected();

    void onDeviceConnectedFailed();

    void onDeviceDisconnected();

    void onReturnCardInfo(Map<String, String> cardInfo);

    void onDetectedCard(int cardType);

    void onReturnDeviceInfo(Map<String, String> deviceInfo);

    void onWaitingForCardSwipe();

    void onTimeout();

    void onError(int errorCode);

    void onNeedInsertICCard();

    void onEncryptPin(String pinBlock);

    void onPinMac(String mac, String macRandom);

    void onPressCancelKey();

    void onEncryptionData(String terminalType, String snNumber, String randomFactor, String result, String appVersion);

    void onBatteryElectricity(String battery);

    void onDevQrcode(boolean shown);

    void onBackMposHome(boolean done);

    void onPBOCSecondResult(String result);

    void onUpdateMasterKey(boolean success);

    void onUpdateWorkingKey(boolean success);
}
