/*
 * Holds terminal parameters in a packed binary layout, which is 168 bytes with the constructor's
 * array lengths, and converts them to and from that layout. Single-byte fields and fixed-length
 * arrays sit back to back in one order, which toBean and toBytes share, and size() totals the same
 * fields and rounds up to a multiple of 4. The array setters copy into the existing arrays instead
 * of replacing them, so each field keeps the length its offsets depend on. toBean, by contrast,
 * installs new arrays of the same lengths.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;

public class PAYPASS_TERM_PARAM {
    /**
     * Declaration order here differs from packing order. toBytes puts SecurityCapability at offset
     * 0 and CardDataInputCapability at offset 1, then ExCapability at 2 to 6, and
     * TransCategoryCode and MaxTornTransNum at 7 and 8.
     */
    public byte SecurityCapability;
    public byte[] ExCapability;
    public byte CardDataInputCapability;
    public byte TransCategoryCode;
    public byte MaxTornTransNum;
    /**
     * MaxTornTransTime takes offsets 9 to 10 and MessageHoldTime takes 11 to 13. Both are carried
     * as raw bytes and are not interpreted in this class.
     */
    public byte[] MaxTornTransTime;
    public byte[] MessageHoldTime;
    public byte ReadBalanceBeforeGenAC;
    public byte ReadBalanceAfterGenAC;
    public byte[] MerchantCustomData;
    /**
     * ExpRRTCAPDU, ExpRRTRAPDU, MinRRTGrace and MaxRRTGrace are 2 bytes each at offsets 37 to 44.
     * RRTThresholdM is at 45 and RRTThresholdA takes 46 to 47.
     */
    public byte[] ExpRRTCAPDU;
    public byte[] ExpRRTRAPDU;
    public byte[] MinRRTGrace;
    public byte[] MaxRRTGrace;
    public byte RRTThresholdM;
    public byte[] RRTThresholdA;
    public byte AccountType;
    /**
     * After AccountType at offset 48, BalanceBG takes offsets 49 to 54 and BalanceAG takes 55 to
     * 60. Note that BG is packed before AG.
     */
    public byte[] BalanceBG;
    public byte[] BalanceAG;
    /**
     * The 104 reserved bytes are packed last, at offsets 61 to 164, and are copied like any other
     * field.
     */
    public byte[] reserved;

    /**
     * Byte fields keep Java's default of 0. Only the arrays are sized here, and those sizes fix
     * every offset used by size(), toBean and toBytes.
     */
    public PAYPASS_TERM_PARAM(){
        ExCapability = new byte[5];
        MaxTornTransTime = new byte[2];
        MessageHoldTime = new byte[3];
        MerchantCustomData = new byte[21];
        ExpRRTCAPDU = new byte[2];
        ExpRRTRAPDU = new byte[2];
        MinRRTGrace = new byte[2];
        MaxRRTGrace = new byte[2];
        RRTThresholdA = new byte[2];
        BalanceBG = new byte[6];
        BalanceAG = new byte[6];
        reserved = new byte[104];
    }


    public byte getAccountType() {
        return AccountType;
    }

    /**
     * Array getters return the live field arrays, not copies, so writing into a returned array
     * changes what toBytes produces. After toBean runs, a previously returned array is detached,
     * because toBean installs a new one.
     */
    public byte[] getBalanceAG() {
        return BalanceAG;
    }

    public byte[] getBalanceBG() {
        return BalanceBG;
    }

    public byte getCardDataInputCapability() {
        return CardDataInputCapability;
    }

    public byte[] getExCapability() {
        return ExCapability;
    }

    public byte[] getExpRRTCAPDU() {
        return ExpRRTCAPDU;
    }

    public byte[] getExpRRTRAPDU() {
        return ExpRRTRAPDU;
    }

    public byte[] getMaxRRTGrace() {
        return MaxRRTGrace;
    }

    public byte getMaxTornTransNum() {
        return MaxTornTransNum;
    }

    public byte[] getMaxTornTransTime() {
        return MaxTornTransTime;
    }

    public byte[] getMerchantCustomData() {
        return MerchantCustomData;
    }

    public byte[] getMessageHoldTime() {
        return MessageHoldTime;
    }

    public byte[] getMinRRTGrace() {
        return MinRRTGrace;
    }

    public byte[] getRRTThresholdA() {
        return RRTThresholdA;
    }

    public byte getRRTThresholdM() {
        return RRTThresholdM;
    }

    public byte getReadBalanceAfterGenAC() {
        return ReadBalanceAfterGenAC;
    }

    public byte getReadBalanceBeforeGenAC() {
        return ReadBalanceBeforeGenAC;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public byte getSecurityCapability() {
        return SecurityCapability;
    }

    public byte getTransCategoryCode() {
        return TransCategoryCode;
    }

    public void setAccountType(byte accountType) {
        AccountType = accountType;
    }

    /**
     * Passes the whole field to ByteUtils.memset with 0, then copies at most the field's 6 bytes.
     * A 4-byte input fills indexes 0 to 3 and leaves 4 and 5 as memset set them, while an 8-byte
     * input is cut to its first 6 bytes. A null argument throws NullPointerException at the length
     * check. Each array setter below follows this pattern, so no field's length ever changes
     * through a setter.
     */
    public void setBalanceAG(byte[] balanceAG) {
        int copyLen = balanceAG.length>BalanceAG.length?BalanceAG.length:balanceAG.length;
        ByteUtils.memset(this.BalanceAG,0,this.BalanceAG.length);
        System.arraycopy(balanceAG,0,this.BalanceAG,0,copyLen);
    }

    public void setBalanceBG(byte[] balanceBG) {
        int copyLen = balanceBG.length>BalanceBG.length?BalanceBG.length:balanceBG.length;
        ByteUtils.memset(this.BalanceBG,0,this.BalanceBG.length);
        System.arraycopy(balanceBG,0,this.BalanceBG,0,copyLen);
    }

    public void setCardDataInputCapability(byte cardDataInputCapability) {
        CardDataInputCapability = cardDataInputCapability;
    }

    public void setExCapability(byte[] exCapability) {
        int copyLen = exCapability.length>ExCapability.length?ExCapability.length:exCapability.length;
        ByteUtils.memset(this.ExCapability,0,this.ExCapability.length);
        System.arraycopy(exCapability,0,this.ExCapability,0,copyLen);
    }

    public void setExpRRTCAPDU(byte[] expRRTCAPDU) {
        int copyLen = expRRTCAPDU.length>ExpRRTCAPDU.length?ExpRRTCAPDU.length:expRRTCAPDU.length;
        ByteUtils.memset(this.ExpRRTCAPDU,0,this.ExpRRTCAPDU.length);
        System.arraycopy(expRRTCAPDU,0,this.ExpRRTCAPDU,0,copyLen);
    }

    public void setExpRRTRAPDU(byte[] expRRTRAPDU) {
        int copyLen = expRRTRAPDU.length>ExpRRTRAPDU.length?ExpRRTRAPDU.length:expRRTRAPDU.length;
        ByteUtils.memset(this.ExpRRTRAPDU,0,this.ExpRRTRAPDU.length);
        System.arraycopy(expRRTRAPDU,0,this.ExpRRTRAPDU,0,copyLen);
    }

    public void setMaxRRTGrace(byte[] maxRRTGrace) {
        int copyLen = maxRRTGrace.length>MaxRRTGrace.length?MaxRRTGrace.length:maxRRTGrace.length;
        ByteUtils.memset(this.MaxRRTGrace,0,this.MaxRRTGrace.length);
        System.arraycopy(maxRRTGrace,0,this.MaxRRTGrace,0,copyLen);
    }

    public void setMaxTornTransNum(byte maxTornTransNum) {
        MaxTornTransNum = maxTornTransNum;
    }

    public void setMaxTornTransTime(byte[] maxTornTransTime) {
        int copyLen = maxTornTransTime.length>MaxTornTransTime.length?MaxTornTransTime.length:maxTornTransTime.length;
        ByteUtils.memset(this.MaxTornTransTime,0,this.MaxTornTransTime.length);
        System.arraycopy(maxTornTransTime,0,this.MaxTornTransTime,0,copyLen);
    }

    /**
     * The 21-byte field is usually filled only partly, so a short input leaves the tail as memset
     * wrote it and does not keep stale bytes from an earlier call.
     */
    public void setMerchantCustomData(byte[] merchantCustomData) {
        int copyLen = merchantCustomData.length>MerchantCustomData.length?
                MerchantCustomData.length:merchantCustomData.length;
        ByteUtils.memset(this.MerchantCustomData,0,this.MerchantCustomData.length);
        System.arraycopy(merchantCustomData,0,this.MerchantCustomData,0,copyLen);
    }

    public void setMessageHoldTime(byte[] messageHoldTime) {
        int copyLen = messageHoldTime.length>MessageHoldTime.length?MessageHoldTime.length:messageHoldTime.length;
        ByteUtils.memset(this.MessageHoldTime,0,this.MessageHoldTime.length);
        System.arraycopy(messageHoldTime,0,this.MessageHoldTime,0,copyLen);
    }

    public void setMinRRTGrace(byte[] minRRTGrace) {
        int copyLen = minRRTGrace.length>MinRRTGrace.length?MinRRTGrace.length:minRRTGrace.length;
        ByteUtils.memset(this.MinRRTGrace,0,this.MinRRTGrace.length);
        System.arraycopy(minRRTGrace,0,this.MinRRTGrace,0,copyLen);
    }

    /**
     * The parameter shadows the field, so the field is reached only through this, and a bare
     * RRTThresholdA here means the argument.
     */
    public void setRRTThresholdA(byte[] RRTThresholdA) {
        int copyLen = RRTThresholdA.length>this.RRTThresholdA.length?this.RRTThresholdA.length:RRTThresholdA.length;
        ByteUtils.memset(this.RRTThresholdA,0,this.RRTThresholdA.length);
        System.arraycopy(RRTThresholdA,0,this.RRTThresholdA,0,copyLen);
    }

    public void setRRTThresholdM(byte RRTThresholdM) {
        this.RRTThresholdM = RRTThresholdM;
    }

    public void setReadBalanceAfterGenAC(byte readBalanceAfterGenAC) {
        ReadBalanceAfterGenAC = readBalanceAfterGenAC;
    }

    public void setReadBalanceBeforeGenAC(byte readBalanceBeforeGenAC) {
        ReadBalanceBeforeGenAC = readBalanceBeforeGenAC;
    }

    /**
     * The same minimum as in the other setters, with the comparison written the other way round:
     * copyLen is reserved.length when the argument is shorter than 104, and 104 otherwise.
     */
    public void setReserved(byte[] reserved) {
        int copyLen = this.reserved.length>reserved.length?reserved.length:this.reserved.length;
        ByteUtils.memset(this.reserved,0,this.reserved.length);
        System.arraycopy(reserved,0,this.reserved,0,copyLen);
    }

    public void setSecurityCapability(byte securityCapability) {
        SecurityCapability = securityCapability;
    }

    public void setTransCategoryCode(byte transCategoryCode) {
        TransCategoryCode = transCategoryCode;
    }


    /**
     * Array lengths plus 4 for the single-byte fields packed before MaxTornTransTime, 2 for the
     * two read-balance flags, and 1 each for RRTThresholdM and AccountType. With the constructor
     * sizes that is 5+4+2+3+2+21+2+2+2+2+1+2+1+6+6+104 = 165.
     */
    public int size(){
        int tempLen = ExCapability.length+4+MaxTornTransTime.length+MessageHoldTime.length+2+
                MerchantCustomData.length+ExpRRTCAPDU.length+ExpRRTRAPDU.length+MinRRTGrace.length+
                MaxRRTGrace.length+1+RRTThresholdA.length+1+BalanceBG.length+BalanceAG.length+reserved.length;
        // 165 % 4 = 1, so 3 padding bytes are added and size() returns 168.
        if(tempLen%4 != 0){
            tempLen=tempLen+(4-tempLen%4);
        }
        return tempLen;
    }

    /**
     * Reads the fields at a running offset in packing order, so MerchantCustomData comes from 16
     * to 36 and reserved from 61 to 164. The input must hold at least the 165 unpadded bytes or
     * System.arraycopy throws IndexOutOfBoundsException. Padding and any bytes beyond it are
     * ignored. Each array field is replaced by a new array of its current length.
     */
    public void toBean(byte[] bytes){
        int sum = 0;
        byte[] tempBytes = new byte[1];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.SecurityCapability = tempBytes[0];
        sum = sum+tempBytes.length;

        tempBytes = new byte[1];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.CardDataInputCapability = tempBytes[0];
        sum = sum+tempBytes.length;

        tempBytes = new byte[ExCapability.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.ExCapability = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[1];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.TransCategoryCode = tempBytes[0];
        sum = sum+tempBytes.length;

        tempBytes = new byte[1];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.MaxTornTransNum = tempBytes[0];
        sum = sum+tempBytes.length;

        tempBytes = new byte[MaxTornTransTime.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.MaxTornTransTime = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[MessageHoldTime.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.MessageHoldTime = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[1];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.ReadBalanceBeforeGenAC = tempBytes[0];
        sum = sum+tempBytes.length;

        tempBytes = new byte[1];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.ReadBalanceAfterGenAC = tempBytes[0];
        sum = sum+tempBytes.length;

        tempBytes = new byte[MerchantCustomData.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.MerchantCustomData = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[ExpRRTCAPDU.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.ExpRRTCAPDU = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[ExpRRTRAPDU.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.ExpRRTRAPDU = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[MinRRTGrace.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.MinRRTGrace = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[MaxRRTGrace.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.MaxRRTGrace = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[1];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.RRTThresholdM = tempBytes[0];
        sum = sum+tempBytes.length;

        tempBytes = new byte[RRTThresholdA.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.RRTThresholdA = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[1];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.AccountType = tempBytes[0];
        sum = sum+tempBytes.length;

        tempBytes = new byte[BalanceBG.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.BalanceBG = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[BalanceAG.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.BalanceAG = tempBytes;
        sum = sum+tempBytes.length;

        tempBytes = new byte[reserved.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.reserved = tempBytes;
        sum = sum+tempBytes.length;
    }

    /**
     * Writes into a zero-initialised array of size() bytes, using the same order and lengths as
     * toBean. As long as no array field has been reassigned to another length, toBean(toBytes())
     * restores every field. Each new byte[...] before an array field is overwritten at once by a
     * reference to the field, so the field itself is the copy source.
     */
    public byte[] toBytes(){
        int sum = 0;
        byte[] tempBytes;

        byte[] tempReturn = new byte[size()];

        // Each one-byte field is wrapped in a one-element array, so every field goes through the
        // same copy-and-advance step.
        tempBytes = new byte[1];
        tempBytes[0] = SecurityCapability;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[1];
        tempBytes[0] = CardDataInputCapability;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[ExCapability.length];
        tempBytes = ExCapability;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[1];
        tempBytes[0] = TransCategoryCode;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[1];
        tempBytes[0] = MaxTornTransNum;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[MaxTornTransTime.length];
        tempBytes = MaxTornTransTime;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[MessageHoldTime.length];
        tempBytes = MessageHoldTime;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[1];
        tempBytes[0] = ReadBalanceBeforeGenAC;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[1];
        tempBytes[0] = ReadBalanceAfterGenAC;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[MerchantCustomData.length];
        tempBytes = MerchantCustomData;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[ExpRRTCAPDU.length];
        tempBytes = ExpRRTCAPDU;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[ExpRRTRAPDU.length];
        tempBytes = ExpRRTRAPDU;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[MinRRTGrace.length];
        tempBytes = MinRRTGrace;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[MaxRRTGrace.length];
        tempBytes = MaxRRTGrace;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[1];
        tempBytes[0] = RRTThresholdM;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[RRTThresholdA.length];
        tempBytes = RRTThresholdA;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[1];
        tempBytes[0] = AccountType;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[BalanceBG.length];
        tempBytes = BalanceBG;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[BalanceAG.length];
        tempBytes = BalanceAG;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        tempBytes = new byte[reserved.length];
        tempBytes = reserved;
        System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        sum= sum + tempBytes.length;

        // With the constructor sizes, sum is 165 here, so bytes 165 to 167 are padding. They are
        // already zero in the new array, so this copy leaves them zero.
        if(sum%4 != 0){
            tempBytes = new byte[4-sum%4];
            System.arraycopy(tempBytes,0,tempReturn,sum,tempBytes.length);
        }
        return tempReturn;
    }
}
