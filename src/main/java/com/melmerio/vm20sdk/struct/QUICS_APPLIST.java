/*
 * Holds one application's contactless limits and flags behind getter/setter pairs, and converts
 * them to and from a flat byte block. The wire order is AID, AidLen, Version, SelFlag,
 * bStatusCheck, bHasFloorLimit, the three 4-byte limits, the 128-byte reserved area,
 * bCLAppNotAllowed and byteTTQ. That order differs from the declaration order. With the default
 * arrays the layout is 164 bytes, already a multiple of 4. toBean swaps in new arrays sized from
 * the current ones, and setters store caller arrays directly, so size() and both conversions
 * follow whatever lengths the fields hold at the time of the call.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * Quics Applist
 *
 */
public class QUICS_APPLIST {
    /** AID */
    public byte[] AID = new byte[16];
    /** AID length */
    public byte AidLen;
    /** version */
    public byte[] Version = new byte[2];
    /** 0: CVM : no limit 1: CVM se GPO（3） 2: CVM : ReaderCVMRequiredLimit */
    public byte SelFlag;
    /** BIT-0: ApplicationActiveIndicator  BIT-1:ZeroAmountNoAllowed */
    public byte bStatusCheck;
    /** "BIT-0: 1:ContactlessFloorLimit effect    BIT-1: 1:ReaderContactlessTransactionLimit effect (OnDeviceCVM)    
     * BIT-2: 1:ReaderContactlessTransactionLimit effect(ReaderCVMRequiredLimit)   BIT-3: 1:ContactlessTransactionLimit effect"*/
    public byte bHasFloorLimit;
    /** bCLAppNotAllowed：0:false 1:true*/
    public byte bCLAppNotAllowed;

    /** * Terminal Floor Limit : bit-4 0:no limit 1:limit */
	public long TermFloorLimit;
	
    /** ContactlessTransactionLimit brelated bit-3*/
	public long TransLimit;			
    /** ReaderContactlessTransactionLimit on device CVM brelated bit-3*/
	public long CVMLimit;
    /** The first character is the length of the parameters , intermediate is valid data , the third byte is the reserved bit */
	public byte[] reserved = new byte[128];
	/**
	 * This is the last byte of the block, at offset 163 with default sizes, and it is written
	 * after bCLAppNotAllowed.
	 */
	public byte byteTTQ;

    /**
     * 获取AID
     * 
     * @return AID
     */
    public byte[] getAID() {
        // Returns the field's own array, so writes through the returned reference change what
        // toBytes emits later. getReserved and getVersion behave the same way.
        return AID;
    }

    /**
     * 获取AID长度
     * 
     * @return AID长度
     */
    public byte getAidLen() {
        return AidLen;
    }

    /**
     * 获取TTQ字节
     * 
     * @return TTQ字节
     */
    public byte getByteTTQ() {
        return byteTTQ;
    }

    /**
     * 获取CVMLimit
     * 
     * @return CVMLimit
     */
    public long getCVMLimit() {
        return CVMLimit;
    }

    /**
     * 获取预留数据项
     * 
     * @return 预留数据项
     */
    public byte[] getReserved() {
        return reserved;
    }

    /**
     * 获取选择标志
     * 
     * @return 选择标志
     */
    public byte getSelFlag() {
        return SelFlag;
    }

    /**
     * 获取终端限额
     * 
     * @return 终端限额
     */
    public long getTermFloorLimit() {
        return TermFloorLimit;
    }

    /**
     * 获取交易限额
     * 
     * @return 交易限额
     */
    public long getTransLimit() {
        return TransLimit;
    }

    /**
     * 获取版本号
     * 
     * @return 版本号
     */
    public byte[] getVersion() {
        return Version;
    }

    /**
     * 获取bCLAppNotAllowed
     * 
     * @return bCLAppNotAllowed
     */
    public byte getbCLAppNotAllowed() {
        return bCLAppNotAllowed;
    }

    /**
     * 获取有限额标志
     * 
     * @return 有限额标志
     */
    public byte getbHasFloorLimit() {
        return bHasFloorLimit;
    }

    /**
     * 获取状态查询
     * 
     * @return 状态查询
     */
    public byte getbStatusCheck() {
        return bStatusCheck;
    }

    /**
     * 设置AID
     * 
     * @param aID
     *            AID
     */
    public void setAID(byte[] aID) {
        // Stores the given reference as is. An array of a different length shifts every later
        // offset in size(), toBean and toBytes, and toBean then reads that many AID bytes.
        AID = aID;
    }

    /**
     * 设置AID长度
     * 
     * @param aidLen
     *            AID长度
     */
    public void setAidLen(byte aidLen) {
        AidLen = aidLen;
    }

    /**
     * 设置TTQ字节
     * 
     * @param byteTTQ
     *            TTQ字节
     */
    public void setByteTTQ(byte byteTTQ) {
        this.byteTTQ = byteTTQ;
    }

