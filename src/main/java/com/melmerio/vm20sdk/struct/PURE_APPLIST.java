/*
 * Holds one contactless application's parameters as public fields and converts them to and from a
 * flat byte block with a fixed layout. size() adds up the field widths in wire order and rounds
 * the total up to a multiple of 4, which gives 712 bytes for the default array sizes (710 data
 * bytes plus 2 padding bytes). toBytes allocates that many bytes and writes each field at a
 * running index. toBean walks a received block with its own running index and fills the fields in
 * place. Integer limits go through CommonConvert's int/byte helpers, and each bHas flag byte sits
 * directly before the limit that shares its name.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * Pure Applist
 *
 */
public class PURE_APPLIST {
    /** AID */
    public byte[] AID = new byte[16];
    /** AID length */
    public byte AidLen;
    /** version */
    public byte[] Version = new byte[2];
    /** 0: CVM : no limit 1: CVM se GPO（3） 2: CVM : ReaderCVMRequiredLimit */
    public byte SelFlag;
    /**true：ReaderContactlessTransactionLimit*/
    public byte bHasTransLimit;
    /**ReaderContactlessTransactionLimit : false -nochecked*/
    public int ReaderContactlessTransactionLimit;   
    /**ContactlessFloorLimit : false -nochecked*/
    public byte bHasContactlessFloorLimit;
    /**ContactlessFloorLimit*/
    public int ContactlessFloorLimit;
    /**ReaderCVMRequiredLimit :  false -nochecked*/
    public byte bHasCVMLimit;
    /**ReaderCVMRequiredLimit*/
    public int ReaderCVMRequiredLimit;
    /**BIT-0: applStatusCheckSup : ApplicationActiveIndicator */
    public byte bStatusCheck;
    /**TerminalFloorLimit : 0 - NoChecked*/
    public byte bHasTerminalFloorLimit;
    /**bZeroAllowed : 0- Not allowed*/
    public byte bZeroAllowed;
    /**TerminalFloorLimit*/
    public int TerminalFloorLimit;

    /**dDol*/
    public byte[] dDOL = new byte[128];
    /**tDOL*/
    public byte[] tDOL = new byte[128];
    /**ATOL*/
    public byte[] ATOL = new byte[41];
    /**MTOL*/
    public byte[] MTOL = new byte[51];
    /**ATDTOL*/
    public byte[] ATDTOL = new byte[41];

    /**ATDTOL_Result*/
    public byte[] ATDTOL_Result = new byte[256];

    /**ATDTOL_Result ==0 : length is not verified 1 : length Verification decrease 2:Length Verification consistent 3 : All digits are equal within the length of the bytes*/
    public byte ATDTOL_Result_len;

    /**TACDenial*/
    public byte[] TACDenial = new byte[5];
   
    /**TACOnline*/
    public byte[] TACOnline = new byte[5];
   
    /**TACDefault*/
    public byte[] TACDefault = new byte[5];
   

    /**FixedContactlessPreProcessingIndicators：ucAvailabilityaware：BIT-7 : NotAutoSelectPPSESupported(VIS_AVAILABLE) */
    public byte FixedContactlessPreProcessingIndicators;
   
    /**ContactlessPreProcessingIndicators*/
    public byte ContactlessPreProcessingIndicators;


    /**contactless application capabilities (9F6E)*/
    public byte[] ContactlessApplicationCapabilities = new byte[5];


    /**
     * 获取数据长度
     * 
     * @return 数据长度
     */
    public int size() {
        // The terms follow wire order: the 16-byte AID, AidLen, the 2-byte Version, SelFlag, then
        // a flag plus a 4-byte value for each of the transaction, contactless floor and CVM
        // limits, then bStatusCheck, a flag plus a 4-byte terminal floor limit, and bZeroAllowed.
        // After those come the five lists, the 256-byte result and its length byte, the three
        // 5-byte TACs, the two indicator bytes and the 5-byte capabilities. Array terms use the
        // current array lengths, while each int counts as 4 bytes.
        int len = AID.length + 1 + Version.length + 1 + 1 + 4 + 1 + 4 + 1 + 4 + 1 + 1 + 4 + 1
                + dDOL.length + tDOL.length + ATOL.length
                + MTOL.length + ATDTOL.length + ATDTOL_Result.length + 1
                + TACDenial.length + TACOnline.length + TACDefault.length
                + 1 + 1 + ContactlessApplicationCapabilities.length;
        // With the default arrays len is 710, and 710 % 4 = 2, so 2 is added to reach 712. A
        // length that is already a multiple of 4 is returned unchanged.
        if (len % 4 != 0) {
            len += (4 - len % 4);
        }
        return len;
    }

