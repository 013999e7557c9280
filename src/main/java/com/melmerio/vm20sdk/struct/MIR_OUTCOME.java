/*
 * Holds a contactless outcome record and converts it to and from an 8-byte layout. Three 2-byte
 * arrays sit at offsets 0, 2 and 4, EI at offset 6, then one padding byte. The layout puts UIRS
 * before EI, unlike the field declarations, and both toBean and toBytes follow that order.
 */
package com.melmerio.vm20sdk.struct;

/**
 * <p/>
 * Description:
 * 非接触出口信息
 */

public class MIR_OUTCOME {
    public byte[] OPS = new byte[2];//用户参数
    public byte[] UI = new byte[2];//用户界面
    public byte EI;
    public byte[] UIRS = new byte[2];//UI请求发送配置

    public byte getEI() {
        return EI;
    }

    public byte[] getOPS() {
        return OPS;
    }

    public byte[] getUI() {
        return UI;
    }

    public byte[] getUIRS() {
        return UIRS;
    }

    public void setEI(byte EI) {
        this.EI = EI;
    }

    public void setOPS(byte[] OPS) {
        this.OPS = OPS;
    }

    public void setUI(byte[] UI) {
        this.UI = UI;
    }

    public void setUIRS(byte[] UIRS) {
        this.UIRS = UIRS;
    }


    public int size() {
        // 2 + 2 + 2 + 1 = 7, and 7 % 4 = 3, so one byte is added for a total of 8.
        int size = OPS.length + UI.length + UIRS.length + 1;
        if (size % 4 != 0) {
            size += (4 - size % 4);
        }

        return size;
    }

    /**
     * Needs at least 7 bytes. Array lengths come from the current fields, so a setter that stored
     * an array of another length changes how many bytes are read and where EI is taken from.
     */
    public void toBean(byte[] data) {
        int offset = 0;//记录偏移量
        byte[] temData = new byte[OPS.length];
        System.arraycopy(data, 0, temData, 0, OPS.length);
        offset += OPS.length;
        OPS = temData;

        temData = new byte[UI.length];
        System.arraycopy(data, offset, temData, 0, UI.length);
        offset += UI.length;
        UI = temData;

        temData = new byte[UIRS.length];
        System.arraycopy(data, offset, temData, 0, UIRS.length);
        offset += UIRS.length;
        UIRS = temData;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        EI = temData[0];
    }

    public byte[] toBytes() {
        byte[] data = new byte[size()];

        byte[] temData = new byte[OPS.length];
        System.arraycopy(OPS, 0, data, 0, OPS.length);
        int position = OPS.length;

        temData = new byte[UI.length];
        System.arraycopy(UI, 0, data, position, UI.length);
        position += UI.length;

        temData = new byte[UIRS.length];
        System.arraycopy(UIRS, 0, data, position, UIRS.length);
        position += UIRS.length;

        temData = new byte[]{EI};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        // position is 7 here, so the single padding byte is index 7, left zero from the newly
        // allocated buffer.
        if (position % 4 != 0) {
            temData = new byte[4 - position % 4];
            System.arraycopy(temData, 0, data, position, temData.length);
        }

        return data;
    }
}