    /**
     * 设置CVMLimit
     * 
     * @param cVMLimit
     *            CVMLimit
     */
    public void setCVMLimit(long cVMLimit) {
        CVMLimit = cVMLimit;
    }

    /**
     * 设置预留值
     * 
     * @param reserved
     *            预留值
     */
    public void setReserved(byte[] reserved) {
        // reserved is the largest field, 128 bytes by default. Its length decides where
        // bCLAppNotAllowed and byteTTQ land in the block.
        this.reserved = reserved;
    }

    /**
     * 设置选中标志
     * 
     * @param selFlag
     *            选中标志
     */
    public void setSelFlag(byte selFlag) {
        SelFlag = selFlag;
    }

    /**
     * 设置终端限额
     * 
     * @param termFloorLimit
     *            终端限额
     */
    public void setTermFloorLimit(long termFloorLimit) {
        // toBean fills this value from 4 bytes through bytesToLong. toBytes writes whatever
        // longToBytes produces and advances by that length.
        TermFloorLimit = termFloorLimit;
    }

    /**
     * 设置交易限额
     * 
     * @param transLimit
     *            交易限额
     */
    public void setTransLimit(long transLimit) {
        TransLimit = transLimit;
    }

    /**
     * 设置版本号
     * 
     * @param version
     *            版本号
     */
    public void setVersion(byte[] version) {
        Version = version;
    }

    /**
     * 设置不允许非接应用标志
     * 
     * @param bCLAppNotAllowed
     *            不允许非接应用标志
     */
    public void setbCLAppNotAllowed(byte bCLAppNotAllowed) {
        this.bCLAppNotAllowed = bCLAppNotAllowed;
    }

    /**
     * 设置有限额标志
     * 
     * @param bHasFloorLimit
     *            有限额标志
     */
    public void setbHasFloorLimit(byte bHasFloorLimit) {
        this.bHasFloorLimit = bHasFloorLimit;
    }

    /**
     * 设置状态查询
     * 
     * @param bStatusCheck
     *            状态查询
     */
    public void setbStatusCheck(byte bStatusCheck) {
        this.bStatusCheck = bStatusCheck;
    }