    /**
     * 将字节转换成Bean
     * 
     * @param data
     *            字节
     */
    public void toBean(byte[] data) {
        int index = 0;
        // data must hold at least the 710 unpadded bytes, otherwise arraycopy or the data[index]
        // reads throw IndexOutOfBoundsException. Any padding or extra trailing bytes are ignored.
        // Arrays are filled in place, so their lengths never change here.
        System.arraycopy(data, index, AID, 0, AID.length);
        index += AID.length;
        
        // AidLen is kept exactly as read and is not used to trim AID, which is always copied at
        // its full array length.
        AidLen = data[index];
        index += 1;
        
        System.arraycopy(data, index, Version, 0, Version.length);
        index += Version.length;
        
        SelFlag = data[index];
        index += 1;
        
        bHasTransLimit = data[index];
        index += 1;
        
        // The limit occupies bytes 21–24. The flag read just before it, at offset 20, is only
        // stored; the 4 bytes are decoded whatever its value.
        byte[] ReaderContactlessTransactionLimitbyte = new byte[4];
        System.arraycopy(data, index, ReaderContactlessTransactionLimitbyte, 0, 4);
        index += 4;
        ReaderContactlessTransactionLimit = CommonConvert.bytesToInt(ReaderContactlessTransactionLimitbyte);
        
        bHasContactlessFloorLimit = data[index];
        index += 1;
        
        byte[] ContactlessFloorLimitbyte = new byte[4];
        System.arraycopy(data, index, ContactlessFloorLimitbyte, 0, 4);
        index += 4;
        ContactlessFloorLimit = CommonConvert.bytesToInt(ContactlessFloorLimitbyte);
        
        bHasCVMLimit = data[index];
        index += 1;
            
        byte[] ReaderCVMRequiredLimitbyte = new byte[4];
        System.arraycopy(data, index, ReaderCVMRequiredLimitbyte, 0, 4);
        index += 4;
        ReaderCVMRequiredLimit = CommonConvert.bytesToInt(ReaderCVMRequiredLimitbyte);
        
        bStatusCheck = data[index];
        index += 1;
            
        // On the wire the terminal floor flag is at 36 and its limit at 37–40, both before
        // bZeroAllowed at 41. This differs from the order in which the fields are declared.
        bHasTerminalFloorLimit= data[index];
        index += 1;

        byte[] TerminalFloorLimitbyte = new byte[4];
        System.arraycopy(data, index, TerminalFloorLimitbyte, 0, 4);
        index += 4;
        TerminalFloorLimit = CommonConvert.bytesToInt(TerminalFloorLimitbyte);

        bZeroAllowed = data[index];
        index += 1;

        // The five lists run back to back from offset 42: dDOL 42–169, tDOL 170–297, ATOL 298–338,
        // MTOL 339–389 and ATDTOL 390–430.
        System.arraycopy(data, index, dDOL, 0, dDOL.length);
        index += dDOL.length;

        System.arraycopy(data, index, tDOL, 0, tDOL.length);
        index += tDOL.length;

        System.arraycopy(data, index, ATOL, 0, ATOL.length);
        index += ATOL.length;
        
        System.arraycopy(data, index, MTOL, 0, MTOL.length);
        index += MTOL.length;
        
        System.arraycopy(data, index, ATDTOL, 0, ATDTOL.length);
        index += ATDTOL.length;
        
        // ATDTOL_Result covers 431–686, and its status byte follows at 687.
        System.arraycopy(data, index, ATDTOL_Result, 0, ATDTOL_Result.length);
        index += ATDTOL_Result.length;

        ATDTOL_Result_len = data[index];
        index += 1;

        // In this method the TACs are read from 688 in this order: TACDenial 688–692, TACOnline
        // 693–697, TACDefault 698–702.
        System.arraycopy(data, index, TACDenial, 0, TACDenial.length);
        index += TACDenial.length;

        System.arraycopy(data, index, TACOnline, 0, TACOnline.length);
        index += TACOnline.length;

        System.arraycopy(data, index, TACDefault, 0, TACDefault.length);
        index += TACDefault.length;

        // The two indicator bytes are at 703 and 704. The 5 capability bytes at 705–709 end the
        // read.
        FixedContactlessPreProcessingIndicators = data[index];
        index += 1;

        ContactlessPreProcessingIndicators = data[index];
        index += 1;

        System.arraycopy(data, index, ContactlessApplicationCapabilities, 0, ContactlessApplicationCapabilities.length);
    }

