/*
 * Drives a card terminal through the static Controler API, reports each outcome to a
 * CommunicationListener and returns the card data in a CommandReturn. Reads are routed by
 * posinforet.posVer: a version starting with "M60F" takes a path that polls for a contactless card
 * and then runs EMV step by step, while any other device uses one ReadCard call that also handles
 * PIN entry. get_Ksn reads ksnret without a null check, so ksnret must be assigned before any
 * method that builds a KSN is called. A successful read stores the card number in lastpan, which
 * getDeviceIdentifyInfo later needs for its TUSN request. Results arrive both through listener
 * callbacks and through the returned object, so callers may use either.
 */
package com.mf.mpos.ryx;

import android.content.Context;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.CommEnum.COMMRET;
import com.mf.mpos.pub.CommEnum.MACALG;
import com.mf.mpos.pub.CommEnum.POSKEYTYPE;
import com.mf.mpos.pub.CommEnum.STARTEMVRESULT;
import com.mf.mpos.pub.CommEnum.TRANSTYPE;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.GetCSwiperKsnResult;
import com.mf.mpos.pub.result.GetEmvDataResult;
import com.mf.mpos.pub.result.GetEmvICDataResult;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.StartEmvResult;
import com.mf.mpos.util.Misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.mf.mpos.pub.EmvTagDef.*;

public class CommandController {
    private static final String TAG = "CommandController";

    protected Context ctx;
    /**
     * Serial pair that get_Ksn joins into the KSN. It is null in a new instance and is not
     * assigned anywhere in this class, so it must be set before Get_Ksn, statEmvSwiper,
     * readCardMP60N or either info-map method runs.
     */
    protected GetCSwiperKsnResult ksnret = null;
    /**
     * Terminal info whose posVer picks the M60F read path and fills getDeviceKSNInfo. While it is
     * null, the generic ReadCard path is used and getDeviceKSNInfo returns an empty map.
     */
    protected ReadPosInfoResult posinforet = null;
    protected CommunicationListener listener;  // 设备状态监听
    /**
     * Card number from the last successful read, kept across calls. getDeviceIdentifyInfo only
     * requests TUSN data while it is non-null.
     */
    private String lastpan;
    private String lastexpData;
    /**
     * Random bytes from the last generic read that supplied them. statEmvSwiper copies its first
     * four bytes into the PIN return.
     */
    private byte[] lastrandom;

    public CommandController(Context context, CommunicationListener listener) {
        this.ctx = context;
        this.listener = listener;
    }

    /**
     * description: 获取设备KSN
     *
     * @return java.lang.String
     */
    private String get_Ksn() {
        // Plain string concatenation: sn "1234" with padid "AB" gives "1234AB".
        return ksnret.sn + ksnret.padid;
    }

    /**
     * description: 判断当前设备是否为MP60N设备
     *
     * @return boolean
     */
    private boolean isMP60NDevice() {
        // A null posinforet counts as not M60F, so a device whose info was never read goes down
        // the generic ReadCard path.
        return (posinforet != null) && posinforet.posVer.startsWith("M60F");
    }

