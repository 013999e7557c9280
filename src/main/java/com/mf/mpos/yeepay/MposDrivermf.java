/*
 * Opens a terminal link through Controler, either over Bluetooth by address or over BLE with an
 * empty address. Each successful link is wrapped in a new MposDevicemf and handed to the caller's
 * listener. The latest listener is kept so that Controler's static plug-out callback, installed by
 * the constructor, can call its closed(). A second driver therefore replaces the first one's hook.
 * test shows the calling sequence with a listener whose card callbacks only format text, plus
 * helpers that read and write a fixed set of parameters.
 */
package com.mf.mpos.yeepay;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.util.Misc;
import com.mf.yeepay.mpos.support.DeviceParamter;
import com.mf.yeepay.mpos.support.MposCardInfo;
import com.mf.yeepay.mpos.support.MposCardListener;
import com.mf.yeepay.mpos.support.MposDevice;
import com.mf.yeepay.mpos.support.MposDeviceEventListener;
import com.mf.yeepay.mpos.support.MposDriver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MposDrivermf implements MposDriver
{
    private static String TAG = "MposDrivermf";


    /**
     * The device from the last successful connection. It is replaced on the next success and kept
     * when a connection fails.
     */
    private MposDevice current = null;

    /**
     * Builds a driver and connects to a fixed address. The success and fail callbacks are empty,
     * so nothing further happens after the connection attempt.
     */
    public static void test(Context cxt)
    {
        MposDrivermf driver = new MposDrivermf(cxt);

        driver.connectionDevice("CA:41:96:6D:84:15", new MposDeviceEventListener()
        {

            // Card listener held as a field of the anonymous device listener. Only readCardSuccess
            // has a body.
            MposCardListener carlistener = new MposCardListener()
            {
                @Override
                public void cancelPinInput()
                {
                }

                @Override
                public void cancelReadCard()
                {
                }

                @Override
                public void emvSecondIssuanceSuccess(MposCardInfo info)
                {

                }

                @Override
                public void failReadCard()
                {
                }

                @Override
                public void inputPinSuccess(MposCardInfo info)
                {

                }

                @Override
                public void notifyPinInput()
                {

                }

                @Override
                public void notifyReadCard()
                {

                }

                @Override
                public void readCardSuccess(MposCardInfo info)
                {
                    // the card data lines are only built, never written out
                    String line;
                    // Each assignment overwrites line. Binary fields such as tag 55, the AID, TVR,
                    // TSI and TC go through hex2asc, while track data goes through BytesToStr.
                    line = "isICCard:" + info.isICCard();
                    line = "getAccount:" + info.getAccount();
                    line = "getIcTag55Data:" + Misc.hex2asc(info.getIcTag55Data());
                    line = "getTrack1Data:" + Misc.BytesToStr(info.getTrack1Data());
                    line = "getTrack2Data:" + Misc.BytesToStr(info.getTrack2Data());
                    line = "getTrack3Data:" + Misc.BytesToStr(info.getTrack3Data());
                    line = "getIcAID:" + Misc.hex2asc(info.getIcAID());
                    line = "getIcAPPNM:" + info.getIcAPPNM();
                    {
                        line = "getAccount:" + info.getAccount();
                        line = "getIcAID:" + Misc.hex2asc(info.getIcAID());
                        line = "getIcAPPLAB:" + info.getIcAPPLAB();
                        line = "getIcAPPNM:" + info.getIcAPPNM();
                        line = "getIcATC:" + Misc.hex2asc(info.getIcATC());
                        line = "getIcCardExpDate:" + info.getIcCardExpDate();
                        line = "getIcCardSeqNumber:" + info.getIcCardSeqNumber();
                        line = "getIcTVR:" + Misc.hex2asc(info.getIcTVR());
                        line = "getIcTSI:" + Misc.hex2asc(info.getIcTSI());
                        line = "getIcTC:" + Misc.hex2asc(info.getIcTC());
                    }
                }
            };

            @Override
            public void closed()
            {

            }

            // Requests all 24 listed parameters in a single getParameters call and returns the map
            // as the device gives it. The loop only formats each entry into a local string.
            public Map<DeviceParamter, String> readall(MposDevice current)
            {
                List<DeviceParamter> sibr = new ArrayList<DeviceParamter>();

                sibr.add(DeviceParamter.DeviceParamTrmnlNo);
                sibr.add(DeviceParamter.DeviceParamMerchNo);
                sibr.add(DeviceParamter.DeviceParamBatchNo);
                sibr.add(DeviceParamter.DeviceParamFlowNo);
                sibr.add(DeviceParamter.DeviceParamSignFlag);
                sibr.add(DeviceParamter.DeviceParamSettleFlag);
                sibr.add(DeviceParamter.DeviceParamParamterVersion);
                sibr.add(DeviceParamter.DeviceParamParamterTaskId);
                sibr.add(DeviceParamter.DeviceParamSoftVersion);
                sibr.add(DeviceParamter.DeviceParamSoftTaskId);
                sibr.add(DeviceParamter.DeviceParamMerchNm);
                sibr.add(DeviceParamter.DeviceParamDebitTotalAmount);
                sibr.add(DeviceParamter.DeviceParamDebitTotalCount);
                sibr.add(DeviceParamter.DeviceParamCreditTotalAmount);
                sibr.add(DeviceParamter.DeviceParamCreditTotalCount);
                sibr.add(DeviceParamter.DeviceParamSignedDate);
                sibr.add(DeviceParamter.DeviceParamLastOrderPrintStatus);

                sibr.add(DeviceParamter.DeviceParamMerchCode);
                sibr.add(DeviceParamter.DeviceParamUpadteUrl);
                sibr.add(DeviceParamter.DeviceParamUnconfirmRecord);
                sibr.add(DeviceParamter.DeviceParamTmsFlag);
                sibr.add(DeviceParamter.DeviceParamPosYear);
                sibr.add(DeviceParamter.DeviceParamPosDate);
                sibr.add(DeviceParamter.DeviceParamPosSN);


                Map<DeviceParamter, String> result = current.getParameters(sibr);

                for (Map.Entry<DeviceParamter, String> entry : result.entrySet())
                {
                    String line = entry.getKey().name() + " : " + entry.getValue();
                }
                return result;
            }

            public void writeall(MposDevice current, Map<DeviceParamter, String> params)
            {
                // Fills the caller's map with sample values, overwriting any existing keys, then
                // writes them all in one addParameters call. The map passed in must therefore be
                // mutable.
                params.put(DeviceParamter.DeviceParamTrmnlNo, "12345678");
                params.put(DeviceParamter.DeviceParamMerchNo, "12345中文678");
                params.put(DeviceParamter.DeviceParamBatchNo, "654321");
                params.put(DeviceParamter.DeviceParamFlowNo, "1234567");
                params.put(DeviceParamter.DeviceParamSignFlag, "1");
                params.put(DeviceParamter.DeviceParamSettleFlag, "2");
                params.put(DeviceParamter.DeviceParamParamterVersion, "ParamterVersion");
                params.put(DeviceParamter.DeviceParamParamterTaskId, "6666");
                params.put(DeviceParamter.DeviceParamSoftVersion, "111");
                params.put(DeviceParamter.DeviceParamSoftTaskId, "2222");

                params.put(DeviceParamter.DeviceParamMerchNm, "60的方式的发送到发送到发送到分手费");
                params.put(DeviceParamter.DeviceParamDebitTotalAmount, "11111");// 借记卡交易总金额
                params.put(DeviceParamter.DeviceParamDebitTotalCount, "22222");// 借记卡交易总笔数
                params.put(DeviceParamter.DeviceParamCreditTotalAmount, "33333");// 信用卡交易总金额
                params.put(DeviceParamter.DeviceParamCreditTotalCount, "44444");// 信用卡交易总笔数
                params.put(DeviceParamter.DeviceParamSignedDate, "20150302012014");// 上次签到日期
                params.put(DeviceParamter.DeviceParamLastOrderPrintStatus, "3");// 上次签购单打印状态

                params.put(DeviceParamter.DeviceParamMerchCode, "01234567890");

                params.put(DeviceParamter.DeviceParamUpadteUrl, "DeviceParamUpadteUrl");
                params.put(DeviceParamter.DeviceParamUnconfirmRecord, "55555");
                params.put(DeviceParamter.DeviceParamTmsFlag, "4");
                params.put(DeviceParamter.DeviceParamPosYear, "2015");
                params.put(DeviceParamter.DeviceParamPosDate, "20151126093121");
                params.put(DeviceParamter.DeviceParamPosSN, "DeviceParamPosSN");

                current.addParameters(params);
            }

            @Override
            public void fail(String reason)
            {

            }

            @Override
            public void success(MposDevice device)
            {

            }
        });
    }

    private Handler mHandler = null;

    /**
     * Passed to Controler.Init on every connection attempt.
     */
    private Context cxt;

    /**
     * Must be set by a connect call before Controler reports a plug-out, because device_Plugout
     * calls closed() on it directly.
     */
    private MposDeviceEventListener currentlistener;

    public MposDrivermf(Context cxt)
    {
        this.cxt = cxt;
        initDriver();

        // Controler.listener is static, so this assignment replaces any hook installed earlier.
        // Plug-in events are ignored.
        Controler.listener = new Controler.IControlerListener()
        {

            @Override
            public void device_Plugin(String bluetoothaddr)
            {
            }

            @Override
            public void device_Plugout(String bluetoohaddr)
            {
                currentlistener.closed();
            }
        };
    }

    @Override
    public void connectionDevice(String mac, MposDeviceEventListener listenr)
    {
        // Controler is re-initialised in Bluetooth mode before each attempt. That mode is what
        // hasLCD and hasPinKeyboard later read through GetMode.
        Controler.Init(cxt, CommEnum.CONNECTMODE.BLUETOOTH, 0);
        // The listener is stored even when the connection then fails, so a later plug-out still
        // reaches it.
        currentlistener = listenr;

        if (Controler.connectPos(mac).bConnected)
        {
            if (current != null)
            {
                // The previous device is released only once the new link is up.
                // MposDevicemf.destory has an empty body, so in practice only the reference is
                // replaced.
                current.destory();
            }

            // The name is looked up from the system adapter by the same address. getRemoteDevice
            // throws IllegalArgumentException for a malformed address, and getName may return
            // null.
            android.bluetooth.BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

            BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(mac);

            current = new MposDevicemf(bluetoothDevice.getName());
            listenr.success(current);
        }
        else
        {
            listenr.fail("Connection failed");
        }
    }

    @Override
    public MposDevice getCurrentDevice()
    {
        return current;
    }

    @Override
    public boolean initDriver()
    {
        return true;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void connectionDeviceByAudio(MposDeviceEventListener listenr)
    {
        // Uses BLE mode with an empty address.
        Controler.Init(cxt, CommEnum.CONNECTMODE.BLE, 0);
        currentlistener = listenr;

        if (Controler.connectPos("").bConnected)
        {
            if (current != null)
            {
                current.destory();
            }

            // With an empty name and BLE mode, hasLCD and hasPinKeyboard both return false for
            // this device.
            current = new MposDevicemf("");
            listenr.success(current);
        }
        else
        {
            // Uses the same failure text as the Bluetooth path, so the listener cannot tell which
            // path failed.
            listenr.fail("Connection failed");
        }
    }
}
