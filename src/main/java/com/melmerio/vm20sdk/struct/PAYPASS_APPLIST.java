/*
 * Holds one set of terminal application parameters as public fields and converts it to and from a
 * fixed-layout byte buffer. Array setters copy into fixed-size buffers with zero fill, while
 * scalar setters assign directly. size() gives the padded buffer length, toBytes() writes the
 * fields in declaration order into a buffer of that length, and toBean() reads the same order back
 * from offset 0. Both directions must keep identical field order and widths, so changing a field's
 * size or adding a field means editing size(), toBean() and toBytes() together.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * Fields are public and the getters return the live arrays rather than copies, so writing into a
 * returned array changes what toBytes() will emit.
 */
public class PAYPASS_APPLIST {
    /**
     * Fixed 16-byte buffer; shorter values are zero padded by setAID. AidLen is stored separately
     * and is never derived from this array, so callers must set it themselves.
     */
    public byte[] AID = new byte[16];
    public byte   AidLen;
    public byte[] Version = new byte[2];
    public byte[] MagStripeAVN = new byte[2];
    public byte[] RiskManData = new byte[9];
    /**
     * KernelID through MagCVMCapabilityNoCVM each take exactly one byte in the serialized layout,
     * in this declaration order.
     */
    public byte   KernelID;
    public byte   KernelConfig;
    public byte   CVMCapabilityCVM;
    public byte   CVMCapabilityNoCVM;
    public byte   MagCVMCapabilityCVM;
    public byte   MagCVMCapabilityNoCVM;
    /**
     * The four limits are longs in memory but occupy 4 bytes each in the serialized layout, per
     * size() and toBean().
     */
    public long   TransLimitODCVM;
    public long   TransLimitNoODCVM;
    public long   CVMLimit;
    public long   FloorLimit;
    /**
     * Each of the three TAC buffers is 6 bytes wide, together 18 bytes of the layout.
     */
    public byte[] TACDenial = new byte[6];
    public byte[] TACOnline = new byte[6];
    public byte[] TACDefault = new byte[6];
    /**
     * uDOL and reserved are 128 bytes each and make up 256 of the 326 unpadded bytes.
     */
    public byte[] uDOL = new byte[128];
    public byte[] reserved = new byte[128];

    public byte[] getAID() {
        return AID;
    }

    public byte getAidLen() {
        return AidLen;
    }

    public byte getCVMCapabilityCVM() {
        return CVMCapabilityCVM;
    }

    public byte getCVMCapabilityNoCVM() {
        return CVMCapabilityNoCVM;
    }

    public long getCVMLimit() {
        return CVMLimit;
    }

    public long getFloorLimit() {
        return FloorLimit;
    }

    public byte getKernelConfig() {
        return KernelConfig;
    }

    public byte getKernelID() {
        return KernelID;
    }

    public byte getMagCVMCapabilityCVM() {
        return MagCVMCapabilityCVM;
    }

    public byte getMagCVMCapabilityNoCVM() {
        return MagCVMCapabilityNoCVM;
    }