    /**
     * description: MP60N读卡接口
     *
     * @param paymentPremode
     * @param psampinindex
     * @param psamdesindex
     * @param psammacindex
     * @param versionFlag
     * @param rand
     * @param money
     * @param appenddata
     * @param timeout
     * @param macprovider
     * @return CommandReturn
     */
    private CommandReturn readCardMP60N(int paymentPremode, int psampinindex, int psamdesindex, int psammacindex, int versionFlag, byte[] rand, String money, byte[] appenddata, int timeout, Transactioninfo macprovider) {
        CommandReturn commandReturn = new CommandReturn();
        // Money must be a decimal integer string, or Long.parseLong throws NumberFormatException
        // before the device is reset.
        long transAmt = Long.parseLong(money);
        // 1. 复位设备
        Controler.ResetPos();
        OpenCardReaderResult cardReaderResult;
        // The loop repeats only when the reader answers without a comm error but reports a check
        // error, and OnWaitingcard fires again on each round. Any other outcome, timeout included,
        // ends the loop.
        while (true) {
            listener.OnWaitingcard();
            // 2. 等待打卡，校验错误时重新等待
            cardReaderResult = Controler.OpenCardReader("", transAmt, timeout, CommEnum.OPENCARDTYPE.RFID, "", Misc.hex2asc(rand));

            if (!(cardReaderResult.commResult.equals(COMMRET.NOERROR) && cardReaderResult.cardType.equals(CommEnum.SWIPECARDTYPE.CHECKERR))) {
                break;
            }
        }

        // Only a contactless result is processed further. Any other card type reported without a
        // comm error leaves the CommandReturn empty and fires no callback.
        if (cardReaderResult.commResult.equals(COMMRET.NOERROR)) {

            // 3. 开卡成功
            if (cardReaderResult.cardType.equals(CommEnum.SWIPECARDTYPE.RFID)) {
                commandReturn.CardType = 3;
                // 4. 启动EMV流程
                StartEmvResult startEmvResult = Controler.StartEmv(transAmt, 0, TRANSTYPE.FUNC_SALE, CommEnum.ECASHPERMIT.FORBIT, CommEnum.EMVEXECTYPE.FULL, CommEnum.FORCEONLINE.YES);

                if (startEmvResult.commResult.equals(COMMRET.NOERROR)) {
                    // SUCC, ONLINE and ACCEPT all count as a usable EMV outcome and lead to
                    // reading the tag list.
                    if (startEmvResult.execResult.equals(STARTEMVRESULT.SUCC) || startEmvResult.execResult.equals(STARTEMVRESULT.ONLINE) || startEmvResult.execResult.equals(STARTEMVRESULT.ACCEPT)) {
                        // 5. EMV流程执行完成，取TAG数据

                        List tags = new ArrayList<>();
                        tags.add(EMV_TAG_9F26_IC_AC);
                        tags.add(EMV_TAG_9F27_IC_CID);
                        tags.add(EMV_TAG_9F10_IC_ISSAPPDATA);
                        tags.add(EMV_TAG_9F37_TM_UNPNUM);
                        tags.add(EMV_TAG_9F36_IC_ATC);
                        tags.add(EMV_TAG_95_TM_TVR);
                        tags.add(EMV_TAG_9A_TM_TRANSDATE);
                        tags.add(EMV_TAG_9C_TM_TRANSTYPE);
                        tags.add(EMV_TAG_9F02_TM_AUTHAMNTN);
                        tags.add(EMV_TAG_5F2A_TM_CURCODE);
                        tags.add(EMV_TAG_82_IC_AIP);
                        tags.add(EMV_TAG_9F1A_TM_CNTRYCODE);
                        tags.add(EMV_TAG_9F03_TM_OTHERAMNTN);
                        tags.add(EMV_TAG_9F33_TM_CAP);
                        tags.add(EMV_TAG_9F34_TM_CVMRESULT);
                        tags.add(EMV_TAG_9F35_TM_TERMTYPE);
                        tags.add(EMV_TAG_9F1E_TM_IFDSN);
                        tags.add(EMV_TAG_84_IC_DFNAME);
                        tags.add(EMV_TAG_9F09_TM_APPVERNO);
                        tags.add(EMV_TAG_9F63_TM_BIN);
                        tags.add(EMV_TAG_9F41_TM_TRSEQCNTR);
                        GetEmvDataResult emvDataResult = Controler.GetEmvData(tags, false);
                        if (emvDataResult.commResult.equals(COMMRET.NOERROR)) {
                            GetEmvICDataResult emvICDataResult = Controler.GetEmvICData();

                            // 6. 拼接缓冲区信息
                            if (emvICDataResult.commResult == COMMRET.NOERROR) {
                                // 6.1 卡数据
                                commandReturn.EmvDataInfo = emvDataResult.tlvData;
                                commandReturn.cardexpiryDate = (Misc.hex2asc(emvICDataResult.APPEXPIREDATE_5F24)).getBytes();
                                commandReturn.CardSerial = emvICDataResult.PANSN_5F34;
                                // Every 'F' is removed from the PAN text, which drops padding
                                // nibbles: "6222021234567F" becomes "6222021234567".
                                commandReturn.Return_CardNo = (Misc.hex2asc(emvICDataResult.PAN_5A).replace("F", "")).getBytes();
                                commandReturn.Return_Track2 = emvICDataResult.TRACK2EQUDATA_57;
                                // 6.2 PSAM数据
                                commandReturn.Return_PSAMRandom = Misc.asc2hex(new String(emvICDataResult.random));
                                commandReturn.Return_PSAMNo = ksnret.padid.getBytes();
                                commandReturn.Return_Ksn = get_Ksn();

                                // 保存卡号到临时全局变量，用于getDeviceIdentifyInfo
                                lastpan = Misc.hex2asc(commandReturn.Return_CardNo);

                                // 6.3 执行回调方法
                                listener.OnReadCard(commandReturn);

                            }
                        } else {
                            listener.onError(-1, emvDataResult.commResult.toDisplayName());
                        }
                    }

                    // Checked after the success branch as well. The outcomes are distinct enum
                    // values, so at most one of these two error reports fires.
                    if (startEmvResult.execResult.equals(STARTEMVRESULT.REJECT) || startEmvResult.execResult.equals(STARTEMVRESULT.FAIL)) {
                        listener.onError(-1, "Card reading failed");
                    } else if (startEmvResult.execResult.equals(STARTEMVRESULT.FALLBACK)) {
                        listener.onError(-1, "IC card downgrade operation");
                    }
                } else {
                    // EMV启动出错
                    if (startEmvResult.commResult.equals(COMMRET.TIMEOUT)) {
                        listener.OnTimeout();
                    } else if (startEmvResult.commResult.equals(COMMRET.CONNDISCONNECT)) {
                        listener.onDeviceUnPresent();
                    } else {
                        listener.onError(-1, startEmvResult.commResult.toDisplayName());
                    }
                }
            }
        } else {
            // 开卡出错
            if (cardReaderResult.commResult.equals(COMMRET.TIMEOUT)) {
                listener.OnTimeout();
            } else if (cardReaderResult.commResult.equals(COMMRET.CONNDISCONNECT)) {
                listener.onDeviceUnPresent();
            } else {
                listener.onError(-1, cardReaderResult.commResult.toDisplayName());
            }
        }
        // Returned in every case; a good read is the one where OnReadCard fired and the card
        // fields are filled.
        return commandReturn;
    }