    /**
     * 获取数据长度
     * 
     * @return 数据长度
     */
    public int size() {
        // The four 1s are AidLen, SelFlag, bStatusCheck and bHasFloorLimit. The three 4s are the
        // limits, and the last two 1s are bCLAppNotAllowed and byteTTQ. With defaults this is 16 +
        // 2 + 128 + 18 = 164.
        int len = AID.length + Version.length + reserved.length + 1 + 1 + 1 + 1 + 4 + 4 + 4 + 1 + 1;
    	
    	// 164 % 4 = 0, so nothing is added by default. A 15-byte AID set through setAID would give
    	// 163, which is padded to 164.
    	if (len % 4 != 0){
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
        // A fresh array of the current AID length is filled and swapped in. Arrays returned
        // earlier by getAID therefore keep their old bytes.
        byte[] AIDbyte = new byte[AID.length];
        System.arraycopy(data, index, AIDbyte, 0, AIDbyte.length);
        AID = AIDbyte;
        index += AID.length;
        
        // Single bytes are read through a one-element array and arraycopy, which has the same
        // effect as reading data[index].
        byte[] AidLenbyte = new byte[1];
        System.arraycopy(data, index, AidLenbyte, 0, AidLenbyte.length);
        AidLen = AidLenbyte[0];
        index += 1;
            
        byte[] Versionbyte = new byte[Version.length];
        System.arraycopy(data, index, Versionbyte, 0, Versionbyte.length);
        Version = Versionbyte;
        index += Version.length;
            
        byte[] SelFlagbyte = new byte[1];
        System.arraycopy(data, index, SelFlagbyte, 0, SelFlagbyte.length);
        SelFlag = SelFlagbyte[0];
        index += 1;
            
        byte[]bStatusCheckbyte = new byte[1];
        System.arraycopy(data, index, bStatusCheckbyte, 0, bStatusCheckbyte.length);
        bStatusCheck = bStatusCheckbyte[0];
        index += 1;
        
        byte[] bHasFloorLimitbyte = new byte[1];
        System.arraycopy(data, index, bHasFloorLimitbyte, 0, bHasFloorLimitbyte.length);
        bHasFloorLimit = bHasFloorLimitbyte[0];
        index += 1;
        
        // Each limit takes 4 bytes: TermFloorLimit at 22–25, TransLimit at 26–29 and CVMLimit at
        // 30–33 with default sizes.
        byte[] TermFloorLimitbyte = new byte[4];
        System.arraycopy(data, index, TermFloorLimitbyte, 0, TermFloorLimitbyte.length);
        TermFloorLimit = CommonConvert.bytesToLong(TermFloorLimitbyte);
        index += 4;
            
        byte[] TransLimitbyte = new byte[4];
        System.arraycopy(data, index, TransLimitbyte, 0, TransLimitbyte.length);
        TransLimit = CommonConvert.bytesToLong(TransLimitbyte);
        index += 4;
            
        byte[] CVMLimitbyte = new byte[4];
        System.arraycopy(data, index, CVMLimitbyte, 0, CVMLimitbyte.length);
        CVMLimit = CommonConvert.bytesToLong(CVMLimitbyte);
        index += 4;

        // reserved spans 34–161 by default. The new array keeps the old length, so an array
        // replaced through setReserved changes how many bytes are read.
        byte[] reservedbyte = new byte[reserved.length];
        System.arraycopy(data, index, reservedbyte, 0, reservedbyte.length);
        reserved = reservedbyte;
        index += reserved.length;

        // These are offsets 162 and 163. A data array shorter than the unpadded end makes
        // arraycopy throw IndexOutOfBoundsException.
        byte[] bCLAppNotAllowedbyte = new byte[1];
        System.arraycopy(data, index, bCLAppNotAllowedbyte, 0, bCLAppNotAllowedbyte.length);
        bCLAppNotAllowed = bCLAppNotAllowedbyte[0];
        index += 1;

        byte[] byteTTQbyte = new byte[1];
        System.arraycopy(data, index, byteTTQbyte, 0, byteTTQbyte.length);
        byteTTQ = byteTTQbyte[0];
    }

    /**
     * 将Bean转成字节
     * 
     * @return 字节
     */
    public byte[] toBytes() {
        int index = 0;
        // data has size() bytes and starts zeroed.
        byte[] data = new byte[size()];
        byte[] AIDbyte = new byte[AID.length];
        // Only AIDbyte's length is used here; the bytes are copied straight from AID.
        System.arraycopy(AID,0,data, index, AIDbyte.length);
        index += AIDbyte.length;
        
        byte[] AidLenbyte = new byte[1];
        AidLenbyte[0] = AidLen;
        System.arraycopy(AidLenbyte,0,data, index, AidLenbyte.length);
        index += AidLenbyte.length;
    
        byte[] Versionbyte = new byte[Version.length];
        System.arraycopy(Version,0,data, index, Versionbyte.length);
        index += Versionbyte.length;
  
        byte[] SelFlagbyte = new byte[1];
        SelFlagbyte[0] = SelFlag;
        System.arraycopy(SelFlagbyte,0,data, index, SelFlagbyte.length);
        index += SelFlagbyte.length;
  
        byte[] bStatusCheckbyte = new byte[1];
        bStatusCheckbyte[0] = bStatusCheck;
        System.arraycopy(bStatusCheckbyte,0,data, index, bStatusCheckbyte.length);
        index += bStatusCheckbyte.length;
   
        byte[] bHasFloorLimitbyte = new byte[1];
        bHasFloorLimitbyte[0] = bHasFloorLimit;
        System.arraycopy(bHasFloorLimitbyte,0,data, index, bHasFloorLimitbyte.length);
        index += bHasFloorLimitbyte.length;
   
        // index advances by the length that longToBytes returns, not a fixed 4, so the offset of
        // the reserved area depends on that width.
        byte[] TermFloorLimitbyte = CommonConvert.longToBytes(TermFloorLimit);           
        System.arraycopy(TermFloorLimitbyte,0,data, index, TermFloorLimitbyte.length);
        index += TermFloorLimitbyte.length;

        byte[] TransLimitbyte = CommonConvert.longToBytes(TransLimit);           
        System.arraycopy(TransLimitbyte,0,data, index,  TransLimitbyte.length);
        index += TransLimitbyte.length;
        
        byte[] CVMLimitbyte = CommonConvert.longToBytes(CVMLimit);           
        System.arraycopy(CVMLimitbyte,0,data, index, CVMLimitbyte.length);
        index += CVMLimitbyte.length;

        byte[] reservedbyte = new byte[reserved.length];
        // The reserved contents are copied directly from the field at its current length.
        System.arraycopy(reserved,0,data, index, reserved.length);
        index += reserved.length;

        byte[] bCLAppNotAllowedbyte = new byte[1];
        bCLAppNotAllowedbyte[0] = bCLAppNotAllowed;
        System.arraycopy(bCLAppNotAllowedbyte,0,data, index, bCLAppNotAllowedbyte.length);
        index += bCLAppNotAllowedbyte.length;

        byte[] byteTTQbyte = new byte[1];
        byteTTQbyte[0] = byteTTQ;
        System.arraycopy(byteTTQbyte,0,data, index, byteTTQbyte.length);
        index += byteTTQbyte.length;
        
        // zero-fill up to the 4-byte aligned size
        int j =index % 4;
        // If index ends at 162, then j = 2 and a 2-byte zero array is copied to 162–163. An index
        // already on a multiple of 4 skips this step.
        if (j != 0){
            byte[] byteTemp = new byte[4 - j];
            System.arraycopy(byteTemp,0,data, index,  byteTemp.length);
    	}

        return data;
    }
}