    /**
     * 将Bean转成字节
     * 
     * @return 字节
     */
    public byte[] toBytes() {
        int index = 0;
        // The buffer is sized by size(), so it includes the trailing padding. The padding stays
        // zero because Java zero-initialises new arrays, and only the fields are then copied at
        // the running index.
        byte[] data = new byte[size()];
        System.arraycopy(AID, 0, data, index, AID.length);
        index += AID.length;
        
        data[index] = AidLen;
        index += 1;
        
        System.arraycopy(Version, 0, data, index, Version.length);
        index += Version.length;
        
        data[index] = SelFlag;
        index += 1;
        
        data[index] = bHasTransLimit;
        index += 1;
        
        // index advances by the length that intToBytes returns, so the offsets of all later fields
        // depend on that helper's output width.
        byte[] ReaderContactlessTransactionLimitbyte = CommonConvert.intToBytes(ReaderContactlessTransactionLimit);
        System.arraycopy(ReaderContactlessTransactionLimitbyte, 0, data, index, ReaderContactlessTransactionLimitbyte.length);
        index += ReaderContactlessTransactionLimitbyte.length;
        
        data[index] = bHasContactlessFloorLimit;
        index += 1;

        byte[] ContactlessFloorLimitbyte = CommonConvert.intToBytes(ContactlessFloorLimit);
        System.arraycopy(ContactlessFloorLimitbyte, 0, data, index, ContactlessFloorLimitbyte.length);
        index += ContactlessFloorLimitbyte.length;
        
        data[index] = bHasCVMLimit;
        index += 1;

        byte[] ReaderCVMRequiredLimitbyte = CommonConvert.intToBytes(ReaderCVMRequiredLimit);
        System.arraycopy(ReaderCVMRequiredLimitbyte, 0, data, index, ReaderCVMRequiredLimitbyte.length);
        index += ReaderCVMRequiredLimitbyte.length;
        
        data[index] = bStatusCheck;
        index += 1;

        data[index] = bHasTerminalFloorLimit;
        index += 1;

        byte[] TerminalFloorLimitbyte = CommonConvert.intToBytes(TerminalFloorLimit);
        System.arraycopy(TerminalFloorLimitbyte, 0, data, index, TerminalFloorLimitbyte.length);
        index += TerminalFloorLimitbyte.length;

        data[index] = bZeroAllowed;
        index += 1;

        System.arraycopy(dDOL, 0, data, index, dDOL.length);
        index += dDOL.length;

        System.arraycopy(tDOL, 0, data, index, tDOL.length);
        index += tDOL.length;

        System.arraycopy(ATOL, 0, data, index, ATOL.length);
        index += ATOL.length;
        
        System.arraycopy(MTOL, 0, data, index, MTOL.length);
        index += MTOL.length;
        
        System.arraycopy(ATDTOL, 0, data, index, ATDTOL.length);
        index += ATDTOL.length;
        
        System.arraycopy(ATDTOL_Result, 0, data, index, ATDTOL_Result.length);
        index += ATDTOL_Result.length;
        
        // The result status byte is written right after the 256-byte ATDTOL_Result block, at 687
        // when the earlier fields use 4-byte ints.
        data[index] = ATDTOL_Result_len;
        index += 1;

        System.arraycopy(TACDenial, 0, data, index, TACDenial.length);
        index += TACDenial.length;

        // This method writes TACDenial, then TACDefault, then TACOnline, each 5 bytes, starting at
        // 688.
        System.arraycopy(TACDefault, 0, data, index, TACDefault.length);
        index += TACDefault.length;

        System.arraycopy(TACOnline, 0, data, index, TACOnline.length);
        index += TACOnline.length;

        data[index] = FixedContactlessPreProcessingIndicators;
        index += 1;

        data[index] = ContactlessPreProcessingIndicators;
        index += 1;

        // The capabilities are the last field written. Any bytes between the end of this copy and
        // size() stay zero.
        System.arraycopy(ContactlessApplicationCapabilities, 0, data, index, ContactlessApplicationCapabilities.length);

        return data;
    }
}
