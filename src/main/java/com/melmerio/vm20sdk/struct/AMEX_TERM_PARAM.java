/*
 * Holds terminal parameters, including a nested AMEX_SETS_DYNLIMITS for default dynamic limits,
 * and converts them to and from binary. toBytes writes the nested limits' own encoding first, then
 * the capability and flag bytes, TermCapability and reserved, padded to a multiple of four. toBean
 * instead begins with a 4-byte integer: only when it equals 1 does it skip four more bytes and
 * pass the next 16 to the nested toBean. Otherwise the nested limits keep their prior values and
 * the scalar fields start at offset 4. The nested object is shared by reference through its getter
 * and setter.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

import java.io.ByteArrayOutputStream;

public class AMEX_TERM_PARAM {
    /**
     * Created at construction so size(), toBean and toBytes can call into it without a null check;
     * setting it to null makes all three throw NullPointerException.
     */
    public AMEX_SETS_DYNLIMITS DynDefultLimt = new AMEX_SETS_DYNLIMITS();
    public byte ClCapbilities;
    public byte[] EnhancedClCapbilities = new byte[4];
    public byte CheckBlacklist;
    public byte ForceOnline;
    public byte DelayedAuthFlag;
    public byte MagStripeOnlyFlag;
    public byte[] TermCapability = new byte[3];
    public byte[] reserved = new byte[128];

    public byte getCheckBlacklist() {
        return CheckBlacklist;
    }

    public byte getClCapbilities() {
        return ClCapbilities;
    }

    public byte getDelayedAuthFlag() {
        return DelayedAuthFlag;
    }

    public AMEX_SETS_DYNLIMITS getDynDefultLimt() {
        return DynDefultLimt;
    }

    public byte[] getEnhancedClCapbilities() {
        return EnhancedClCapbilities;
    }

    public byte getForceOnline() {
        return ForceOnline;
    }

    public byte getMagStripeOnlyFlag() {
        return MagStripeOnlyFlag;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public byte[] getTermCapability() {
        return TermCapability;
    }

    public void setCheckBlacklist(byte checkBlacklist) {
        CheckBlacklist = checkBlacklist;
    }

    public void setClCapbilities(byte clCapbilities) {
        ClCapbilities = clCapbilities;
    }

    public void setDelayedAuthFlag(byte delayedAuthFlag) {
        DelayedAuthFlag = delayedAuthFlag;
    }

    public void setDynDefultLimt(AMEX_SETS_DYNLIMITS dynDefultLimt) {
        DynDefultLimt = dynDefultLimt;
    }

    public void setEnhancedClCapbilities(byte[] enhancedClCapbilities) {
        EnhancedClCapbilities = enhancedClCapbilities;
    }

    public void setForceOnline(byte forceOnline) {
        ForceOnline = forceOnline;
    }

    public void setMagStripeOnlyFlag(byte magStripeOnlyFlag) {
        MagStripeOnlyFlag = magStripeOnlyFlag;
    }

    public void setReserved(byte[] reserved) {
        this.reserved = reserved;
    }

    public void setTermCapability(byte[] termCapability) {
        TermCapability = termCapability;
    }

    /**
     * Adds 4 + 3 + 128 bytes of arrays, the nested limits' 16 and 4 more, giving 155, then rounds
     * up: 155 % 4 = 3, so 155 + 4 - 3 = 156.
     */
    public int size(){
        int ont = 0;
        ont = EnhancedClCapbilities.length+TermCapability.length+reserved.length+DynDefultLimt.size()+4;
        if (ont%4==0){
            return ont;
        }
        return ont +4 - ont%4;
    }

    /**
     * Parses from offset 0; the array built from size() is never used. With flag 1 the read ends
     * at offset 24 + 140 = 164, otherwise at 4 + 140 = 144, and msg must be at least that long or
     * System.arraycopy throws.
     */
    public void toBean(byte[] msg){
        int index = 0,len = 0;
        byte[] bytes = new byte[size()];

        byte[] tmpFlag = new byte[4];
        len = tmpFlag.length;
        System.arraycopy(msg,index,tmpFlag,0,len);
        index += tmpFlag.length;
        int flag = CommonConvert.bytesToInt(tmpFlag);

        // a flag of 1 means the dynamic limits follow, starting at offset 8
        if (flag==1){
            // Skips offsets 4 to 7, so the nested limits come from offsets 8 to 23.
            index += 4;
            byte[] tmpDyn = new byte[DynDefultLimt.size()];
            len = tmpDyn.length;
            System.arraycopy(msg,index,tmpDyn,0,len);
            index += tmpDyn.length;
            DynDefultLimt.toBean(tmpDyn);
        }
        // When the flag is not 1, this byte sits right after the flag, at offset 4.
        byte[] tmpCL = new byte[1];
        len = tmpCL.length;
        System.arraycopy(msg,index,tmpCL,0,len);
        index += tmpCL.length;
        ClCapbilities = tmpCL[0];

        byte[] tmpP = new byte[EnhancedClCapbilities.length];
        len = tmpP.length;
        System.arraycopy(msg,index,tmpP,0,len);
        index += tmpP.length;
        EnhancedClCapbilities = tmpP;

        byte[] tmpCBL = new byte[1];
        len = tmpCBL.length;
        System.arraycopy(msg,index,tmpCBL,0,len);
        index += tmpCBL.length;
        CheckBlacklist = tmpCBL[0];

        byte[] tmpFColine = new byte[1];
        len = tmpFColine.length;
        System.arraycopy(msg,index,tmpFColine,0,len);
        index += tmpFColine.length;
        ForceOnline = tmpFColine[0];

        byte[] tmpDA = new byte[1];
        len = tmpDA.length;
        System.arraycopy(msg,index,tmpDA,0,len);
        index += tmpDA.length;
        DelayedAuthFlag = tmpDA[0];

        byte[] tmpM = new byte[1];
        len = tmpM.length;
        System.arraycopy(msg,index,tmpM,0,len);
        index += tmpM.length;
        MagStripeOnlyFlag = tmpM[0];

        byte[] tmpTC = new byte[TermCapability.length];
        len = tmpTC.length;
        System.arraycopy(msg,index,tmpTC,0,len);
        index += tmpTC.length;
        TermCapability = tmpTC;

        byte[] tmpR = new byte[reserved.length];
        len = tmpR.length;
        System.arraycopy(msg,index,tmpR,0,len);
        index += tmpR.length;
        reserved = tmpR;

    }
    /**
     * The first temp allocation is replaced at once by the nested toBytes result. If that result
     * is 16 bytes, the fields total 16 + 1 + 4 + 4 + 3 + 128 = 156, already a multiple of four, so
     * no padding is added.
     */
    public byte[] toBytes(){
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] temp = new byte[DynDefultLimt.size()];

        temp = DynDefultLimt.toBytes();
        out.write(temp,0,temp.length);

        temp = new byte[1];
        temp[0] = ClCapbilities;
        out.write(temp,0,temp.length);

        temp = new byte[EnhancedClCapbilities.length];
        System.arraycopy(EnhancedClCapbilities,0,temp,0,temp.length);
        out.write(temp,0,temp.length);

        temp = new byte[1];
        temp[0] = CheckBlacklist;
        out.write(temp,0,temp.length);

        temp = new byte[1];
        temp[0] = ForceOnline;
        out.write(temp,0,temp.length);

        temp = new byte[1];
        temp[0] = DelayedAuthFlag;
        out.write(temp,0,temp.length);

        temp = new byte[1];
        temp[0] = MagStripeOnlyFlag;
        out.write(temp,0,temp.length);

        temp = new byte[TermCapability.length];
        System.arraycopy(TermCapability,0,temp,0,temp.length);
        out.write(temp,0,temp.length);

        temp = new byte[reserved.length];
        System.arraycopy(reserved,0,temp,0,temp.length);
        out.write(temp,0,temp.length);

        if (out.size()%4!=0){
            temp = new byte[4 - out.size()%4];
            out.write(temp,0,temp.length);
        }

        return out.toByteArray();
    }
}
