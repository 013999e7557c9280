/*
 * Holds one application entry's settings as public fields and converts them to and from a binary
 * layout whose field order toBean and toBytes share: AID, AidLen, Version, five single bytes, four
 * 4-byte limits, three 6-byte TAC arrays, then the reserved block, padded to a multiple of four.
 * size() computes that padded length from the current array lengths. Replacing an array through a
 * setter with one of another length therefore changes size(), the bytes toBytes emits and the
 * slices toBean reads. The getters and setters hand out and store the arrays themselves without
 * copying, so a caller's later changes to such an array show up here.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

import java.io.ByteArrayOutputStream;

public class AMEX_APPLIST {
    /**
     * Fixed at 16 bytes; toBean and toBytes use this array's length as the field width, and AidLen
     * is stored separately without being used to trim it.
     */
    public byte[] AID = new byte[16];
    public byte   AidLen;
    public byte[] Version = new byte[2];
    public byte   KernelID;
    public byte   KernelConfig;
    public byte   TransLimitCheck;
    public byte   CVMLimitCheck;
    public byte   FloorLimitCheck;
    /**
     * Each of the four limits occupies 4 bytes in the layout although it is held in a long; toBean
     * decodes each slice with CommonConvert.bytesToLong.
     */
    public long   TransLimit;
    public long   CVMLimit;
    public long   FloorLimit;
    public long   CLTransLimit;
    public byte[] TACDenial = new byte[6];
    public byte[] TACOnline = new byte[6];
    public byte[] TACDefault = new byte[6];
    /**
     * At 128 bytes this is the largest single term in size() and in the layout, and it sits last
     * before the padding.
     */
    public byte[] reserved = new byte[128];

    public byte[] getAID() {
        return AID;
    }

    public byte getAidLen() {
        return AidLen;
    }

    public long getCLTransLimit() {
        return CLTransLimit;
    }

    public long getCVMLimit() {
        return CVMLimit;
    }

    public byte getCVMLimitCheck() {
        return CVMLimitCheck;
    }

    public long getFloorLimit() {
        return FloorLimit;
    }

    public byte getFloorLimitCheck() {
        return FloorLimitCheck;
    }

    public byte getKernelConfig() {
        return KernelConfig;
    }

    public byte getKernelID() {
        return KernelID;
    }

    public byte[] getReserved() {
        return reserved;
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

    public long getTransLimit() {
        return TransLimit;
    }

    public byte getTransLimitCheck() {
        return TransLimitCheck;
    }

    public byte[] getVersion() {
        return Version;
    }

    public void setAID(byte[] AID) {
        this.AID = AID;
    }

    public void setAidLen(byte aidLen) {
        AidLen = aidLen;
    }

    public void setCLTransLimit(long CLTransLimit) {
        this.CLTransLimit = CLTransLimit;
    }

    public void setCVMLimit(long CVMLimit) {
        this.CVMLimit = CVMLimit;
    }

    public void setCVMLimitCheck(byte CVMLimitCheck) {
        this.CVMLimitCheck = CVMLimitCheck;
    }

    public void setFloorLimit(long floorLimit) {
        FloorLimit = floorLimit;
    }

    public void setFloorLimitCheck(byte floorLimitCheck) {
        FloorLimitCheck = floorLimitCheck;
    }

    public void setKernelConfig(byte kernelConfig) {
        KernelConfig = kernelConfig;
    }

    public void setKernelID(byte kernelID) {
        KernelID = kernelID;
    }

    public void setReserved(byte[] reserved) {
        this.reserved = reserved;
    }

    public void setTACDefault(byte[] TACDefault) {
        this.TACDefault = TACDefault;
    }

    public void setTACDenial(byte[] TACDenial) {
        this.TACDenial = TACDenial;
    }

    public void setTACOnline(byte[] TACOnline) {
        this.TACOnline = TACOnline;
    }

    public void setTransLimit(long transLimit) {
        TransLimit = transLimit;
    }

    public void setTransLimitCheck(byte transLimitCheck) {
        TransLimitCheck = transLimitCheck;
    }

    public void setVersion(byte[] version) {
        Version = version;
    }

    /**
     * Sums the array lengths (16+2+6+6+6+128 = 164) and 22 bytes of scalars (six single bytes plus
     * four 4-byte limits), giving 186, then rounds up to a multiple of four: 186 % 4 = 2, so 186 +
     * 4 - 2 = 188.
     */
    public int size(){
        int size = 0;
        size = AID.length;
        size += Version.length;
        size += TACDenial.length;
        size += TACOnline.length;
        size += TACDefault.length;
        size += reserved.length;
        size += 22;
        if (size%4==0){
            return size;
        }
        return size + 4 - size%4;
    }

    /**
     * Reads the fields from msg in layout order starting at offset 0, advancing index by each
     * field's width; msg shorter than the layout makes System.arraycopy throw
     * IndexOutOfBoundsException. Each array field is replaced by a fresh array of the old array's
     * length, so the widths read come from the current arrays. The returned array is size() long
     * and is never written, so it stays all zeros; the parsed values live only in this object's
     * fields.
     */
    public byte[] toBean(byte[] msg){
        int index = 0,len=0;
        byte[] outmassge = new byte[size()];

        byte[] tmpAid = new byte[AID.length];
        len = tmpAid.length;
        System.arraycopy(msg,index,tmpAid,0,len);
        index +=tmpAid.length;
        AID = tmpAid;

        byte[] tmpBytel = new byte[1];
        len = tmpBytel.length;
        System.arraycopy(msg,index,tmpBytel,0,len);
        index += tmpBytel.length;
        AidLen = tmpBytel[0];

        byte[] tmpVersion = new byte[Version.length];
        len = tmpVersion.length;
        System.arraycopy(msg,index,tmpVersion,0,len);
        index += tmpVersion.length;
        Version = tmpVersion;

        byte[] tmpKID = new byte[1];
        len = tmpKID.length;
        System.arraycopy(msg,index,tmpKID,0,len);
        index+=tmpKID.length;
        KernelID = tmpKID[0];

        byte[] tmpKConfig = new byte[1];
        len = tmpKConfig.length;
        System.arraycopy(msg,index,tmpKConfig,0,len);
        index += tmpKConfig.length;
        KernelConfig = tmpKConfig[0];

        byte[] tmpTL = new byte[1];
        len = tmpTL.length;
        System.arraycopy(msg,index,tmpTL,0,len);
        index += tmpTL.length;
        TransLimitCheck = tmpTL[0];

        byte[] tmpCVM = new byte[1];
        len = tmpCVM.length;
        System.arraycopy(msg,index,tmpCVM,0,len);
        index += tmpCVM.length;
        CVMLimitCheck = tmpCVM[0];

        byte[] tmpFL = new byte[1];
        len = tmpFL.length;
        System.arraycopy(msg,index,tmpFL,0,len);
        index += tmpFL.length;
        FloorLimitCheck = tmpFL[0];

        // The limits are taken as 4-byte slices at offsets 24, 28, 32 and 36.
        byte[] tmpTLi = new byte[4];
        len = tmpTLi.length;
        System.arraycopy(msg,index,tmpTLi,0,len);
        index += tmpTLi.length;
        TransLimit = CommonConvert.bytesToLong(tmpTLi);

        byte[] tmpCVMLI = new byte[4];
        len = tmpCVMLI.length;
        System.arraycopy(msg,index,tmpCVMLI,0,len);
        index += tmpCVMLI.length;
        CVMLimit = CommonConvert.bytesToLong(tmpCVMLI);

        byte[] tmpFLI = new byte[4];
        len = tmpFLI.length;
        System.arraycopy(msg,index,tmpFLI,0,len);
        index += tmpFLI.length;
        FloorLimit = CommonConvert.bytesToLong(tmpFLI);

        byte[] tmpCLTL = new byte[4];
        len = tmpCLTL.length;
        System.arraycopy(msg,index,tmpCLTL,0,len);
        index += tmpCLTL.length;
        CLTransLimit = CommonConvert.bytesToLong(tmpCLTL);

        byte[] tmpTacD = new byte[TACDenial.length];
        len = tmpTacD.length;
        System.arraycopy(msg,index,tmpTacD,0,len);
        index += tmpTacD.length;
        TACDenial = tmpTacD;

        byte[] tmpTacO = new byte[TACOnline.length];
        len = tmpTacO.length;
        System.arraycopy(msg,index,tmpTacO,0,len);
        index += tmpTacO.length;
        TACOnline = tmpTacO;

        byte[] tmpTacDef = new byte[TACDefault.length];
        len = tmpTacDef.length;
        System.arraycopy(msg,index,tmpTacDef,0,len);
        index += tmpTacDef.length;
        TACDefault = tmpTacDef;

        // After this copy index is 186 with the default array lengths.
        byte[] tmpReversed = new byte[reserved.length];
        len = tmpReversed.length;
        System.arraycopy(msg,index,tmpReversed,0,len);
        index += tmpReversed.length;
        reserved = tmpReversed;

        // skip the alignment padding up to the next 4-byte boundary
        if (index%4!=0){
            // With index at 186, 4 - 186 % 4 = 2 padding bytes are copied into t and then dropped,
            // so the only effect is an IndexOutOfBoundsException when msg is shorter than 188
            // bytes.
            byte[] t = new byte[4 - index%4];
            len = t.length;
            System.arraycopy(msg,index,t,0,len);
        }

        return outmassge;
    }

    /**
     * Writes each field in the order toBean reads them, copying each array into a temporary of the
     * field's own length first; each limit is written as whatever CommonConvert.longToBytes
     * returns for it.
     */
    public byte[] toBytes(){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] tmpAid = new byte[AID.length];
        System.arraycopy(AID,0,tmpAid,0,tmpAid.length);
        out.write(tmpAid,0,tmpAid.length);

        byte[] tmpAidL = new byte[1];
        tmpAidL[0] = AidLen;
        out.write(tmpAidL,0,tmpAidL.length);

        byte[] tmpVersion = new byte[Version.length];
        System.arraycopy(Version,0,tmpVersion,0,tmpVersion.length);
        out.write(tmpVersion,0,tmpVersion.length);

        byte[] tmpKID = new byte[1];
        tmpKID[0] = KernelID;
        out.write(tmpKID,0,tmpKID.length);

        byte[] tmpKConfig = new byte[1];
        tmpKConfig[0] = KernelConfig;
        out.write(tmpKConfig,0,tmpKConfig.length);

        byte[] tmpTL = new byte[1];
        tmpTL[0] = TransLimitCheck;
        out.write(tmpTL,0,tmpTL.length);

        byte[] tmpCVM = new byte[1];
        tmpCVM[0] = CVMLimitCheck;
        out.write(tmpCVM,0,tmpCVM.length);

        byte[] tmpFL = new byte[1];
        tmpFL[0] = FloorLimitCheck;
        out.write(tmpFL,0,tmpCVM.length);

        byte[] tmpTLi = CommonConvert.longToBytes(TransLimit);
        out.write(tmpTLi,0,tmpTLi.length);

        byte[] tmpCVMLI = CommonConvert.longToBytes(CVMLimit);
        out.write(tmpCVMLI,0,tmpCVMLI.length);

        byte[] tmpFLI = CommonConvert.longToBytes(FloorLimit);
        out.write(tmpFLI,0,tmpFLI.length);

        byte[] tmpCLTL = CommonConvert.longToBytes(CLTransLimit);
        out.write(tmpCLTL,0,tmpCLTL.length);

        byte[] tmpTacD = new byte[TACDenial.length];
        System.arraycopy(TACDenial,0,tmpTacD,0,tmpTacD.length);
        out.write(tmpTacD,0,tmpTacD.length);

        byte[] tmpTacO = new byte[TACOnline.length];
        System.arraycopy(TACOnline,0,tmpTacO,0,tmpTacO.length);
        out.write(tmpTacO,0,tmpTacO.length);

        byte[] tmpTacDef = new byte[TACDefault.length];
        System.arraycopy(TACDefault,0,tmpTacDef,0,tmpTacDef.length);
        out.write(tmpTacDef,0,tmpTacDef.length);

        byte[] tmpReversed = new byte[reserved.length];
        System.arraycopy(reserved,0,tmpReversed,0,tmpReversed.length);
        out.write(tmpReversed,0,tmpReversed.length);

        // Zero bytes pad the output to a multiple of four; with 4-byte limit encodings the data is
        // 186 bytes, so two are added to reach 188, matching size().
        if (out.size()%4!=0){
            byte[] t = new byte[4 - out.size()%4];
            out.write(t,0,t.length);
        }

        return out.toByteArray();
    }

}
