/*
 * Holds a compact terminal parameter block and converts it to and from a fixed-width byte buffer.
 * Array setters clear with ByteUtils.memset(..., 0, ...) and copy into the existing fields, and
 * toBean() swaps in fresh arrays of the same lengths. size() therefore stays at 3 + 5 + 4 + 127 =
 * 139 data bytes padded to 140. toBytes() and toBean() visit the fields in the same order from
 * offset 0, with the four flag bytes at offsets 8-11 and reserved at 12-138.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;

/*typedef struct{
unsigned char Capability[3];			//终端性能
unsigned char ExCapability[5];			//终端扩展性能
unsigned char bCheckBlacklist;		//黑名单检查 TRUE 检查黑名单 FALSE 不检查黑名单
unsigned char ForceOnline;			//脱机交易后强制联机 TRUE 每次业务都强制联机 FALSE  不强制联机
unsigned char MaxTornTime;			//最大回卷数
unsigned char DisAppUnblock;			//是否禁止不解锁应用 TRUE 禁止不解锁应用 FALSE  不禁止不解锁应用
unsigned char reserved[127];			//预留
}RUPAY_TERM_PARAM;*/
public class RUPAY_TERM_PARAM {
    public byte[] Capability = new byte[3];
    public byte[] ExCapability = new byte[5];
    public byte   bCheckBlacklist;
    public byte   ForceOnline;
    public byte   MaxTornTime;
    public byte   DisAppUnblock;
    /**
     * These 127 bytes bring the data total to 139, one short of a multiple of 4, which is why one
     * padding byte follows.
     */
    public byte[] reserved = new byte[127];

    /**
     * Returns the live array, so edits made through it are serialized by the next toBytes().
     */
    public byte[] getCapability() {
        return Capability;
    }

    public byte getDisAppUnblock() {
        return DisAppUnblock;
    }

    public byte[] getExCapability() {
        return ExCapability;
    }

    public byte getForceOnline() {
        return ForceOnline;
    }

    public byte getMaxTornTime() {
        return MaxTornTime;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public byte getbCheckBlacklist() {
        return bCheckBlacklist;
    }

    /**
     * Clears the field, then copies at most 3 bytes. A 2-byte input leaves byte 2 as cleared, and
     * a 5-byte input is truncated to its first 3 bytes. The existing array is kept, so the layout
     * never shifts.
     */
    public void setCapability(byte[] capability) {
        int siz = Capability.length;
        if (Capability.length > capability.length) {
            siz = capability.length;
        }
        ByteUtils.memset(Capability, 0, Capability.length);
        System.arraycopy(capability, 0, Capability, 0, siz);
    }

    public void setDisAppUnblock(byte disAppUnblock) {
        DisAppUnblock = disAppUnblock;
    }

    /**
     * Same clear-then-copy rule, capped at 5 bytes.
     */
    public void setExCapability(byte[] exCapability) {
        int siz = ExCapability.length;
        if (ExCapability.length > exCapability.length) {
            siz = exCapability.length;
        }
        ByteUtils.memset(ExCapability, 0, ExCapability.length);
        System.arraycopy(exCapability, 0, ExCapability, 0, siz);
    }

    public void setForceOnline(byte forceOnline) {
        ForceOnline = forceOnline;
    }

    public void setMaxTornTime(byte maxTornTime) {
        MaxTornTime = maxTornTime;
    }

    /**
     * Capped at 127 bytes. A shorter input leaves the rest of reserved as cleared.
     */
    public void setReserved(byte[] reserved) {
        int siz = this.reserved.length;
        if (this.reserved.length > reserved.length) {
            siz = reserved.length;
        }
        ByteUtils.memset(this.reserved, 0, this.reserved.length);
        System.arraycopy(reserved, 0, this.reserved, 0, siz);
    }

    public void setbCheckBlacklist(byte bCheckBlacklist) {
        this.bCheckBlacklist = bCheckBlacklist;
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[this.size()];
        int off = 0;
        byte[] data1 = new byte[Capability.length];
        System.arraycopy(Capability, 0, bytes, off, Capability.length);
        off += Capability.length;
        data1 = new byte[ExCapability.length];
        System.arraycopy(ExCapability, 0, bytes, off, ExCapability.length);
        off += ExCapability.length;
        System.arraycopy(new byte[] { bCheckBlacklist }, 0, bytes, off, 1);
        off += 1;
        System.arraycopy(new byte[] { ForceOnline }, 0, bytes, off, 1);
        off++;
        System.arraycopy(new byte[] { MaxTornTime }, 0, bytes, off, 1);
        off++;
        System.arraycopy(new byte[] { DisAppUnblock }, 0, bytes, off, 1);
        off ++;
        byte[] data6 = new byte[reserved.length];
        System.arraycopy(reserved, 0, bytes, off, reserved.length);
        off += reserved.length;
        // With default lengths off ends at 139, so i is 3 and one zero byte is added at offset
        // 139, which the new array already held as zero.
        int i = off % 4;
        if (i != 0) {
            byte[] tmp = new byte[4 - i];
            System.arraycopy(tmp, 0, bytes, off, tmp.length);
        }
        return bytes;
    }

    /**
     * The 4 counts bCheckBlacklist, ForceOnline, MaxTornTime and DisAppUnblock. Since 139 % 4 ==
     * 3, 1 is added, giving 140.
     */
    public int size() {
        int siz = Capability.length + ExCapability.length + 4 + reserved.length;
        // pad to a 4-byte boundary
        int rem = siz % 4;
        if (rem != 0) {
            siz += (4 - rem);
        }
        return siz;
    }

    /**
     * Needs at least 139 bytes, and the padding byte at offset 139 is not read. A shorter buffer
     * makes System.arraycopy throw IndexOutOfBoundsException after earlier fields were already
     * replaced. Each array field gets a new copy at its current length.
     */
    public void toBean(byte[] bytes) {
        int off = 0;
        byte[] data = new byte[Capability.length];
        System.arraycopy(bytes, off, data, 0, Capability.length);
        Capability = data;
        off += Capability.length;
        data = new byte[ExCapability.length];
        System.arraycopy(bytes, off, data, 0, ExCapability.length);
        ExCapability = data;
        off += ExCapability.length;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        bCheckBlacklist = data[0];
        off++;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        ForceOnline = data[0];
        off++;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        MaxTornTime = data[0];
        off++;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        DisAppUnblock = data[0];
        off++;
        data = new byte[reserved.length];
        System.arraycopy(bytes, off, data, 0, reserved.length);
        reserved = data;
    }
}
