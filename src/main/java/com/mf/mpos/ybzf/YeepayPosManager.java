/*
 * Bridges the PosManager interface to a Bluetooth card reader driven through the static Controler
 * API. Most public methods start a worker thread, check the link and the battery, make one
 * blocking Controler call, store the outcome in a member field, and post one of the Runnable
 * fields to the handler; that Runnable then reads the field and forwards it to the registered
 * PosManagerListener. startSwiper and getPinBlock instead block the calling thread. State is
 * shared across calls: mPan, set by a successful startSwiper, is required later by getPinBlock and
 * getEncryptionData, so a card read must come before those calls.
 */
package com.mf.mpos.ybzf;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.createQRcode;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.util.Misc;
import com.yeepay.mpos.money.manager.PosManager;
import com.yeepay.mpos.money.manager.PosManagerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single shared instance; all results travel through member fields and handler-posted Runnables
 * rather than return values.
 */
public class YeepayPosManager implements PosManager {

    private final static String TAG = "YeepayPosManager";

    /**
     * The same literal is written out again in getDeviceInfo, where it prefixes the reader's
     * serial number for both KSN and TERMINALSN.
     */
    private final String tusnHead = "00003103";

    private Context context;

    private Handler handler;

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static YeepayPosManager yeepayPosManager;

    private PosManagerListener posManagerListener;

    /**
     * Handed unchanged to onDeviceListRefresh when startScan's delay ends.
     */
    private List<BluetoothDevice> bluetoothDevices = new ArrayList<BluetoothDevice>();

    /**
     * These five fields are filled by getEncryptionData and read together by onEncryptionData.
     */
    private String mTerminalType;
    private String mSnNumber;
    private String mRandomFactor;
    private String mResult;
    private String mAppVersion;
    /**
     * Replaced with a new map on each successful card read, so a map already passed to the
     * listener is not altered by the next read.
     */
    private Map<String, String> mapCardInfo;
    private Map<String, String> mapDeviceInfo;
    private String mBattery;
    private String mPinBlock;
    private String mMac;
    private String mMacRandom;
    /**
     * Set from the read-card step codes in startSwiper: step 5 gives 2, step 6 gives 0, step 7
     * gives 1.
     */
    private int mCardType;
    private String mPbocSecondResult;
    /**
     * Single error slot shared by all operations; onError reads it when the Runnable runs, not
     * when it is posted.
     */
    private int mErrorCode;
    private boolean onDevQrcodeFlag;
    private boolean updateMasterKeyFlag;
    private boolean updateWorkKeyFalg;

    /**
     * Cleared at the start of every swipe and set only from a successful ReadCard result;
     * getPinBlock and getEncryptionData refuse to run while it is null or empty.
     */
    private String mPan;

    /**
     * new Handler() binds to the Looper of the calling thread, so the first getInstance call must
     * come from a thread that has a Looper, and every listener callback then runs on that thread.
     */
    private YeepayPosManager(Context context) {
        this.context = context;
        handler = new Handler();
        init();
    }

    /**
     * Only the Context of the first call is kept; later calls return the existing instance and
     * ignore their argument.
     */
    public static YeepayPosManager getInstance(Context context) {
        if (yeepayPosManager == null) {
            return yeepayPosManager = new YeepayPosManager(context);
        }
        return yeepayPosManager;
    }

    private void init() {
        // Sets up the Controler layer for Bluetooth once, when the singleton is built.
        Controler.Init(context, CommEnum.CONNECTMODE.BLUETOOTH, 41);
    }

    /**
     * 判断电量是否过低
     *
     * @return true-低电量
     */
    private synchronized boolean lowBattery() {
        // Returns false when disconnected, leaving the not-connected report to the caller's own
        // check.
        if (!isConnected()) {
            return false;
        }
        // If the info read itself fails, the battery is treated as not low and the operation goes
        // ahead.
        ReadPosInfoResult info = Controler.ReadPosInfo2();
        if (info.commResult == CommEnum.COMMRET.NOERROR) {

            // A level of 1 or below posts error 100 and returns true; every caller then returns at
            // once without touching the device further.
            if (info.btype <= 1) {
                mErrorCode = 100;
                handler.post(onError);
                return true;
            }
        }
        return false;
    }