    public byte[] getMagStripeAVN() {
        return MagStripeAVN;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public byte[] getRiskManData() {
        return RiskManData;
    }

    public byte[] getTACDefault() {
        return TACDefault;
    }

    public byte[] getTACDenial() {
        return TACDenial;
    }

    public byte[] getTACOnline() {
        return TACOnline;
    }

    public long getTransLimitNoODCVM() {
        return TransLimitNoODCVM;
    }

    public long getTransLimitODCVM() {
        return TransLimitODCVM;
    }

    public byte[] getVersion() {
        return Version;
    }

    public byte[] getuDOL() {
        return uDOL;
    }

    /**
     * Zeroes the whole buffer, then copies min(aid.length, 16) bytes. A 7-byte input leaves bytes
     * 7..15 zero, and a 20-byte input keeps only its first 16. The existing array object is
     * reused, not replaced. A null argument throws NullPointerException at the length check, and
     * AidLen is not changed.
     */
    public void setAID(byte[] aid) {
        int length = AID.length>aid.length?aid.length:AID.length;
        // Clearing before the copy keeps bytes of a longer previous value from surviving behind a
        // shorter new one.
        ByteUtils.memset(AID,(byte)0x00,AID.length);
        System.arraycopy(aid, 0, this.AID, 0, length);
    }

    public void setAidLen(byte aidLen) {
        AidLen = aidLen;
    }

    public void setCVMCapabilityCVM(byte CVMCapabilityCVM) {
        this.CVMCapabilityCVM = CVMCapabilityCVM;
    }

    public void setCVMCapabilityNoCVM(byte CVMCapabilityNoCVM) {
        this.CVMCapabilityNoCVM = CVMCapabilityNoCVM;
    }

    public void setCVMLimit(long CVMLimit) {
        this.CVMLimit = CVMLimit;
    }

    public void setFloorLimit(long floorLimit) {
        FloorLimit = floorLimit;
    }

    public void setKernelConfig(byte kernelConfig) {
        KernelConfig = kernelConfig;
    }

    public void setKernelID(byte kernelID) {
        KernelID = kernelID;
    }

    public void setMagCVMCapabilityCVM(byte magCVMCapabilityCVM) {
        MagCVMCapabilityCVM = magCVMCapabilityCVM;
    }

    public void setMagCVMCapabilityNoCVM(byte magCVMCapabilityNoCVM) {
        MagCVMCapabilityNoCVM = magCVMCapabilityNoCVM;
    }

    /**
     * Same truncate-or-zero-pad pattern as setAID, applied to the 2-byte buffer. Each array setter
     * below follows it with its own target size.
     */
    public void setMagStripeAVN(byte[] magStripeAVN) {
        int length = MagStripeAVN.length>magStripeAVN.length?magStripeAVN.length:MagStripeAVN.length;
        ByteUtils.memset(MagStripeAVN,(byte)0x00,MagStripeAVN.length);
        System.arraycopy(magStripeAVN, 0, this.MagStripeAVN, 0, length);
    }

    public void setReserved(byte[] reserved) {
        // The parameter shadows the field here, so "this." is required on the field side. Without
        // it, the length check, clearing and copy would all act on the argument itself.
        int length = this.reserved.length>reserved.length?reserved.length:this.reserved.length;
        ByteUtils.memset(this.reserved,(byte)0x00,this.reserved.length);
        System.arraycopy(reserved, 0, this.reserved, 0, length);
    }

    public void setRiskManData(byte[] riskManData) {
        int length = RiskManData.length>riskManData.length?riskManData.length:RiskManData.length;
        ByteUtils.memset(RiskManData,(byte)0x00,RiskManData.length);
        System.arraycopy(riskManData, 0, RiskManData, 0, length);
    }

    public void setTACDefault(byte[] TACDefault) {
        int length = this.TACDefault.length>TACDefault.length?TACDefault.length:this.TACDefault.length;
        ByteUtils.memset(this.TACDefault,(byte)0x00,this.TACDefault.length);
        System.arraycopy(TACDefault, 0, this.TACDefault, 0, length);
    }

    public void setTACDenial(byte[] TACDenial) {
        int length = this.TACDenial.length>TACDenial.length?TACDenial.length:this.TACDenial.length;
        ByteUtils.memset(this.TACDenial,(byte)0x00,this.TACDenial.length);
        System.arraycopy(TACDenial, 0, this.TACDenial, 0, length);
    }

    public void setTACOnline(byte[] TACOnline) {
        int length = this.TACOnline.length>TACOnline.length?TACOnline.length:this.TACOnline.length;
        ByteUtils.memset(this.TACOnline,(byte)0x00,this.TACOnline.length);
        System.arraycopy(TACOnline, 0, this.TACOnline, 0, length);
    }

    public void setTransLimitNoODCVM(long transLimitNoODCVM) {
        TransLimitNoODCVM = transLimitNoODCVM;
    }

    public void setTransLimitODCVM(long transLimitODCVM) {
        TransLimitODCVM = transLimitODCVM;
    }

    public void setVersion(byte[] version) {
        int length = Version.length>version.length?version.length:Version.length;
        ByteUtils.memset(Version,(byte)0x00,Version.length);
        System.arraycopy(version, 0, Version, 0, length);
    }

    public void setuDOL(byte[] uDOL) {
        int length = this.uDOL.length>uDOL.length?uDOL.length:this.uDOL.length;
        ByteUtils.memset(this.uDOL,(byte)0x00,this.uDOL.length);
        System.arraycopy(uDOL, 0, this.uDOL, 0, length);
    }

    /**
     * Default sum: 16+1+2+2+9 = 30. The six single bytes make 36, the four 4-byte limits make 52,
     * the three 6-byte TACs make 70, and uDOL plus reserved make 326. Since 326 % 4 = 2, two
     * padding bytes are added and the method returns 328.
     */
    public int size() {
        // M-Layer 存放的终端参数缺点是，长度要求是整型，所以使用的时候，添加填充位，使其成为4的整数倍
        int iValLen = 0;
        iValLen+=AID.length;
        iValLen+=1;
        iValLen+=Version.length;
        iValLen+=MagStripeAVN.length;
        iValLen+=RiskManData.length;
        iValLen+=1;
        iValLen+=1;
        iValLen+=1;
        iValLen+=1;
        iValLen+=1;
        iValLen+=1;
        // Each limit is counted as 4 bytes regardless of the long type; toBean() reads 4 bytes for
        // each as well.
        iValLen+=4;
        iValLen+=4;
        iValLen+=4;
        iValLen+=4;
        iValLen+=TACDenial.length;
        iValLen+=TACOnline.length;
        iValLen+=TACDefault.length;
        iValLen+=uDOL.length;
        iValLen+=reserved.length;

        // Rounds up to the next multiple of 4. When the sum is already a multiple, nothing is
        // added.
        int i = iValLen % 4;
        if(i != 0) {
            iValLen += (4 - i);
        }
        return iValLen;
    }

    /**
     * Parses from offset 0 in the same order toBytes() writes. The input must hold at least 326
     * bytes or System.arraycopy throws IndexOutOfBoundsException; trailing padding is ignored.
     * Every array field is replaced with a freshly allocated array rather than filled in place, so
     * arrays obtained earlier from getters keep the old contents. If the call fails partway, the
     * fields already read stay updated.
     */
    public void toBean(byte[] bytes) {
        int offset = 0;
        // Widths come from the current field arrays. AID.length here still means the field,
        // because the local AID is only declared on the next line.
        int vl = AID.length;
        byte[] AID = new byte[vl];
        System.arraycopy(bytes,offset,AID,0,vl);
        this.AID = AID;
        offset += vl;

        vl = 1;
        byte[] AidLen = new byte[vl];
        System.arraycopy(bytes,offset,AidLen,0,vl);
        // Scalar fields are read by copying one byte into a one-element array and taking element
        // 0.
        this.AidLen = AidLen[0];
        offset += vl;

        vl = Version.length;
        byte[] Version = new byte[vl];
        System.arraycopy(bytes,offset,Version,0,vl);
        this.Version = Version;
        offset += vl;

        vl = MagStripeAVN.length;
        byte[] MagStripeAVN = new byte[vl];
        System.arraycopy(bytes,offset,MagStripeAVN,0,vl);
        this.MagStripeAVN = MagStripeAVN;
        offset += vl;

        vl = RiskManData.length;
        byte[] RiskManData = new byte[vl];
        System.arraycopy(bytes,offset,RiskManData,0,vl);
        this.RiskManData = RiskManData;
        offset += vl;

        vl = 1;
        byte[] KernelID = new byte[vl];
        System.arraycopy(bytes,offset,KernelID,0,vl);
        this.KernelID = KernelID[0];
        offset += vl;

        vl = 1;
        byte[] KernelConfig = new byte[vl];
        System.arraycopy(bytes,offset,KernelConfig,0,vl);
        this.KernelConfig = KernelConfig[0];
        offset += vl;

        vl = 1;
        byte[] CVMCapabilityCVM = new byte[vl];
        System.arraycopy(bytes,offset,CVMCapabilityCVM,0,vl);
        this.CVMCapabilityCVM = CVMCapabilityCVM[0];
        offset += vl;

        vl = 1;
        byte[] CVMCapabilityNoCVM = new byte[vl];
        System.arraycopy(bytes,offset,CVMCapabilityNoCVM,0,vl);
        this.CVMCapabilityNoCVM = CVMCapabilityNoCVM[0];
        offset += vl;

        vl = 1;
        byte[] MagCVMCapabilityCVM = new byte[vl];
        System.arraycopy(bytes,offset,MagCVMCapabilityCVM,0,vl);
        this.MagCVMCapabilityCVM = MagCVMCapabilityCVM[0];
        offset += vl;

        vl = 1;
        byte[] MagCVMCapabilityNoCVM = new byte[vl];
        System.arraycopy(bytes,offset,MagCVMCapabilityNoCVM,0,vl);
        this.MagCVMCapabilityNoCVM = MagCVMCapabilityNoCVM[0];
        offset += vl;

        vl = 4;
        byte[] TransLimitODCVM = new byte[vl];
        System.arraycopy(bytes,offset,TransLimitODCVM,0,vl);
        // The 4 bytes are handed to CommonConvert.bytesToLong, so the byte order follows that
        // helper and must match CommonConvert.longToBytes as used in toBytes().
        this.TransLimitODCVM = CommonConvert.bytesToLong(TransLimitODCVM);
        offset += vl;

        vl = 4;
        byte[] TransLimitNoODCVM = new byte[vl];
        System.arraycopy(bytes,offset,TransLimitNoODCVM,0,vl);
        this.TransLimitNoODCVM = CommonConvert.bytesToLong(TransLimitNoODCVM);
        offset += vl;

        vl = 4;
        byte[] CVMLimit = new byte[vl];
        System.arraycopy(bytes,offset,CVMLimit,0,vl);
        this.CVMLimit = CommonConvert.bytesToLong(CVMLimit);
        offset += vl;

        vl = 4;
        byte[] FloorLimit = new byte[vl];
        System.arraycopy(bytes,offset,FloorLimit,0,vl);
        this.FloorLimit = CommonConvert.bytesToLong(FloorLimit);
        offset += vl;

        vl = TACDenial.length;
        byte[] TACDenial = new byte[vl];
        System.arraycopy(bytes,offset,TACDenial,0,vl);
        this.TACDenial = TACDenial;
        offset += vl;

        vl = TACOnline.length;
        byte[] TACOnline = new byte[vl];
        System.arraycopy(bytes,offset,TACOnline,0,vl);
        this.TACOnline = TACOnline;
        offset += vl;

        vl = TACDefault.length;
        byte[] TACDefault = new byte[vl];
        System.arraycopy(bytes,offset,TACDefault,0,vl);
        this.TACDefault = TACDefault;
        offset += vl;

        vl = uDOL.length;
        byte[] uDOL = new byte[vl];
        System.arraycopy(bytes,offset,uDOL,0,vl);
        this.uDOL = uDOL;
        offset += vl;

        // This is the last field, so offset is not advanced afterwards.
        vl = reserved.length;
        byte[] reserved = new byte[vl];
        System.arraycopy(bytes,offset,reserved,0,vl);
        this.reserved = reserved;
    }

    /**
     * Allocates size() bytes (328 with default widths) and copies the fields sequentially. Array
     * fields are copied as they stand, so their current lengths decide the layout. If longToBytes
     * returns other than 4 bytes, later offsets shift relative to size() and toBean().
     */
    public byte[] toBytes() {
        int len = size();
        byte[] bytes = new byte[len];
        int offset = 0;
        int vl = 0;

        byte[] AIDBuf = AID;
        // Single-byte fields are wrapped in one-element arrays so every field goes through the
        // same length-then-copy pattern.
        byte[] AIDLenBuf = new byte[]{AidLen};
        byte[] VersionBuf = Version;
        byte[] MagStripeAVNBuf = MagStripeAVN;
        byte[] RiskManDataBuf = RiskManData;
        byte[] KernelIDBuf = new byte[]{KernelID};
        byte[] KernelConfigBuf = new byte[]{KernelConfig};
        byte[] CVMCapabilityCVMBuf = new byte[]{CVMCapabilityCVM};
        byte[] CVMCapabilityNoCVMBuf = new byte[]{CVMCapabilityNoCVM};
        byte[] MagCVMCapabilityCVMBuf = new byte[]{MagCVMCapabilityCVM};
        byte[] MagCVMCapabilityNoCVMBuf = new byte[]{MagCVMCapabilityNoCVM};
        // Each limit is converted through CommonConvert.longToBytes, and the resulting array
        // length is what advances offset below.
        byte[] TransLimitODCVMBuf = CommonConvert.longToBytes(TransLimitODCVM);
        byte[] TransLimitNoODCVMBuf = CommonConvert.longToBytes(TransLimitNoODCVM);
        byte[] CVMLimitBuf = CommonConvert.longToBytes(CVMLimit);
        byte[] FloorLimitBuf = CommonConvert.longToBytes(FloorLimit);
        byte[] TACDenialBuf = TACDenial;
        byte[] TACOnlineBuf = TACOnline;
        byte[] TACDefaultBuf = TACDefault;
        byte[] uDOLBuf = uDOL;
        byte[] reservedBuf = reserved;

        vl = AIDBuf.length;
        byte[] AID = new byte[vl];
        System.arraycopy(AIDBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = AIDLenBuf.length;
        System.arraycopy(AIDLenBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = VersionBuf.length;
        byte[] Version = new byte[vl];
        System.arraycopy(VersionBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = MagStripeAVNBuf.length;
        byte[] MagStripeAVN = new byte[vl];
        System.arraycopy(MagStripeAVNBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = RiskManDataBuf.length;
        byte[] RiskManData = new byte[vl];
        System.arraycopy(RiskManDataBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = KernelIDBuf.length;
        System.arraycopy(KernelIDBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = KernelConfigBuf.length;
        System.arraycopy(KernelConfigBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = CVMCapabilityCVMBuf.length;
        System.arraycopy(CVMCapabilityCVMBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = CVMCapabilityNoCVMBuf.length;
        System.arraycopy(CVMCapabilityNoCVMBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = MagCVMCapabilityCVMBuf.length;
        System.arraycopy(MagCVMCapabilityCVMBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = MagCVMCapabilityNoCVMBuf.length;
        System.arraycopy(MagCVMCapabilityNoCVMBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = TransLimitODCVMBuf.length;
        byte[] TransLimitODCVM = new byte[vl];
        System.arraycopy(TransLimitODCVMBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = TransLimitNoODCVMBuf.length;
        byte[] TransLimitNoODCVM = new byte[vl];
        System.arraycopy(TransLimitNoODCVMBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = CVMLimitBuf.length;
        byte[] CVMLimit = new byte[vl];
        System.arraycopy(CVMLimitBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = FloorLimitBuf.length;
        byte[] FloorLimit = new byte[vl];
        System.arraycopy(FloorLimitBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = TACDenialBuf.length;
        byte[] TACDenial = new byte[vl];
        System.arraycopy(TACDenialBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = TACOnlineBuf.length;
        byte[] TACOnline = new byte[vl];
        System.arraycopy(TACOnlineBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = TACDefaultBuf.length;
        byte[] TACDefault = new byte[vl];
        System.arraycopy(TACDefaultBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = uDOLBuf.length;
        byte[] uDOL = new byte[vl];
        System.arraycopy(uDOLBuf, 0, bytes, offset, vl);
        offset += vl;

        vl = reservedBuf.length;
        byte[] reserved = new byte[vl];
        System.arraycopy(reservedBuf, 0, bytes, offset, vl);
        offset += vl;

        // With default widths, offset reaches 326 here, so i is 2 and the final 2 bytes are
        // padding. They remain zero because Java zero-initializes new byte arrays.
        int i = offset % 4;
        if(i != 0) {
            int pl = 4 - i;
            byte[] pBuf = new byte[pl];
            System.arraycopy(pBuf, 0, bytes, offset, pl);
        }
        return bytes;
    }
}
