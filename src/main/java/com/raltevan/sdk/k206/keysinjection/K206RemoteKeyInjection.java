package com.raltevan.sdk.k206.keysinjection;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.api.communication.Communication;
import com.dorvovan.oaf.api.emv.AidEntity;
import com.dorvovan.oaf.api.emv.CapkEntity;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.emv.OnLoadEmvAttributeListener;
import com.dorvovan.oaf.api.emv.OperateCodeEnum;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.raltevan.sdk.k206.K206EmvHandler;
import com.raltevan.sdk.k206.config.EventType;
import com.raltevan.sdk.k206.config.K206TerminalEvent;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the production AIDs (AidKeysProduction) and the CA public keys (TestCapKeyfiles) into a
 * connected K206 reader, one record at a time, each after the reader acknowledged the previous.
 * On success it sends -2 to sdkHandler; either way it posts a KEY_INJECTION_EVENT whose message
 * is null on success.
 */
public class K206RemoteKeyInjection implements AidKeysProduction {
    public static final String[] CAPK_SCHEMES = {"master", "visa", "amex", "rupay"};
    public final EmvHandler emvHandler;
    public final String terminalId;
    public final Handler mHandler;
    public final Handler sdkHandler;
    public final List<AidEntity> aids = new ArrayList<>();
    public final List<CapkEntity> capks = new ArrayList<>();
    public int next;

    public K206RemoteKeyInjection(Context context, PinPad pinPad, K206EmvHandler emvHandler, String terminalId,
                                  Handler mHandler, Communication communication, Handler sdkHandler) {
        this.emvHandler = emvHandler.mEmvHandler;
        this.terminalId = terminalId;
        this.mHandler = mHandler;
        this.sdkHandler = sdkHandler;
    }

