/*
 * Holds a fixed-order set of terminal parameter bytes and converts it to and from a flat byte
 * buffer. toBytes() sizes its output with size() and writes Capability, ExCapability and the eight
 * single-byte flags in declaration order. toBean() reads the same order back from offset 0. With
 * the default arrays the layout is 3 + 5 + 8 = 16 bytes, already a multiple of 4, so no padding is
 * added. Both methods follow the current lengths of the two arrays, so replacing an array through
 * a setter changes size() and every later offset.
 */
package com.melmerio.vm20sdk.struct;

/*typedef struct{
//74 9f 33回复数据
	unsigned char Capability[3];
	unsigned char ExCapability[5];
	unsigned char bCheckBlacklist;									//黑名单检查 TRUE 检查黑名单 FALSE 不检查黑名单
	unsigned char ForceOnline;												//脱机交易后强制联机 TRUE 每次业务都强制联机 FALSE  不强制联机
	unsigned char GetDataPIN;												//是否支持联机PIN
	unsigned char TermIsSupEct;											//是否支持电子现金
	unsigned char bSurportSM;												//是否要求支持国密 TRUE 要求 FALSE 不要求
	unsigned char bNotSurportCVM;											//是否要求支持无CVM游标 TRUE 要求 FALSE 不要求
	unsigned char TTQ;													//TTQ信息
	unsigned char byReserve;												//预留
}QUICS_TERM_PARAM;*/
public class QUICS_TERM_PARAM {
    /**
     * Takes bytes 0-2 of the serialized form by default. Its current length, not a constant,
     * drives size() and every offset after it.
     */
    public byte[] Capability = new byte[3];
    /**
     * Takes bytes 3-7 by default. Like Capability, its length shifts the eight flag bytes that
     * follow it.
     */
    public byte[] ExCapability = new byte[5];
    public byte   bCheckBlacklist;
    public byte   ForceOnline;
    public byte   GetDataPIN;
    public byte   TermIsSupEct;
    public byte   bSurportSM;
    public byte   bNotSurportCVM;
    public byte   TTQ;
    public byte   reserved;

    /**
     * Returns the live array, so writes made through it change what toBytes() emits.
     */
    public byte[] getCapability() {
        return Capability;
    }

    public byte[] getExCapability() {
        return ExCapability;
    }

    public byte getForceOnline() {
        return ForceOnline;
    }

    public byte getGetDataPIN() {
        return GetDataPIN;
    }

    public byte getReserved() {
        return reserved;
    }

    public byte getTTQ() {
        return TTQ;
    }

    public byte getTermIsSupEct() {
        return TermIsSupEct;
    }

    public byte getbCheckBlacklist() {
        return bCheckBlacklist;
    }

    public byte getbNotSurportCVM() {
        return bNotSurportCVM;
    }

    public byte getbSurportSM() {
        return bSurportSM;
    }

    /**
     * Stores the caller's array itself rather than copying into the 3-byte default. An array of a
     * different length therefore changes size() and the serialized layout, and later writes by the
     * caller show up here.
     */
    public void setCapability(byte[] capability) {
        Capability = capability;
    }

    public void setExCapability(byte[] exCapability) {
        ExCapability = exCapability;
    }

    public void setForceOnline(byte forceOnline) {
        ForceOnline = forceOnline;
    }

    public void setGetDataPIN(byte getDataPIN) {
        GetDataPIN = getDataPIN;
    }

    public void setReserved(byte reserved) {
        this.reserved = reserved;
    }

    public void setTTQ(byte TTQ) {
        this.TTQ = TTQ;
    }

    public void setTermIsSupEct(byte termIsSupEct) {
        TermIsSupEct = termIsSupEct;
    }

    public void setbCheckBlacklist(byte bCheckBlacklist) {
        this.bCheckBlacklist = bCheckBlacklist;
    }

    public void setbNotSurportCVM(byte bNotSurportCVM) {
        this.bNotSurportCVM = bNotSurportCVM;
    }

    public void setbSurportSM(byte bSurportSM) {
        this.bSurportSM = bSurportSM;
    }

    /**
     * Copies each field at a running offset. With default lengths the arrays land at 0 and 3 and
     * the flags at 8 through 15.
     */
    public byte[] toBytes() {
        byte[] bytes = new byte[this.size()];
        byte[] data1 = new byte[Capability.length];

        System.arraycopy(Capability, 0, bytes, 0, Capability.length);
        int off = Capability.length;
        data1 = new byte[ExCapability.length];
        System.arraycopy(ExCapability, 0, bytes, off, ExCapability.length);

        off += ExCapability.length;
        // Each single byte is wrapped in a one-element array so that the same arraycopy pattern
        // serves both arrays and scalars.
        System.arraycopy(new byte[] { bCheckBlacklist }, 0, bytes, off, 1);

        off += 1;
        System.arraycopy(new byte[] { ForceOnline }, 0, bytes, off, 1);

        off += 1;
        System.arraycopy(new byte[] { GetDataPIN }, 0, bytes, off, 1);

        off += 1;
        System.arraycopy(new byte[] { TermIsSupEct }, 0, bytes, off, 1);

        off += 1;
        System.arraycopy(new byte[] { bSurportSM }, 0, bytes, off, 1);

        off += 1;
        System.arraycopy(new byte[] { bNotSurportCVM }, 0, bytes, off, 1);

        off += 1;
        System.arraycopy(new byte[] { TTQ }, 0, bytes, off, 1);

        off += 1;
        System.arraycopy(new byte[] { reserved }, 0, bytes, off, 1);

        // off now equals the unpadded length. With defaults, 16 % 4 == 0, so the padding branch is
        // skipped. When the branch does run, it copies zeros over bytes that the new array already
        // holds as zero.
        off +=1;
        int i = off % 4;
        if (i != 0) {
            byte[] tmp = new byte[4 - i];
            System.arraycopy(tmp, 0, bytes, off, tmp.length);
        }
        return bytes;
    }

    /**
     * The 8 counts the eight single-byte flags. With defaults, 3 + 5 + 8 = 16 and the remainder is
     * 0, so 16 is returned. A 4-byte Capability would give 17, which rounds up to 20.
     */
    public int size() {
        int siz = this.Capability.length + ExCapability.length + 8;
        // pad to a 4-byte boundary
        int rem = siz % 4;
        if (rem != 0) {
            siz += (4 - rem);
        }
        return siz;
    }

    /**
     * The buffer must hold at least the unpadded length, 16 bytes by default. A shorter buffer
     * makes System.arraycopy throw IndexOutOfBoundsException partway through, after earlier fields
     * have already been overwritten.
     */
    public void toBean(byte[] bytes) {
        int off = 0;
        // Array widths come from the current fields, so the bean must already have the lengths the
        // buffer was written with. A fresh array is allocated so the bean does not share storage
        // with the input.
        byte[] data = new byte[Capability.length];
        System.arraycopy(bytes, off, data, 0, Capability.length);
        Capability = data;
        off = off + Capability.length;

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
        GetDataPIN = data[0];
        off++;

        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        TermIsSupEct = data[0];
        off++;

        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        bSurportSM = data[0];
        off++;

        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        bNotSurportCVM = data[0];
        off++;

        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        TTQ = data[0];
        off++;

        // Last field: no offset advance follows, and any padding bytes in the buffer are ignored.
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        reserved = data[0];
    }
}