    /**
     * description: 获取卡号接口
     *
     * @return CommandReturn
     */
    public CommandReturn GetCardNo() {
        // 1. 判断是否MP60N设备
        if (isMP60NDevice()) {
            // M60F devices take the contactless open-reader and EMV path instead of ReadCard.
            return MF60NGetCardNo();
        }

        // 定义返回值
        CommandReturn commandReturn = new CommandReturn();
        // 配置开卡参数
        ReadCardParam param = new ReadCardParam();
        // A balance transaction with amount 0 and PIN input 0, so the read only fetches card data.
        param.setTransType(TRANSTYPE.FUNC_BALANCE);
        param.setTransName("Get card number");
        param.setCardTimeout((byte) 60);
        param.setAmount(0L);
        param.setPinInput((byte) 0);
        param.setLsh(Misc.hex2asc(new byte[3]));

        // 开卡:刷卡,插卡,挥卡，获取卡的缓存数据
        ReadCardResult result = Controler.ReadCard(param);

        // 读卡失败
        if (result.commResult != COMMRET.NOERROR) {
            // The error code is the negated ordinal of the COMMRET value, so a value with ordinal
            // 3 is reported as -3.
            listener.onError(result.commResult.ordinal() * -1, result.commResult.toDisplayName());
            return commandReturn;
        }

        // 根据卡的类型进行不同的处理
        switch (result.cardType) {
            case 1: {
                commandReturn.CardType = 0;
                break;
            }
            case 2: {
                commandReturn.CardType = 1;
                break;
            }
            case 3: {
                commandReturn.CardType = 3;
                break;
            }
            case 5: {
                listener.OnTimeout();
                break;
            }
            case 6: {
                listener.onError(0, "Card reading error");
                break;
            }
            default: {
                commandReturn.CardType = -1;  // 卡错误
            }
        }
        // 保存卡有效期
        commandReturn.cardexpiryDate = result.GetBytes(ReadCardResult.Tag.expData.toByte());
        commandReturn.Return_CardNo = result.GetBytes(ReadCardResult.Tag.pan.toByte());

        listener.OnGetCardNoExpiryDate(result.pan, result.expData);
        return commandReturn;
    }