    /** Clears the reader's AIDs, loads every AID, then clears and loads every CA public key. */
    public void doAddAid() {
        aids.clear();
        addAid(visa1Aid, visaAppVersionNumberTerminal, visaTacDefault, visaTacOnLine, visaTacDenial, visaDefaultDDOL, visaNciccTransLimit, visaNciccCVMLimit);
        addAid(visa2Aid, visaAppVersionNumberTerminal, visaTacDefault, visaTacOnLine, visaTacDenial, visaDefaultDDOL, visaNciccTransLimit, visaNciccCVMLimit);
        addAid(visa3Aid, visaAppVersionNumberTerminal, visaTacDefault, visaTacOnLine, visaTacDenial, visaDefaultDDOL, visaNciccTransLimit, visaNciccCVMLimit);
        addAid(master1Aid, masterAppVersionNumberTerminal, masterTacDefault, masterTacOnLine, masterTacDenial, masterDefaultDDOL, masterNciccTransLimit, masterNciccCVMLimit);
        addAid(master2Aid, masterAppVersionNumberTerminal, masterTacDefault, masterTacOnLine, masterTacDenial, masterDefaultDDOL, masterNciccTransLimit, masterNciccCVMLimit);
        addAid(rupay1Aid, rupay1AppVersionNumberTerminal, rupayTacDefault, rupayTacOnLine, rupayTacDenial, rupayDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(rupay2Aid, rupay2AppVersionNumberTerminal, rupayTacDefault, rupayTacOnLine, rupayTacDenial, rupayDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(rupay3Aid, rupay3AppVersionNumberTerminal, rupayTacDefault, rupayTacOnLine, rupayTacDenial, rupayDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(amex1Aid, amex1AppVersionNumberTerminal, amexTacDefault, amexTacOnLine, amexTacDenial, amexDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(amex2Aid, amex2AppVersionNumberTerminal, amexTacDefault, amexTacOnLine, amexTacDenial, amexDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(amex3Aid, amex3AppVersionNumberTerminal, amexTacDefault, amexTacOnLine, amexTacDenial, amexDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(amex4Aid, amex4AppVersionNumberTerminal, amexTacDefault, amexTacOnLine, amexTacDenial, amexDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(amex5Aid, amex5AppVersionNumberTerminal, amexTacDefault, amexTacOnLine, amexTacDenial, amex5DefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(amex6Aid, amex6AppVersionNumberTerminal, amexTacDefault, amexTacOnLine, amexTacDenial, amex6DefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(jcb1Aid, jcbAppVersionNumberTerminal, jcbTacDefault, jcbTacOnLine, jcbTacDenial, jcbDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(jcb2Aid, jcbAppVersionNumberTerminal, jcbTacDefault, jcbTacOnLine, jcbTacDenial, jcbDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(cup1Aid, cupAppVersionNumberTerminal, cupTacDefault, cupTacOnLine, cupTacDenial, cupDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(cup2Aid, cupAppVersionNumberTerminal, cupTacDefault, cupTacOnLine, cupTacDenial, cupDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        addAid(cup3Aid, cupAppVersionNumberTerminal, cupTacDefault, cupTacOnLine, cupTacDenial, cupDefaultDDOL, nciccTransLimit, nciccCVMLimit);
        readCapks();
        progress("Please wait Add AID is in progress");
        emvHandler.loadAID(OperateCodeEnum.CLEAN_ALL, new byte[0], aidListener);
    }

    public void addAid(byte[] aid, byte[] appVersion, byte[] tacDefault, byte[] tacOnline, byte[] tacDenial,
                       byte[] ddol, byte[] contactlessTransLimit, byte[] contactlessCvmLimit) {
        AidEntity entity = new AidEntity();
        entity.setAid(ByteUtils.byteArray2HexString(aid));
        entity.setAppVerNum(ByteUtils.byteArray2HexString(appVersion));
        entity.setAsi(appSelectIndicatorPartialMatch ? 0 : 1);
        entity.setTacDefault(ByteUtils.byteArray2HexString(tacDefault));
        entity.setTacOnline(ByteUtils.byteArray2HexString(tacOnline));
        entity.setTacDenial(ByteUtils.byteArray2HexString(tacDenial));
        entity.setDDOL(ByteUtils.byteArray2HexString(ddol));
        entity.setFloorLimit(binary(terminalFloorLimit));
        entity.setThreshold(binary(thresholdValueForBiasedRandomSelection));
        entity.setOnlinePinCap(onLinePinCapability ? 1 : 0);
        entity.setTransLimit(bcd(nciccTransLimit));
        entity.setContactlessTransLimit(bcd(contactlessTransLimit));
        entity.setContactlessCvmLimit(bcd(contactlessCvmLimit));
        entity.setContactlessFloorLimit(bcd(nciccOffLineFloorLimit));
        aids.add(entity);
    }

    /** Every key of TestCapKeyfiles, found by its field names (&lt;scheme&gt;_CapIndexN and the rest). */
    public void readCapks() {
        capks.clear();
        for (String scheme : CAPK_SCHEMES) {
            for (int n = 1; ; n++) {
                byte[] index = (byte[]) field(scheme + "_CapIndex" + n);
                if (index == null) {
                    break;
                }
                CapkEntity capk = new CapkEntity();
                capk.setRid(ByteUtils.byteArray2HexString((byte[]) field(scheme + "Rid" + n)));
                capk.setCapkIdx(index[0] & 0xFF);
                capk.setHashInd(1);
                capk.setArithInd(1);
                capk.setModulus(ByteUtils.byteArray2HexString((byte[]) field(scheme + "PkModule" + n)));
                capk.setExponent(ByteUtils.byteArray2HexString((byte[]) field(scheme + "PkExponent" + n)));
                capk.setCheckSum(ByteUtils.byteArray2HexString((byte[]) field(scheme + "sha1CheckSum" + n)));
                capk.setExpireDate((String) field(scheme + "Expdate" + n));
                capks.add(capk);
            }
        }
    }

    public static Object field(String name) {
        try {
            Field f = TestCapKeyfiles.class.getField(name);
            return f.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    public final OnLoadEmvAttributeListener aidListener = new OnLoadEmvAttributeListener() {
        @Override
        public void onUpdateAID(int status, byte[] datas) {
            if (status != 0) {
                finish("AID loading failed (" + status + ")");
            } else if (next < aids.size()) {
                emvHandler.loadAID(OperateCodeEnum.ADD_ONE, aids.get(next++), this);
            } else {
                next = 0;
                progress("Please wait Add CAPK is in progress");
                emvHandler.loadPublicKey(OperateCodeEnum.CLEAN_ALL, new byte[0], capkListener);
            }
        }

        @Override
        public void onSetTlv(int status) {
        }

        @Override
        public void onUpdatePublicKey(int status, byte[] datas) {
        }

        @Override
        public void onGetTlv(int status, byte[] datas) {
        }
    };

    public final OnLoadEmvAttributeListener capkListener = new OnLoadEmvAttributeListener() {
        @Override
        public void onUpdatePublicKey(int status, byte[] datas) {
            if (status != 0) {
                finish("CAPK loading failed (" + status + ")");
            } else if (next < capks.size()) {
                emvHandler.loadPublicKey(OperateCodeEnum.ADD_ONE, capks.get(next++), this);
            } else {
                finish(null);
            }
        }

        @Override
        public void onSetTlv(int status) {
        }

        @Override
        public void onUpdateAID(int status, byte[] datas) {
        }

        @Override
        public void onGetTlv(int status, byte[] datas) {
        }
    };

    public void progress(String text) {
        if (mHandler != null) {
            mHandler.sendMessage(Message.obtain(mHandler, -2, text));
        }
    }

    public void finish(String error) {
        if (error == null) {
            if (sdkHandler != null) {
                sdkHandler.sendMessage(Message.obtain(sdkHandler, -2, terminalId));
            }
        } else if (mHandler != null) {
            mHandler.sendMessage(Message.obtain(mHandler, -1, error));
        }
        EventBus.getDefault().post(new K206TerminalEvent(EventType.KEY_INJECTION_EVENT, error));
    }

    /** Big-endian unsigned value of the bytes. */
    public static long binary(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** Value of the bytes read as packed BCD digits. */
    public static long bcd(byte[] bytes) {
        return Long.parseLong(ByteUtils.byteArray2HexString(bytes));
    }
}