    /**
     * 设置磁条卡信息
     *
     * @param cardType   银行卡类型
     * @param cardNumber 卡号
     * @param expired    卡的有效期
     * @param crdsqn     pansn 卡序列号
     * @param track2     二磁道信息
     * @param track3     三磁道信息
     * @param icData     IC卡磁条卡时 IC卡数据
     */
    private void setCardInfo(String cardType, String cardNumber, String expired, String crdsqn,
                             String track2, String track3, String icData) {
        // A fresh map on each call, keyed by the fixed upper-case names the listener receives.
        mapCardInfo = new HashMap<String, String>();
        mapCardInfo.put("CARDTYPE", cardType);
        mapCardInfo.put("CARDNUMBER", cardNumber);
        mapCardInfo.put("EXPIRED", expired);
        mapCardInfo.put("CRDSQN", crdsqn);
        mapCardInfo.put("TRACK2", track2);
        mapCardInfo.put("TRACK3", track3);
        mapCardInfo.put("ICDATA", icData);
    }

    /**
     * 设置卡号
     *
     * @param pan
     */
    private void setPan(String pan) {
        mPan = pan;
    }

    /**
     * 计算MAC
     *
     * @param macData ASCII码HEX组成的MAC源数据
     */
    public synchronized void calcMac(final String macData) {
        // The method's lock covers only starting the thread; the device work runs on the new
        // thread without it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    mErrorCode = 111;
                    handler.post(onError);
                    return;
                }
                if (lowBattery()) {
                    return;
                }
                // Packs the hexadecimal text into bytes, the form CalMac takes together with its
                // length.
                byte[] str = Misc.asc2hex(macData, macData.length(), 0);

