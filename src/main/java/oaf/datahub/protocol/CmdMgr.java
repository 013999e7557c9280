/*
 * Turns device requests into a two-byte command ID and a payload, and posts each pair as a
 * RequestData event on the default EventBus, so callers never deal with framing or transport. Most
 * requests carry an empty payload, a few build small fixed layouts, and firmware update goes to
 * OtaController instead of the bus.
 */
package oaf.datahub.protocol;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import oaf.datahub.transfer.OtaController;

import org.greenrobot.eventbus.EventBus;

public class CmdMgr {

    /**
     * Created eagerly; CmdMgr has no instance fields, so every caller shares one stateless object.
     */
    public static CmdMgr instance = new CmdMgr();

    /**
     * Every outgoing command passes through here; nothing is returned, so any device reply has to
     * arrive by another path.
     */
    private void sendRequest(byte[] ins, byte[] params) {
        EventBus.getDefault().post(new RequestData(ins, params));
    }

    public static CmdMgr getInstance() {
        return instance;
    }

    /**
     * The payload is a fixed ASCII identifier; logging it as hex lets it be matched against a
     * captured frame.
     */
    public void auth(String cipher) {
        byte[] params = ByteUtils.string2ASCIIByteArray("XGDPOS-K100");
        LogUtils.error("Auth:{}", ByteUtils.byteArray2HexStringWithSpace(params));
        sendRequest(PackageUtils.CMD_AUTH, params);
    }

    /**
     * Sent under CMD_TERMINAL_ECHO (0x1D 0x0A), not CMD_ECHO, with the caller's array passed
     * through unchanged.
     */
    public void echo(byte[] data) {
        sendRequest(PackageUtils.CMD_TERMINAL_ECHO, data);
    }

    public void getBat() {
        sendRequest(PackageUtils.CMD_GET_BAT, new byte[0]);
    }

    public void getDevInfo() {
        sendRequest(PackageUtils.CMD_DEVICE_GET_INFO, new byte[0]);
    }


    public void getDeviceTime() {
        sendRequest(PackageUtils.CMD_GET_DEVICE_TIME, new byte[0]);
    }

    public void getHWVer() {
        sendRequest(PackageUtils.CMD_GET_HW_VER, new byte[0]);
    }


    /**
     * The payload is a two-byte BCD length prefix followed by the data, sent as CMD_SET_MAC; 16
     * data bytes give an 18-byte buffer. Only the first two bytes of the BCD conversion are used,
     * and null data sends nothing.
     */
    public void get_calMac(byte[] data) {
        if (data == null) return;
        LogUtils.debug("data length {}", data.length);
        byte[] buffer = new byte[2 + data.length];
        byte[] bcdByteArray = ByteUtils.int2BCDByteArray(data.length);
        buffer[0] = bcdByteArray[0]; buffer[1] = bcdByteArray[1];
        LogUtils.debug("buffer[0] , buffer[1] {},{}", buffer[0], buffer[1]);
        System.arraycopy(data, 0, buffer, 2, data.length);
        LogUtils.debug("buffer length {}", buffer.length);
        sendRequest(PackageUtils.CMD_SET_MAC, buffer);
    }


    public void get_psamNo() {
        sendRequest(PackageUtils.CMD_GET_SN, new byte[0]);
    }

    public void onUpdateCore(String path) {
        OtaController.getInstance().startUpdate(path);
    }

    /**
     * The payload is 7 bytes: 0x01 or 0x00 for enable, then six MAC bytes. Colons are stripped
     * before hex decoding, so "AA:BB:CC:DD:EE:FF" gives AA BB CC DD EE FF; a MAC that decodes to
     * fewer than six bytes makes arraycopy throw.
     */
    public void opBT(boolean enable, String btMac) {
        byte[] params = new byte[7];
        params[0]       = enable? (byte) 0x01:0x00;
        byte[] macArr = ByteUtils.hexString2ByteArray(btMac.replace(":", ""));
        System.arraycopy(macArr, 0, params , 1, 6);
        sendRequest(PackageUtils.CMD_OP_BT, params);
    }

    public void powerOffIC() {
        sendRequest(PackageUtils.CMD_ICC_POWER_OFF, new byte[] {0x00});
    }


    /**
     * String.getBytes() uses the platform default charset, so non-ASCII serials may encode
     * differently on different platforms.
     */
    public void setSN(String sn) {
        sendRequest(PackageUtils.CMD_SET_SN, sn.getBytes());
    }
}