    /**
     * description: 获取KSN并回调
     *
     * @return java.lang.String
     */
    public String Get_Ksn() {
        String ksn = get_Ksn();
        // The listener receives the same string that is returned.
        listener.OnGetKsn(ksn);
        return ksn;
    }

    /**
     * description: 获取MAC
     *
     * @param macStyle   mac 计算模式
     * @param psamindex  工作密钥，psam的索引
     * @param rand       随机数
     * @param indata     输入数据(原始数据)
     * @return CommandReturn
     */
    public CommandReturn Get_MAC(int macStyle, int psamindex, byte[] rand, byte[] indata) {
        CommandReturn commandreturn = new CommandReturn();
        // The MAC is always computed with ENCRYPTION_MAC_X99 over the whole of indata, whatever
        // macStyle holds.
        CalMacResult sleepResult = Controler.CalMac(MACALG.ENCRYPTION_MAC_X99, indata, indata.length);
        // Bytes 0-7 hold the MAC value and bytes 8-15 the MAC random. That buffer is converted to
        // text by Misc.hex2asc, and the text's bytes become Return_PSAMMAC.
        byte[] mac = new byte[16];
        Misc.memcpy(mac, sleepResult.macvalue, 8);
        Misc.memcpy(mac, 8, sleepResult.macrandom, 0, 8);
        String macHexString = Misc.hex2asc(mac);

        // The MAC random is also returned unconverted, for callers that need it apart from the
        // MAC.
        commandreturn.Return_PSAMRandom = sleepResult.macrandom;
        commandreturn.Return_PSAMMAC = macHexString.getBytes();
        return commandreturn;
    }