                CalMacResult macResult = Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_UPAY, str,
                        str.length);
                if (macResult.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                    // The MAC value becomes a String from its raw bytes, while the random is
                    // hex-encoded; both are delivered together by onPinMac.
                    mMac = new String(macResult.macvalue);
                    mMacRandom = Misc.hex2asc(macResult.macrandom);
                    handler.post(onPinMac);
                } else {
                    mErrorCode = 999;
                    handler.post(onError);
                }
            }
        }).start();
    }

    /**
     * 取消读卡器
     */
    public void cancelSwiper() {
        // Runs on the caller's thread. A blocking ReadCard or InputPin that then ends with
        // COMMRET.CANCEL is reported by those methods through onPressCancelKey.
        if (!isConnected()) {
            mErrorCode = 111;
            handler.post(onError);
            return;
        }
        Controler.CancelComm();
    }

    /**
     * 连接设备
     *
     * @param devAddress
     * @param timeout
     */
    public void connectDevice(final String devAddress, long timeout) {
        // Any existing link is dropped first, so only one reader is connected at a time; the
        // outcome is reported through exactly one of the two connect callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Controler.posConnected()) {
                    Controler.disconnectPos();
                }
                if (Controler.connectPos(devAddress).bConnected) {
                    handler.post(onDeviceConnected);
                } else {
                    handler.post(onDeviceConnectedFailed);
                }
            }
        }).start();
    }

    /**
     * 断开与设备连接
     */
    public void disconnectDevice() {
        // Runs on the caller's thread, and onDeviceDisconnected is posted whether or not a reader
        // was connected.
        Controler.disconnectPos();
        handler.post(onDeviceDisconnected);
    }

    /**
     * 刷卡器返回待机状态
     */
    public void getBackHome() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    mErrorCode = 111;
                    handler.post(onError);
                    return;
                }
                if (lowBattery()) {
                    return;
                }
                // Resets the reader to its idle state; onBackMposHome always reports true.
                Controler.ResetPos();
                handler.post(onBackMposHome);
            }
        }).start();
    }

    /**
     * 获取刷卡设备电池电量状态
     */
    public synchronized void getBatteryState() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (!isConnected()) {
                    mErrorCode = 111;
                    handler.post(onError);
                    return;
                }

                ReadPosInfoResult info = Controler.ReadPosInfo2();

                // Constants.convertBattery turns the raw level into the string passed to
                // onBatteryElectricity.
                mBattery = Constants.convertBattery(info.btype);

                handler.post(onBatteryElectricity);
            }
        }).start();

    }

    /**
     * 获取刷卡设备信息
     */
    public synchronized void getDeviceInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    mErrorCode = 111;
                    handler.post(onError);
                    return;
                }
                // A new map is built per call, so an earlier result held by the listener stays
                // intact.
                mapDeviceInfo = new HashMap<String, String>();
                ReadPosInfoResult info = Controler.ReadPosInfo2();
                if (info.commResult == CommEnum.COMMRET.NOERROR) {

                    // The same level test as lowBattery, done inline because this method already
                    // holds the info result.
                    if (info.btype <= 1) {
                        mErrorCode = 100;
                        handler.post(onError);
                        return;
                    }
                    // The serial number gets the fixed prefix, and the same version string fills
                    // all three version entries.
                    mapDeviceInfo.put("KSN", "00003103" + info.sn);
                    mapDeviceInfo.put("APPVERSION", info.posVer);
                    mapDeviceInfo.put("FWVERSION", info.posVer);
                    mapDeviceInfo.put("TERMINALSN", "00003103" + info.sn);
                    mapDeviceInfo.put("HARDWAREVERSION", info.posVer);
                    // WORKKEYLOAD means both keys are present ("01"/"01"), MAINKEYLOAD only the
                    // master key ("01"/"00"); DEFAULT and any other status report neither key.
                    if (info.initStatus == CommEnum.POSSTATUS.WORKKEYLOAD) {
                        mapDeviceInfo.put("ISTMK", "01");
                        mapDeviceInfo.put("ISTWK", "01");
                    } else if (info.initStatus == CommEnum.POSSTATUS.MAINKEYLOAD) {
                        mapDeviceInfo.put("ISTMK", "01");
                        mapDeviceInfo.put("ISTWK", "00");
                    } else if (info.initStatus == CommEnum.POSSTATUS.DEFAULT) {
                        mapDeviceInfo.put("ISTMK", "00");
                        mapDeviceInfo.put("ISTWK", "00");
                    } else {
                        mapDeviceInfo.put("ISTMK", "00");
                        mapDeviceInfo.put("ISTWK", "00");
                    }

                    handler.post(onReturnDeviceInfo);
                }
            }
        }).start();
    }

    /**
     * 加密刷卡数据,在详才获取到卡号之后执行
     */
    public synchronized void getEncryptionData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    mErrorCode = 111;
                    handler.post(onError);
                    return;
                }

                if (lowBattery()) {
                    return;
                }

                // Needs the card number from a prior successful startSwiper; without it error 108
                // is posted.
                if (mPan == null || mPan.isEmpty()) {
                    mErrorCode = 108;
                    handler.post(onError);
                    return;
                }
                ReadPosInfoResult info = Controler.ReadPosInfo2();
                // The TUSN data is derived from the stored card number; its tusn, random and
                // sndata parts become the serial, random factor and result, and the terminal type
                // is the constant "03".
                GetTusnInfoResult tusnInfoResult = Controler.GetTusnInfo(mPan);

                mTerminalType = "03";
                mSnNumber = tusnInfoResult.tusn;
                mRandomFactor = tusnInfoResult.random;
                mResult = tusnInfoResult.sndata;
                mAppVersion = info.posVer;

                handler.post(onEncryptionData);
            }
        }).start();
    }

    /**
     * 获取PinBlock,带卡号
     */
    public synchronized void getPinBlock(int type, int timeout) {
        // Runs on the calling thread and blocks inside InputPin until the keypad entry ends or
        // times out.
        if (!isConnected()) {
            mErrorCode = 111;
            handler.post(onError);
            return;
        }

        if (lowBattery()) {
            return;
        }
        // Type 0 skips the keypad entirely and reports an empty PIN block; the card-number check
        // below is skipped too.
        if (type == 0) {
            mPinBlock = "";
            handler.post(onEncryptPin);
            return;
        }

        // Any other type needs the card number from a prior swipe, or error 106 is posted.
        if (mPan == null || mPan.isEmpty()) {
            mErrorCode = 106;
            handler.post(onError);
            return;
        }

        // At most 6 digits. The timeout is narrowed to a byte, so only 0 to 127 keep their value;
        // for example 200 becomes -56.
        InputPinResult result = Controler.InputPin((byte) 6, (byte) timeout, mPan);
        if (result.commResult == CommEnum.COMMRET.NOERROR) {
            if (result.keyType.equals(CommEnum.POSKEYTYPE.OK)) {
                // A zero-length entry (OK pressed with no digits) is reported as an empty block,
                // the same form as type 0.
                if (result.pwdLen == 0) {
                    mPinBlock = "";
                } else {
                    mPinBlock = Misc.hex2asc(result.pinBlock);
                }
                handler.post(onEncryptPin);
            } else if (result.keyType.equals(CommEnum.POSKEYTYPE.CANCEL)) {
                handler.post(onPressCancelKey);
            } else if (result.keyType.equals(CommEnum.POSKEYTYPE.TIMEOUT)) {
                handler.post(onTimeout);
            }
        } else if (result.commResult == CommEnum.COMMRET.TIMEOUT) {
            handler.post(onTimeout);
        } else if (result.commResult == CommEnum.COMMRET.CONNDISCONNECT) {
            mErrorCode = 111;
            handler.post(onError);
        } else if (result.commResult == CommEnum.COMMRET.CANCEL) {
            handler.post(onPressCancelKey);
        } else {
            mErrorCode = 999;
            handler.post(onError);
        }
    }

    /**
     * 二维码显示
     *
     * @param data
     * @param time
     */
    public synchronized void getShowQRCode(final String data, final int time) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    mErrorCode = 111;
                    handler.post(onError);
                    return;
                }
                if (lowBattery()) {
                    return;
                }
                // A width above zero means the QR matrix was built; it is shown on the reader for
                // time and onDevQrcode reports true, otherwise false with nothing displayed.
                createQRcode.QrData qrdata = createQRcode.createQR(data);
                if (qrdata.width > 0) {
                    Controler.ShowBitMap(qrdata.width, time, qrdata.buffer);
                    onDevQrcodeFlag = true;
                    handler.post(onDevQrcode);
                } else {
                    onDevQrcodeFlag = false;
                    handler.post(onDevQrcode);
                }
            }
        }).start();
    }

    /**
     * 判断设备是否连接
     *
     * @return true:已连接
     */
    public boolean isConnected() {
        // Mirrors Controler.posConnected; every operation checks this first and posts error 111
        // when it is false.
        if (Controler.posConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 设置刷卡器事件监听
     *
     * @param posManagerListener
     */
    public void setDQSwiperControllerListener(PosManagerListener posManagerListener) {
        // Every Runnable tests this field for null, so events raised before a listener is set are
        // dropped.
        this.posManagerListener = posManagerListener;
    }

    /**
     * 启动扫描
     *
     * @param strDevNames
     * @param timeout
     */
    public void startScan(String[] strDevNames, long timeout) {
        // Does not start a search itself; after timeout milliseconds it stops any search and
        // reports the held device list. new Handler() needs a Looper on the calling thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Controler.stopSearchDev();
                if (posManagerListener != null) {
                    posManagerListener.onDeviceListRefresh(bluetoothDevices);
                }
            }
        }, timeout);
    }

    /**
     * 启动刷卡
     *
     * @param serviceCode 当前业务代码 00:消费;
     * @param amt         交易金额
     * @param time        未处于上电状态的刷卡器的等待时间,单位：秒
     * @param tranLogNo   交易流水号
     */
    public synchronized void startSwiper(int serviceCode, String amt, int time, String tranLogNo) {
        // Runs on the calling thread and blocks in ReadCard until a card is read, the wait times
        // out or the read is cancelled.
        if (!isConnected()) {
            mErrorCode = 111;
            handler.post(onError);
            return;
        }

        if (lowBattery()) {
            return;
        }

        // The reader is reset and the old card number cleared first, so a number from an earlier
        // card cannot reach getPinBlock or getEncryptionData if this read fails.
        Controler.ResetPos();
        setPan("");
        handler.post(onWaitingForCardSwipe);
        ReadCardParam param = new ReadCardParam();
        param.setAllowfallback(true);
        // amt must be whole digits, such as "1250"; a value like "12.50" makes parseLong throw
        // NumberFormatException, which is outside the try below and reaches the caller.
        param.setAmount(Long.parseLong(amt));
        // PIN entry is off during the card read; the PIN is taken separately through getPinBlock.
        param.setPinInput((byte) 0);
        param.setPinMaxLen((byte) 6);
        // Same byte narrowing as the PIN timeout: seconds above 127 do not keep their value.
        param.setCardTimeout((byte) time);
        // Codes 0 to 2 select sale, balance inquiry and sale void; 3 and any other code only set
        // an empty transaction name and leave the type at the param's default.
        switch (serviceCode) {
            case 0:
                // 消费
                param.setTransType(CommEnum.TRANSTYPE.FUNC_SALE);
                break;
            case 1:
                // 余额查询
                param.setTransType(CommEnum.TRANSTYPE.FUNC_BALANCE);
                break;
            case 2:
                // 消费撤销
                param.setTransType(CommEnum.TRANSTYPE.FUNC_VOID_SALE);
                break;
            case 3:
                param.setTransName("");
                break;
            default:
                param.setTransName("");
                break;
        }

        // Called during ReadCard, before its result arrives, so onDetectedCard can precede
        // onReturnCardInfo.
        param.setOnSteplistener(new ReadCardParam.onStepListener() {
            @Override
            public void onStep(byte step) {
                // 读卡过程中的步骤码映射为检测到的卡类型
                switch (step) {
                    case 5:
                        mCardType = 2;
                        handler.post(onDetectedCard);
                        break;
                    case 6:
                        mCardType = 0;
                        handler.post(onDetectedCard);
                        break;
                    case 7:
                        mCardType = 1;
                        handler.post(onDetectedCard);
                        break;
                    default:
                        break;
                }
            }
        });
        param.setLsh(tranLogNo);
        try {
            ReadCardResult readCardEntity = Controler.ReadCard(param);
            if (readCardEntity.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                int cardType = readCardEntity.cardType;
                // Result card types 1, 2 and 3 become the CARDTYPE strings "2", "0" and "1"; 0 is
                // a cancel, 4 asks for an IC card, 5 a timeout, 6 error 102, and any other value
                // 999.
                switch (cardType) {
                    case 0:
                        // 取消
                        handler.post(onPressCancelKey);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        // 取卡类型
                        String ct;
                        if (cardType == 1) {
                            ct = "2";
                        } else if (cardType == 2) {
                            ct = "0";
                        } else {
                            ct = "1";
                        }
                        // Stored so that the later PIN and encryption calls can use this card's
                        // number.
                        setPan(readCardEntity.pan);
                        setCardInfo(ct, readCardEntity.pan, readCardEntity.expData,
                                readCardEntity.pansn, readCardEntity.track2, readCardEntity.track3,
                                readCardEntity.icData);
                        handler.post(onReturnCardInfo);
                        break;
                    case 4:
                        // 需插入IC卡
                        handler.post(onNeedInsertICCard);
                        break;
                    case 5:
                        // swipe timeout
                        handler.post(onTimeout);
                        break;
                    case 6:
                        // swipe error
                        mErrorCode = 102;
                        handler.post(onError);
                        break;
                    default:
                        mErrorCode = 999;
                        handler.post(onError);
                        break;
                }
            } else {
                // A non-NOERROR result maps timeout to onTimeout, a dropped link to error 111,
                // cancel to onPressCancelKey and everything else to 102.
                if (readCardEntity.commResult == CommEnum.COMMRET.TIMEOUT) {
                    handler.post(onTimeout);
                } else if (readCardEntity.commResult == CommEnum.COMMRET.CONNDISCONNECT) {
                    mErrorCode = 111;
                    handler.post(onError);
                } else {
                    // CANCEL
                    if (readCardEntity.commResult == CommEnum.COMMRET.CANCEL) {
                        handler.post(onPressCancelKey);
                        return;
                    }
                    // swipe error
                    mErrorCode = 102;
                    handler.post(onError);
                    return;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            mErrorCode = 102;
            handler.post(onError);
        } catch (Exception e) {
            e.printStackTrace();
            mErrorCode = 102;
            handler.post(onError);
        }
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        // Stops a Bluetooth search without reporting the device list, unlike the delayed stop in
        // startScan.
        Controler.stopSearchDev();
    }

    /**
     * 更新主密钥
     *
     * @param type 密钥类型(0-2)
     * @param key  主密钥数据
     */
    public synchronized void updateMainKey(final int type, final String key) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    mErrorCode = 111;
                    handler.post(onError);
                    return;
                }
                if (lowBattery()) {
                    return;
                }
                // Type and key are checked before parsing; every rejection posts error 107.
                if (type < 0 || type > 2) {
                    mErrorCode = 107;
                    handler.post(onError);
                    return;
                }
                if (key == null || key.isEmpty()) {
                    mErrorCode = 107;
                    handler.post(onError);
                    return;
                }
                byte[] kekD1;
                byte[] kekD2;
                byte[] kekMac;
                // Type 0 takes 24 hex characters: characters 0 to 15 fill both halves of the
                // double-length key and 16 to 23 the check part. Type 1 takes 40: 0 to 15, 16 to
                // 31, then 32 to 39. Type 2 is sliced like type 1 without the length check.
                if (type == 0) {
                    if (key.length() != 24) {
                        mErrorCode = 107;
                        handler.post(onError);
                        return;
                    }
                    kekD1 = Misc.asc2hex(key, 0, 16, 0);
                    kekD2 = Misc.asc2hex(key, 0, 16, 0);
                    kekMac = Misc.asc2hex(key, 16, 8, 0);
                } else if (type == 1) {
                    if (key.length() != 40) {
                        mErrorCode = 107;
                        handler.post(onError);
                        return;
                    }
                    kekD1 = Misc.asc2hex(key, 0, 16, 0);
                    kekD2 = Misc.asc2hex(key, 16, 16, 0);
                    kekMac = Misc.asc2hex(key, 32, 8, 0);
                } else {
                    kekD1 = Misc.asc2hex(key, 0, 16, 0);
                    kekD2 = Misc.asc2hex(key, 16, 16, 0);
                    kekMac = Misc.asc2hex(key, 32, 8, 0);
                }
                // The master key is loaded in KEK-encrypted form, as a double-length key, into
                // index 0.
                LoadMainKeyResult loadMainKeyResult = Controler.LoadMainKey(CommEnum.MAINKEYENCRYPT.KEK, CommEnum.KEYINDEX.INDEX0, CommEnum.MAINKEYTYPE.DOUBLE, kekD1, kekD2, kekMac);

                // The load result is kept in a field because onUpdateMasterKey reads it when it
                // runs.
                updateMasterKeyFlag = loadMainKeyResult.loadResult;

                handler.post(onUpdateMasterKey);

            }
        }).start();

    }

    /**
     * 更新工作密钥
     *
     * @param macKey MacKey密文
     * @param desKey 预留
     * @param pinKey PinKey密文
     */
    public synchronized void updateWorkingKey(final String macKey, final String desKey, final String pinKey) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    mErrorCode = 111;
                    handler.post(onError);
                    return;
                }
                if (lowBattery()) {
                    return;
                }
                CommEnum.KEYINDEX index = CommEnum.KEYINDEX.INDEX0;
                // Both ciphertexts must be present and equally long; otherwise error 107 is
                // posted.
                if (macKey == null || pinKey == null) {
                    mErrorCode = 107;
                    handler.post(onError);
                    return;
                }
                if(macKey.length() != pinKey.length()) {
                    mErrorCode = 107;
                    handler.post(onError);
                    return;
                }
                String keyStr;
                // A 24-character key is widened by repeating its first 16 characters: K(16)+C(8)
                // becomes K+K+C, 40 characters. Both branches build pin block + mac block + mac
                // block, so 24- or 40-character keys each give 120 characters.
                if (pinKey.length() == 24) {
                    //单倍长密钥方案
                    keyStr = pinKey.substring(0, pinKey.length() - 8) + pinKey + macKey.substring(0, macKey.length() - 8) + macKey + macKey.substring(0, macKey.length() - 8) + macKey;
                } else {
                    //双倍长密钥方案
                    keyStr = pinKey + macKey + macKey;
                }

                // The 120 hex characters pack into 60 bytes, which are loaded at index 0 as
                // DOUBLEMAG.
                byte[] keyArrys = Misc.asc2hex(keyStr);
                LoadWorkKeyResult loadWorkKeyResult = Controler.LoadWorkKey(index, CommEnum.WORKKEYTYPE.DOUBLEMAG, keyArrys, keyArrys.length);

                // The load result is kept for onUpdateWorkingKey to deliver.
                updateWorkKeyFalg = loadWorkKeyResult.loadResult;

                handler.post(onUpdateWorkingKey);
            }
        }).start();

    }

    /**
     * Each of these Runnables runs on the handler's thread and reads its field at that moment,
     * forwarding it to the listener when one is set.
     */
    private Runnable onDeviceConnected = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onDeviceConnected();
            }
        }
    };

    private Runnable onDeviceConnectedFailed = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onDeviceConnectedFailed();
            }
        }
    };

    private Runnable onDeviceDisconnected = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onDeviceDisconnected();
            }
        }
    };

    /**
     * Passes the map itself; the next card read builds a new one rather than changing it.
     */
    private Runnable onReturnCardInfo = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onReturnCardInfo(mapCardInfo);
            }
        }
    };

    /**
     * Posted from the read-card step listener, possibly several times during one read.
     */
    private Runnable onDetectedCard = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onDetectedCard(mCardType);
            }
        }
    };

    private Runnable onReturnDeviceInfo = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onReturnDeviceInfo(mapDeviceInfo);
            }
        }
    };

    private Runnable onWaitingForCardSwipe = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onWaitingForCardSwipe();
            }
        }
    };

    private Runnable onTimeout = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onTimeout();
            }
        }
    };

    /**
     * Delivers whatever code mErrorCode holds when this runs.
     */
    private Runnable onError = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onError(mErrorCode);
            }
        }
    };

    private Runnable onNeedInsertICCard = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onNeedInsertICCard();
            }
        }
    };

    /**
     * Receives an empty string both for type 0 and for an entry with no digits.
     */
    private Runnable onEncryptPin = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onEncryptPin(mPinBlock);
            }
        }
    };

    private Runnable onPinMac = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onPinMac(mMac, mMacRandom);
            }
        }
    };

    private Runnable onPressCancelKey = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onPressCancelKey();
            }
        }
    };

    /**
     * All five values come from the most recent getEncryptionData run.
     */
    private Runnable onEncryptionData = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onEncryptionData(mTerminalType, mSnNumber, mRandomFactor, mResult, mAppVersion);
            }
        }
    };

    private Runnable onBatteryElectricity = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onBatteryElectricity(mBattery);
            }
        }
    };

    /**
     * True only when the QR bitmap was sent to the reader.
     */
    private Runnable onDevQrcode = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onDevQrcode(onDevQrcodeFlag);
            }
        }
    };

    /**
     * Reports success unconditionally after the reset in getBackHome.
     */
    private Runnable onBackMposHome = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onBackMposHome(true);
            }
        }
    };

    private Runnable onPBOCSecondResult = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onPBOCSecondResult(mPbocSecondResult);
            }
        }
    };

    /**
     * Carries the master-key load result from updateMainKey.
     */
    private Runnable onUpdateMasterKey = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onUpdateMasterKey(updateMasterKeyFlag);
            }
        }
    };

    /**
     * Carries the work-key load result from updateWorkingKey.
     */
    private Runnable onUpdateWorkingKey = new Runnable() {
        @Override
        public void run() {
            if (posManagerListener != null) {
                posManagerListener.onUpdateWorkingKey(updateWorkKeyFalg);
            }
        }
    };
}
