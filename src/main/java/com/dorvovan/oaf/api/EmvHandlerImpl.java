/*
 * Connects the EMV API to a lower protocol layer through the default EventBus. Each public call
 * stores its callback in a listener field, packs its arguments into a byte payload and posts it as
 * a RequestData event. The matching result event later arrives on the main thread and is routed to
 * the stored listener. Each listener field holds only the latest callback, so a second request of
 * the same kind made before the first answer replaces the earlier listener. AID and CAPK entities
 * are flattened into tag-length-value hex strings before being sent.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;
import com.dorvovan.oaf.api.common.APIResultEntity;
import com.dorvovan.oaf.api.emv.AidEntity;
import com.dorvovan.oaf.api.emv.CapkEntity;
import com.dorvovan.oaf.api.emv.EmvAttributeEntity;
import com.dorvovan.oaf.api.emv.EmvByteUtil;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.emv.EmvOnlineResultEntity;
import com.dorvovan.oaf.api.emv.EmvProcessCompleteResultEntity;
import com.dorvovan.oaf.api.emv.ICCardEntity;
import com.dorvovan.oaf.api.emv.OnEmvProcessCompleteListener;
import com.dorvovan.oaf.api.emv.OnEmvProcessListener;
import com.dorvovan.oaf.api.emv.OnLoadEmvAttributeListener;
import com.dorvovan.oaf.api.emv.OnSetTerminalConfigListener;
import com.dorvovan.oaf.api.emv.OperateCodeEnum;
import com.dorvovan.oaf.api.emv.SetTlvResultEntity;

import oaf.internal.emv.EmvResultEntity;

import java.util.Locale;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmvHandlerImpl implements EmvHandler {

    /**
     * Set by setTerminalConfig and cleared after its single SetTlvResultEntity is delivered, so
     * each configuration call gets one answer.
     */
    public OnSetTerminalConfigListener mOnSetTerminalConfigListener;
    /**
     * Cleared once an EmvResultEntity has been passed on, so a later result with no new
     * startEmvProcess call is only logged.
     */
    public OnEmvProcessListener mOnEmvProcessListener;
    /**
     * Shared by setTlv, getTlv, loadAID and loadPublicKey and never cleared by the APIResultEntity
     * handler. Whichever of these ran last therefore receives every later SET_PUBLIC_KEY, SET_AID
     * and GET_TERMINAL_ATTRIBUTE result.
     */
    public OnLoadEmvAttributeListener mOnLoadEmvAttributeListener;
    /**
     * Set by emvProcessComplete and cleared after one EmvProcessCompleteResultEntity has been
     * delivered.
     */
    public OnEmvProcessCompleteListener mOnEmvProcessCompleteListener;

    public EmvHandlerImpl() {
        LogUtils.debug("EmvHandlerImpl().");
        // Registration is what lets the @Subscribe handlers below receive results; without it no
        // stored listener would ever be called.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setTerminalConfig(byte[] tlvData, OnSetTerminalConfigListener onSetTerminalConfigListener) {
        this.mOnSetTerminalConfigListener = onSetTerminalConfigListener;

        // The TLV block is sent unchanged behind a two-byte length produced by int2BCDByteArray.
        sendPrefixedRequest(PackageUtils.CMD_TERMINAL_SET_ATTRIBUTE, tlvData);
    }

    @Override
    public void emvProcessComplete(EmvOnlineResultEntity onlineResult, OnEmvProcessCompleteListener listener) {
        this.mOnEmvProcessCompleteListener = listener;

        sendSecondAuthorize(onlineResult);
    }

    @Override
    public void startEmvProcess(EmvAttributeEntity emvAttributeEntity, OnEmvProcessListener listener) {
        this.mOnEmvProcessListener = listener;

        sendStartProcess(emvAttributeEntity);
    }

    @Override
    public void setTlv(byte[] tag, byte[] tlv, OnLoadEmvAttributeListener listener) {
        this.mOnLoadEmvAttributeListener = listener;

        byte[] instruction = PackageUtils.CMD_TERMINAL_SET_ATTRIBUTE;
        // The value length is a single byte, so only the low eight bits of tlv.length survive: a
        // 300-byte value is announced as 44. The payload is the tag, this length byte and then the
        // value, and sendPrefixedRequest adds a further length prefix in front of the whole.
        byte[] length = new byte[]{(byte) tlv.length};
        byte[] data = new byte[tag.length + length.length + tlv.length];
        System.arraycopy(tag, 0, data, 0, tag.length);
        System.arraycopy(length, 0, data, tag.length, length.length);
        System.arraycopy(tlv, 0, data, tag.length + length.length, tlv.length);

        sendPrefixedRequest(instruction, data);
    }

    @Override
    public void getTlv(byte[] tag, OnLoadEmvAttributeListener listener) {
        this.mOnLoadEmvAttributeListener = listener;

        // Only the tag is sent; the value comes back through onGetTlv when a
        // GET_TERMINAL_ATTRIBUTE result arrives.
        sendPrefixed(PackageUtils.CMD_TERMINAL_GET_ATTRIBUTE, tag);
    }

    @Override
    public void loadAID(OperateCodeEnum operateCodeEnum, byte[] aid, OnLoadEmvAttributeListener listener) {
        this.mOnLoadEmvAttributeListener = listener;

        sendOperationRequest(operateCodeEnum, aid, PackageUtils.CMD_TERMINAL_SET_AID);
    }

    @Override
    public void loadAID(OperateCodeEnum operateCodeEnum, AidEntity aidEntity, OnLoadEmvAttributeListener listener) {
        // A null entity is answered at once with state 3 and no data; nothing is posted and the
        // stored listener is not replaced.
        if(aidEntity == null) {
            listener.onUpdateAID(3, null);
            return;
        }
        // The entity becomes an uppercase hex string of concatenated TLV items, which is decoded
        // back into bytes before taking the byte-array path with whichever operation was passed.
        String strAIDData = buildAidData(aidEntity);

        byte[] aid = ByteUtils.hexString2ByteArray(strAIDData);
        loadAID(operateCodeEnum, aid, listener);
    }

    @Override
    public void loadPublicKey(OperateCodeEnum operateCodeEnum, byte[] bytes, OnLoadEmvAttributeListener listener) {
        this.mOnLoadEmvAttributeListener = listener;

        sendOperation(operateCodeEnum, bytes, PackageUtils.CMD_TERMINAL_SET_PUBLIC_KEY);
    }

    @Override
    public void loadPublicKey(OperateCodeEnum operateCodeEnum, CapkEntity capkEntity, OnLoadEmvAttributeListener listener) {

        // Handles null the same way as the AID overload: state 3 goes to onUpdatePublicKey and no
        // request is posted.
        if(capkEntity == null) {
            listener.onUpdatePublicKey(3, null);
            return;
        }
        String capk = buildCapkData(capkEntity);

        byte[] publicKey = ByteUtils.hexString2ByteArray(capk);
        loadPublicKey(operateCodeEnum, publicKey, listener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(APIResultEntity resultEntity) {
        LogUtils.debug("onReceive APIResultEntity");
        if(resultEntity == null) {
            return;
        }


        LogUtils.debug("instruction:{}", resultEntity.getInstruction());

        OnLoadEmvAttributeListener loadEmvAttributeListener;

        // Results for any other instruction are ignored here; terminal configuration, EMV process
        // and completion results arrive as their own event types below.
        switch (resultEntity.getInstruction()) {
            case SET_PUBLIC_KEY:
                loadEmvAttributeListener = mOnLoadEmvAttributeListener;
                if (loadEmvAttributeListener != null) {
                    loadEmvAttributeListener.onUpdatePublicKey(resultEntity.getState(), resultEntity.getData());
                }

                break;
            case SET_AID:
                loadEmvAttributeListener = mOnLoadEmvAttributeListener;
                if (loadEmvAttributeListener != null) {
                    loadEmvAttributeListener.onUpdateAID(resultEntity.getState(), resultEntity.getData());
                }

                break;
            case GET_TERMINAL_ATTRIBUTE:
                loadEmvAttributeListener = mOnLoadEmvAttributeListener;
                if (loadEmvAttributeListener != null) {
                    loadEmvAttributeListener.onGetTlv(resultEntity.getState(), resultEntity.getData());
                }
                break;
        }

    }


    /**
     * Wraps data in an EmvByteUtil with an operation code from 1 to 5. The CLEAN_ALL and READ_ALL
     * cases send an empty body whatever data holds. An operation outside these five leaves
     * byteData null, and the command is still posted with null data.
     */
    private void sendOperation(OperateCodeEnum operateCodeEnum, byte[] data, byte[] cmd) {

        byte[] byteData = null;
        switch (operateCodeEnum) {
            case CLEAN_ALL:
                EmvByteUtil emvByteUtil = new EmvByteUtil((byte) 1, new byte[0]);
                byteData = emvByteUtil.toBytes();
                break;
            case ADD_ONE:
                emvByteUtil = new EmvByteUtil((byte) 2, data);
                byteData = emvByteUtil.toBytes();
                break;
            case DELETE_ONE:
                emvByteUtil = new EmvByteUtil((byte) 3, data);
                byteData = emvByteUtil.toBytes();
                break;
            case READ_ALL:
                emvByteUtil = new EmvByteUtil((byte) 4, new byte[0]);
                byteData = emvByteUtil.toBytes();
                break;
            case READ_ONE:
                emvByteUtil = new EmvByteUtil((byte) 5, data);
                byteData = emvByteUtil.toBytes();
                break;
            default:
                break;
        }

        postRequest(cmd, byteData);
    }

    /**
     * Builds the same operation payload as sendOperation. loadAID uses this method and
     * loadPublicKey the other, so any change to the operation codes must be made in both.
     */
    private void sendOperationRequest(OperateCodeEnum operateCodeEnum, byte[] data, byte[] cmd) {

        byte[] byteData = null;
        switch (operateCodeEnum) {
            case CLEAN_ALL:
                EmvByteUtil emvByteUtil = new EmvByteUtil((byte) 1, new byte[0]);
                byteData = emvByteUtil.toBytes();
                break;
            case ADD_ONE:
                emvByteUtil = new EmvByteUtil((byte) 2, data);
                byteData = emvByteUtil.toBytes();
                break;
            case DELETE_ONE:
                emvByteUtil = new EmvByteUtil((byte) 3, data);
                byteData = emvByteUtil.toBytes();
                break;
            case READ_ALL:
                emvByteUtil = new EmvByteUtil((byte) 4, new byte[0]);
                byteData = emvByteUtil.toBytes();
                break;
            case READ_ONE:
                emvByteUtil = new EmvByteUtil((byte) 5, data);
                byteData = emvByteUtil.toBytes();
                break;
            default:
                break;
        }

        postRequest(cmd, byteData);
    }

    /**
     * Send a PBOC process start request
     */
    private void sendStartProcess(EmvAttributeEntity emvAttributeEntity) {
        int optionLen;
        byte[] instruction;
        // Contactless (isRf) and contact processing start with different commands but share the
        // same payload layout.
        if (emvAttributeEntity.isRf()) {
            instruction = PackageUtils.CMD_PBOC_START_QPBOC_OPTION;
        } else {
            instruction = PackageUtils.CMD_PBOC_START_PBOC_OPTION;
        }
        byte[] option = emvAttributeEntity.getTlv();
        optionLen = option.length;

        // The payload is two length bytes from int2BCDByteArray followed by the option TLV. Only
        // the first two returned bytes are copied, so the length encoding must fit in two bytes.
        byte newData[] = new byte[2 + optionLen];
        byte len[] = ByteUtils.int2BCDByteArray(optionLen);
        newData[0] = len[0];
        newData[1] = len[1];
        System.arraycopy(option, 0, newData, 2, optionLen);

        postRequest(instruction, newData);
    }

    /**
     * Adds the same two-byte length prefix as sendPrefixedRequest; getTlv uses this method, while
     * setTerminalConfig and setTlv use the other.
     */
    private void sendPrefixed(byte[] instruction, byte[] data) {
        byte newData[] = new byte[2 + data.length];
        byte len[] = ByteUtils.int2BCDByteArray(data.length);
        newData[0] = len[0];
        newData[1] = len[1];
        System.arraycopy(data, 0, newData, 2, data.length);

        postRequest(instruction, newData);
    }

    private void sendPrefixedRequest(byte[] instruction, byte[] data) {
        byte newData[] = new byte[2 + data.length];
        byte len[] = ByteUtils.int2BCDByteArray(data.length);
        newData[0] = len[0];
        newData[1] = len[1];
        System.arraycopy(data, 0, newData, 2, data.length);

        postRequest(instruction, newData);
    }

    /**
        Send a request for secondary authorization
     */
    private void sendSecondAuthorize(EmvOnlineResultEntity emvOnlineResultEntity) {
        byte[] instruction = PackageUtils.CMD_PBOC_SECOND_AUTHORIZE;
        byte[] data = emvOnlineResultEntity.getTLVData();
        // The online result TLV is length-prefixed in the same way as the start-process options.
        byte newData[] = new byte[2 + data.length];
        byte len[] = ByteUtils.int2BCDByteArray(data.length);
        newData[0] = len[0];
        newData[1] = len[1];
        System.arraycopy(data, 0, newData, 2, data.length);
        postRequest(instruction, newData);
    }

    /**
     * Post request data
     * @param instruction instruction
     * @param data data
     */
    private void postRequest(byte[] instruction, byte[] data) {
        // The request is only posted here; replies come back later as separate events handled by
        // the onEventMainThread methods.
        RequestData requestData = new RequestData(instruction, data);
        EventBus.getDefault().post(requestData);
    }

    /**
     * tlv response to SetTerminalConfig
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SetTlvResultEntity resultEntity) {
        LogUtils.debug("onReceive ResultEntity.");

        // A null event is dropped silently, and a result with no waiting listener is only logged.
        if(resultEntity != null) {
            if(mOnSetTerminalConfigListener != null) {
                mOnSetTerminalConfigListener.onResult(resultEntity.getState());
                mOnSetTerminalConfigListener = null;
            } else {
                LogUtils.debug("mOnSetTerminalConfigListener is null");
            }
        }
    }

    /**
     * emv process result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmvResultEntity emvResult) {
        LogUtils.debug("onReceive EmvResult.");

        // The card data from the result is wrapped in an ICCardEntity. The listener is then
        // cleared, so a repeated result is not delivered twice.
        if(mOnEmvProcessListener != null) {
            mOnEmvProcessListener.onEmvProcessResult(new ICCardEntity(emvResult.getData()));
            mOnEmvProcessListener = null;
        } else {
            LogUtils.debug("mOnEmvProcessListener is null");
        }

    }

    /**
     * emv process complete result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmvProcessCompleteResultEntity emvProcessCompleteResultEntity) {
        LogUtils.debug("onReceive EmvProcessCompleteResultEntity.");

        // The result entity is handed on unchanged.
        if(mOnEmvProcessCompleteListener != null) {
            mOnEmvProcessCompleteListener.onEmvProcessCompleteResult(emvProcessCompleteResultEntity);
            mOnEmvProcessCompleteListener = null;
        } else {
            LogUtils.debug("OnEmvProcessCompleteListener is null");
        }

    }

    /**
     * Each field becomes one TLV item from TlvUtils.getTLVData, which is converted to hex and
     * appended in the fixed order below. Single-byte fields keep only their low eight bits because
     * of the cast.
     */
    private String buildAidData(AidEntity aidEntity) {
        StringBuilder builder = new StringBuilder();
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("9f06", ByteUtils.hexString2ByteArray(aidEntity.getAid()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df01", new byte[]{(byte)aidEntity.getAsi()})));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("9f09", ByteUtils.hexString2ByteArray(aidEntity.getAppVerNum()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df11", ByteUtils.hexString2ByteArray(aidEntity.getTacDefault()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df12", ByteUtils.hexString2ByteArray(aidEntity.getTacOnline()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df13", ByteUtils.hexString2ByteArray(aidEntity.getTacDenial()))));
        // Floor limit and threshold are written as their binary value in four bytes: 5000 becomes
        // hex 1388, is padded to 00001388 and gives the bytes 00 00 13 88. The value is cast to
        // int first.
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("9f1b", ByteUtils.hexString2ByteArray(padLeft(Integer.toHexString((int)aidEntity.getFloorLimit()), 8, '0')))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df15", ByteUtils.hexString2ByteArray(padLeft(Integer.toHexString((int)aidEntity.getThreshold()), 8, '0')))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df16", new byte[]{(byte)aidEntity.getMaxTargetPercent()})));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df17", new byte[]{(byte)aidEntity.getTargetPercent()})));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df14", ByteUtils.hexString2ByteArray(aidEntity.getDDOL()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df18", new byte[]{(byte)aidEntity.getOnlinePinCap()})));
        // The contactless amounts are written as twelve decimal digits packed two per byte: 100000
        // becomes 000000100000 and gives the six bytes 00 00 00 10 00 00. A value with more than
        // twelve digits produces a longer string and more bytes.
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("9f7b", ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "%012d", aidEntity.getTransLimit())))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df21", ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "%012d", aidEntity.getContactlessCvmLimit())))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df20", ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "%012d", aidEntity.getContactlessTransLimit())))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df19", ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "%012d", aidEntity.getContactlessFloorLimit())))));

        // Uppercasing gives the hex text a single letter case before it is decoded back to bytes.
        return builder.toString().toUpperCase();
    }

    /**
     * CAPK fields are emitted as TLV items in the order shown; the index, hash indicator and
     * algorithm indicator are single bytes keeping their low eight bits.
     */
    private String buildCapkData(CapkEntity capkEntity) {
        StringBuilder builder = new StringBuilder();
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("9f06", ByteUtils.hexString2ByteArray(capkEntity.getRid()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("9f22", new byte[]{(byte)capkEntity.getCapkIdx()})));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df05", ByteUtils.hexString2ByteArray(capkEntity.getExpireDate()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df06", new byte[]{(byte)capkEntity.getHashInd()})));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df07", new byte[]{(byte)capkEntity.getArithInd()})));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df02", ByteUtils.hexString2ByteArray(capkEntity.getModulus()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df04", ByteUtils.hexString2ByteArray(capkEntity.getExponent()))));
        builder.append(ByteUtils.byteArray2HexString(TlvUtils.getTLVData("df03", ByteUtils.hexString2ByteArray(capkEntity.getCheckSum()))));
        return builder.toString().toUpperCase();
    }

    /**
     * Prepends fillerChar until str reaches size. A string that is already long enough is returned
     * untouched, and null is treated as empty, so padLeft(null, 3, '0') gives "000".
     */
    private String padLeft(String str, int size, char fillerChar) {
        if(str != null && str.length() >= size) {
            return str;
        }

        final StringBuilder result = new StringBuilder((str == null ? "" : str));
        while (result.length() < size) {
            result.insert(0, fillerChar);
        }

        return result.toString();
    }

    public void requestIcTrack() {
        byte[] instruction = PackageUtils.CMD_CARD_IC_TRACK;

        // Sends the IC track request with an empty body; no listener is stored for the reply here.
        postRequest(instruction, new byte[0]);
    }

    public void requestSendApduEx(int slot, byte[] apdu, int apduLen, byte[] answer, int answerLen) {

        byte[] instruction = PackageUtils.CMD_ICC_SEND_APDU;

        // The layout is a slot byte, two length bytes, apduLen bytes of APDU, two more length
        // bytes, then answerLen bytes copied from answer. For apduLen 5 and answerLen 2 the array
        // has 12 bytes, the second length sits at offsets 8 and 9, and the answer bytes start at
        // offset 10.
        byte[] data = new byte[1+2+apduLen+2+answerLen];

        // Slot
        data[0] = (byte)slot;

        // APDU数据
        byte[] lenByte = ByteUtils.int2BCDByteArray(apduLen);
        data[1] = lenByte[0];
        data[2] = lenByte[1];
        // apdu and answer must hold at least apduLen and answerLen bytes respectively, or
        // System.arraycopy throws.
        System.arraycopy(apdu, 0, data, 3, apduLen);

        // 期望应答长度
        lenByte = ByteUtils.int2BCDByteArray(answerLen);
        data[1+2+apduLen] = lenByte[0];
        data[1+2+apduLen+1] = lenByte[1];
        System.arraycopy(answer, 0, data, 1+2+apduLen+2, answerLen);

        postRequest(instruction, data);
    }
}