    /**
     * description: 针对M60N的开卡方法
     *
     * @return CommandReturn
     */
    public CommandReturn MF60NGetCardNo() {
        CommandReturn commandReturn = new CommandReturn();
        // 1. 复位设备
        Controler.ResetPos();
        OpenCardReaderResult cardReaderResult;
        while (true) {
            listener.OnWaitingcard();
            // 2. 等待打卡，超时时间30秒，校验错误时重新等待
            cardReaderResult = Controler.OpenCardReader("", 1, 30, CommEnum.OPENCARDTYPE.RFID, "", "000000");

            if (!(cardReaderResult.commResult.equals(COMMRET.NOERROR) && cardReaderResult.cardType.equals(CommEnum.SWIPECARDTYPE.CHECKERR))) {
                break;
            }
        }

        if (cardReaderResult.commResult.equals(COMMRET.NOERROR)) {
            // 3. 开卡成功
            if (cardReaderResult.cardType.equals(CommEnum.SWIPECARDTYPE.RFID)) {
                // 4. 启动EMV流程
                StartEmvResult startEmvResult = Controler.StartEmv(1, 0, TRANSTYPE.FUNC_SALE, CommEnum.ECASHPERMIT.FORBIT, CommEnum.EMVEXECTYPE.FULL, CommEnum.FORCEONLINE.YES);
                if (startEmvResult.commResult.equals(COMMRET.NOERROR)) {
                    if (startEmvResult.execResult.equals(STARTEMVRESULT.SUCC) || startEmvResult.execResult.equals(STARTEMVRESULT.ONLINE) || startEmvResult.execResult.equals(STARTEMVRESULT.ACCEPT)) {
                        GetEmvICDataResult emvICDataResult = Controler.GetEmvICData();
                        // 5. 取卡号和有效期
                        if (emvICDataResult.commResult == COMMRET.NOERROR) {
                            // CardType is set only after the IC data has been read. The early
                            // return means the error checks below run only when that step did not
                            // succeed.
                            commandReturn.CardType = 3;
                            commandReturn.cardexpiryDate = (Misc.hex2asc(emvICDataResult.APPEXPIREDATE_5F24)).getBytes();
                            commandReturn.Return_CardNo = (Misc.hex2asc(emvICDataResult.PAN_5A).replace("F", "")).getBytes();
                            // The callback gets strings rebuilt from the bytes just stored, so it
                            // matches the returned object.
                            listener.OnGetCardNoExpiryDate(new String(commandReturn.Return_CardNo), new String(commandReturn.cardexpiryDate));
                            return commandReturn;
                        }
                    }
                    // Reached when the EMV outcome is not usable or the IC data read failed. Only
                    // REJECT, FAIL and FALLBACK raise onError here.
                    if (startEmvResult.execResult.equals(STARTEMVRESULT.REJECT) || startEmvResult.execResult.equals(STARTEMVRESULT.FAIL)) {
                        listener.onError(-1, "Card reading failed");
                    } else if (startEmvResult.execResult.equals(STARTEMVRESULT.FALLBACK)) {
                        listener.onError(-1, "IC card downgrade operation");
                    }
                } else {
                    // EMV启动出错
                    if (startEmvResult.commResult.equals(COMMRET.TIMEOUT)) {
                        listener.OnTimeout();
                    } else if (startEmvResult.commResult.equals(COMMRET.CONNDISCONNECT)) {
                        listener.onDeviceUnPresent();
                    } else {
                        listener.onError(-1, startEmvResult.commResult.toDisplayName());
                    }
                }
            }
        } else {
            // 开卡出错
            if (cardReaderResult.commResult.equals(COMMRET.TIMEOUT)) {
                listener.OnTimeout();
            } else if (cardReaderResult.commResult.equals(COMMRET.CONNDISCONNECT)) {
                listener.onDeviceUnPresent();
            } else {
                listener.onError(-1, cardReaderResult.commResult.toDisplayName());
            }
        }
        return commandReturn;
    }

    /**
     * description: 释放设备驱动资源
     *
     * @return void
     */
    public void ReleaseDevice() {
        Controler.Destory();
    }

    /**
     * description: 获取设备标识信息
     *
     * @return java.util.HashMap<java.lang.String,java.lang.String>
     */
    public HashMap<String, String> getDeviceIdentifyInfo() {
        StringBuilder sb = new StringBuilder();
        HashMap<String, String> dataList = new HashMap<>();
        // The KSN is always present. factor and cipher are added only after a successful read has
        // set lastpan, so before any read the map holds just "ksn".
        dataList.put("ksn", get_Ksn());
        if (lastpan != null) {
            // TUSN data is requested for the stored card number, and its random and sndata fields
            // fill factor and cipher.
            GetTusnInfoResult tusnInfoResult = Controler.GetTusnInfo(lastpan);
            dataList.put("factor", tusnInfoResult.random);
            dataList.put("cipher", tusnInfoResult.sndata);
        }
        sb.append("ksn:" + dataList.get("ksn"));
        sb.append("factor:" + dataList.get("factor"));
        sb.append("cipher:" + dataList.get("cipher"));

        return dataList;
    }

    /**
     * description: 获取设备KSN信息
     *
     * @return java.util.HashMap<java.lang.String,java.lang.String>
     */
    public HashMap<String, String> getDeviceKSNInfo() {
        HashMap<String, String> dataList = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // The map stays empty while posinforet is null, since both the KSN and the version come
        // from device info.
        if (posinforet != null) {
            dataList.put("ksn", get_Ksn());
            // The first four characters of posVer, so "M60F..." gives "M60F". A posVer shorter
            // than four characters throws StringIndexOutOfBoundsException.
            dataList.put("deviceType", posinforet.posVer.substring(0, 4));
            dataList.put("deviceModel", posinforet.posVer.substring(0, 4));
            // A fixed company string, not read from the device.
            dataList.put("company", "Dorvafen");
            dataList.put("softversion", posinforet.posVer);
        }

        sb.append("ksn:" + dataList.get("ksn"));
        sb.append("deviceType:" + dataList.get("deviceType"));
        sb.append("deviceModel:" + dataList.get("deviceModel"));
        sb.append("company:" + dataList.get("company"));
        sb.append("softversion:" + dataList.get("softversion"));

        return dataList;
    }

    /**
     * description: 返回设备是否连接方法
     *
     * @return boolean
     */
    public boolean isDevicePresent() {
        // Exactly one of the two presence callbacks fires on each call, matching the returned
        // boolean.
        if (Controler.posConnected()) {
            listener.OnDevicePresent();
            return true;
        }
        listener.onDeviceUnPresent();
        return false;
    }

    /**
     * description: 二次授权应答
     *
     * @param commitflag "00" 表示联机批准
     * @param authcode   二次请求应答数据
     * @return CommandReturn
     */
    public CommandReturn secondIssuance(String commitflag, String authcode) {
        CommandReturn commandReturn = new CommandReturn();
        // The authcode text is converted to bytes over its full length before being handed to the
        // device.
        byte[] onlinedata = Misc.asc2hex(authcode, authcode.length(), 0);
        // Only the exact string "00" counts as approved; "0", "01" or any other value is passed as
        // not approved. A null commitflag throws NullPointerException.
        boolean common = commitflag.equals("00") ? true : false;
        // The device's authorization result from handling the online response becomes bReturn as a
        // single byte.
        commandReturn.bReturn = Controler.EmvDealOnlineRsp(common, onlinedata, onlinedata.length).authResult.toByte();  // 二次授权应答接口
        return commandReturn;
    }

    /**
     * description: 设置通信状态方法
     *
     * @param communicationListener
     * @return void
     */
    public void setCommunicationListener(CommunicationListener communicationListener) {
        // Replaces the target of all later callbacks, including step callbacks from a read in
        // progress, because the step listener reads this field each time it fires.
        this.listener = communicationListener;
    }

    /**
     * description: 刷卡接口
     *
     * @param mode           交易模式
     * @param PINKeyindex    PIN密钥索引
     * @param DesKeyindex    3DES密钥索引
     * @param MacKeyindexint 计算MAC密钥索引
     * @param Ctrlmode       PIN控制模式
     * @param Random         随机数
     * @param Money          交易金额
     * @param Appenddata     附加数据
     * @param Time           超时时间（毫秒）
     * @param mTransactioninfo 交易信息
     * @return CommandReturn
     */
    public CommandReturn statEmvSwiper(int mode, int PINKeyindex, int DesKeyindex, int MacKeyindexint, int Ctrlmode, byte[] Random, String Money, byte[] Appenddata, int Time, Transactioninfo mTransactioninfo) {
        // 如果为MP60N
        if (isMP60NDevice()) {
            // M60F devices use readCardMP60N, which has no PIN entry and reports only contactless
            // cards.
            return readCardMP60N(mode, PINKeyindex, DesKeyindex, MacKeyindexint, Ctrlmode, Random, Money, Appenddata, Time, mTransactioninfo);
        }

        CommandReturn commandReturn = new CommandReturn();

        // 设置提示监听
        ReadCardParam param = new ReadCardParam();
        // Step code 1 maps to OnWaitingcard and 2 to OnIcinsert. Other codes are ignored.
        param.setOnSteplistener(new ReadCardParam.onStepListener() {
            @Override
            public void onStep(byte v) {
                switch (v) {
                    case 1: {
                        // 等待刷卡
                        listener.OnWaitingcard();
                        break;
                    }
                    case 2: {
                        // 等待插入IC卡
                        listener.OnIcinsert();
                        break;
                    }
                }
            }
        });

        // Money must be a decimal integer string, or NumberFormatException is thrown before the
        // reader is started.
        long TransAmt = Long.parseLong(Money);
        // 配置开卡参数
        if (mTransactioninfo == null || mTransactioninfo.getTransType() == null) {
            param.setTransType(TRANSTYPE.FUNC_SALE);
        } else {
            param.setTransType(mTransactioninfo.getTransType());
        }
        // Time is given in milliseconds and turned into whole seconds, then cast to a byte: 60000
        // gives 60. Values above 127999 wrap, so 200000 gives 200, which becomes -56.
        param.setCardTimeout((byte) (Time / 1000));
        param.setAmount(TransAmt);
        param.setLsh(Misc.hex2asc(Random));
        param.setPinInput((byte) 0);

        List tags = new ArrayList<>();
        tags.add(EMV_TAG_9F26_IC_AC);
        tags.add(EMV_TAG_9F27_IC_CID);
        tags.add(EMV_TAG_9F10_IC_ISSAPPDATA);
        tags.add(EMV_TAG_9F37_TM_UNPNUM);
        tags.add(EMV_TAG_9F36_IC_ATC);
        tags.add(EMV_TAG_95_TM_TVR);
        tags.add(EMV_TAG_9A_TM_TRANSDATE);
        tags.add(EMV_TAG_9C_TM_TRANSTYPE);
        tags.add(EMV_TAG_9F02_TM_AUTHAMNTN);
        tags.add(EMV_TAG_5F2A_TM_CURCODE);
        tags.add(EMV_TAG_82_IC_AIP);
        tags.add(EMV_TAG_9F1A_TM_CNTRYCODE);
        tags.add(EMV_TAG_9F03_TM_OTHERAMNTN);
        tags.add(EMV_TAG_9F33_TM_CAP);
        tags.add(EMV_TAG_9F34_TM_CVMRESULT);
        tags.add(EMV_TAG_9F35_TM_TERMTYPE);
        tags.add(EMV_TAG_9F1E_TM_IFDSN);
        tags.add(EMV_TAG_84_IC_DFNAME);
        tags.add(EMV_TAG_9F09_TM_APPVERNO);
        tags.add(EMV_TAG_9F63_TM_BIN);
        tags.add(EMV_TAG_9F41_TM_TRSEQCNTR);

        // The card read returns these 21 EMV tags as icData for chip cards.
        param.setTags(tags);
        // 开卡:刷卡,插卡,挥卡，获取卡的缓存数据
        ReadCardResult result = Controler.ReadCard(param);

        // 读卡失败
        if (result.commResult != COMMRET.NOERROR) {
            // Same negated-ordinal error code as GetCardNo, and the return holds no card data.
            listener.onError(result.commResult.ordinal() * -1, result.commResult.toDisplayName());
            return commandReturn;
        }

        // 根据卡的类型进行不同的处理
        switch (result.cardType) {
            case 0: {
                // 取消读卡，进行回调
                listener.onCancleStatEmvSwiper();
                break;
            }
            case 1: {
                commandReturn.CardType = 0;
                break;
            }
            case 2: {
                commandReturn.CardType = 1;
                break;
            }
            case 3: {
                commandReturn.CardType = 3;
                break;
            }
            case 5: {
                listener.OnTimeout();
                break;
            }
            case 6: {
                listener.onError(0, "Card reading error");
                break;
            }
            default: {
                commandReturn.CardType = -1;  // 卡错误
                listener.onError(1, "Card reading error 2");
            }
        }

        // 判断读卡是否成功
        if (result.isSucc()) {
            commandReturn.EmvDataInfo = result.GetBytes(ReadCardResult.Tag.icData.toByte());
            commandReturn.cardexpiryDate = result.GetBytes(ReadCardResult.Tag.expData.toByte());
            commandReturn.CardSerial = result.GetBytes(ReadCardResult.Tag.pansn.toByte());
            commandReturn.Return_CardNo = result.GetBytes(ReadCardResult.Tag.pan.toByte());  // CardNo
            commandReturn.Return_Track2 = result.GetBytes(ReadCardResult.Tag.track2.toByte());
            commandReturn.Return_Track3 = result.GetBytes(ReadCardResult.Tag.track3.toByte());
            // When randomdata is null, lastrandom keeps the value from an earlier read, and that
            // older value is what goes into the PIN return.
            if (result.randomdata != null) {
                commandReturn.Return_PSAMRandom = Misc.asc2hex(result.randomdata, result.randomdata.length(), 0);
                lastrandom = commandReturn.Return_PSAMRandom;
            }
            commandReturn.Return_PSAMMAC = result.GetBytes(ReadCardResult.Tag.mac.toByte());
            commandReturn.Return_PSAMNo = ksnret.padid.getBytes();
            // A contactless card (type 3) with PINKeyindex 1 skips PIN entry altogether.
            if (result.cardType == 3 && PINKeyindex == 1) {
                commandReturn.Return_PSAMPIN = null;  // 传1就是不输入密码
            } else {
                // Preset to all F before entry, so any bytes the PIN step does not overwrite stay
                // F.
                commandReturn.Return_PSAMPIN = Misc.asc2hex("FFFFFFFFFFFFFFFFFFFFFFFF", 24, 0);  // 提前预置

                // Defaults to 12 and is replaced only by a nonzero getPinMaxLen.
                byte PAN_len = 12;  // 密码最大长度，默认12
                if (mTransactioninfo != null && mTransactioninfo.getPinMaxLen() != 0) {
                    PAN_len = mTransactioninfo.getPinMaxLen();
                }
                // PIN entry is tied to the card number just read.
                InputPinResult inputPinResult = Controler.InputPin((byte) PAN_len, (byte) 60, result.pan);
                // On cancel, the card fields are already filled but Return_Ksn is not, lastpan is
                // not updated and OnReadCard does not fire.
                if (inputPinResult.keyType == POSKEYTYPE.CANCEL) {
                    // 取消安全键盘
                    listener.onCancleStatEmvSwiper();
                    return commandReturn;
                }
                // Bytes 0-7 take the 8-byte PIN block and bytes 8-11 the first four bytes of
                // lastrandom, so lastrandom must hold at least four bytes here.
                if (inputPinResult.pwdLen > 0) {  // 表示有密码
                    Misc.memcpy(commandReturn.Return_PSAMPIN, 0, inputPinResult.pinBlock, 0, 8);
                    Misc.memcpy(commandReturn.Return_PSAMPIN, 8, lastrandom, 0, 4);
                } else {
                    // An entry with no digits returns no PIN block at all rather than the F-filled
                    // preset.
                    commandReturn.Return_PSAMPIN = null;
                }
            }
            commandReturn.Return_Ksn = get_Ksn();

            // 保存卡号到临时全局变量，用于getDeviceIdentifyInfo
            lastpan = result.pan;
            lastexpData = result.expData;

            // 执行回调方法
            listener.OnReadCard(commandReturn);
        }
        return commandReturn;
    }

    /**
     * description: 获取PSAM随机数
     *
     * @param len
     * @return CommandReturn
     */
    public CommandReturn Get_PsamRandom(int len) {
        return null;
    }

    /**
     * description: 更新终端参数
     *
     * @param param
     * @param mode
     * @param aidOrCapk
     * @return CommandReturn
     */
    public CommandReturn UpdateTerminalParameters(int param, int mode, String aidOrCapk) {
        return null;
    }
}
