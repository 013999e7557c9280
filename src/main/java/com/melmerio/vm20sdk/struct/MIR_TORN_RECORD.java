/*
 * Holds one fixed-layout binary record of card transaction data and converts it to and from a flat
 * byte array. The layout has no gaps between fields. It starts with a 4-byte int, followed by each
 * field in declaration order: single bytes, length bytes, and fixed-size byte arrays. Zero padding
 * at the end makes the total a multiple of 4. size() computes that total from the current array
 * lengths (896 with the default sizes). toBytes() allocates exactly that many bytes and writes
 * each field at a running offset, and toBean() reads the same offsets back from a caller's array.
 * The three methods must stay in step: adding, removing, reordering or resizing any field means
 * changing all of them together.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * Plain holder with public fields and no checks. Each array starts zero-filled at its default
 * size. Those array lengths, not the values in the Len bytes, decide every offset used by size(),
 * toBytes() and toBean().
 */
public class MIR_TORN_RECORD {
    /**
     * Occupies offsets 0..3 of the packed form. It is written with CommonConvert.intToBytes and
     * read with CommonConvert.bytesToInt, so its byte order is whatever those helpers use.
     */
    public int           valid;          /* Valid */

    /* case 1 amount */
    public byte          amount1Len;
    /**
     * Packed at offsets 5..10, right after amount1Len at offset 4. All 6 bytes are always copied
     * in both directions, whatever amount1Len holds, so unused tail bytes travel unchanged.
     */
    public byte[]        amount1 = new byte[6];       /* Authorise amount */
    /**
     * Single byte at offset 11. Like every Len field here it is a signed Java byte, so a stored
     * length above 127 reads back negative unless masked with 0xFF.
     */
    public byte          amount2Len;
    /**
     * Packed at offsets 12..17, followed by panLen at offset 18.
     */
    public byte[]        amount2 = new byte[6];       /* Other amount fromcard */

    /* card info */
    public byte          panLen;
    /**
     * Packed at offsets 19..28. The full ten bytes are written and read regardless of panLen.
     */
    public byte[]        pan = new byte[10];                /* PAN */
    /**
     * panSequenceLen at offset 29, panSequence at 30 and readBalanceBeforeGAC at 31 are three bare
     * bytes. size() counts them as the "+ 3" after pan.length, and toBean() steps over them with
     * "+ 3".
     */
    public byte          panSequenceLen;
    public byte          panSequence;               /* Pan sequence number */

    /* case 2 electric */
    public byte          readBalanceBeforeGAC;
    /**
     * Packed at offsets 32..37, directly after the readBalanceBeforeGAC byte, which has no length
     * byte of its own.
     */
    public byte[]        balanceBeforeGAC = new byte[6];    /* Balance Before GAC */
    /**
     * Single byte at offset 38, between balanceBeforeGAC and CVMResult.
     */
    public byte          CVMResultLen;
    /**
     * Packed at offsets 39..41.
     */
    public byte[]        CVMResult = new byte[3];           /* CVM Result */

    /* case 3 card*/
    public byte          DSSummary1Len;
    /**
     * Packed at offsets 43..58 after DSSummary1Len at 42. It is the largest buffer ahead of the
     * three 256-byte data areas.
     */
    public byte[]        DSSummary1 = new byte[16];          // Digital Signature Summary1 [16]
    /**
     * IDSStatus at offset 59 and IDSNLen at 60 are the "+ 2" after DSSummary1.length in size().
     */
    public byte          IDSStatus;
    public byte          IDSNLen;
    /**
     * Packed at offsets 61..68.
     */
    public byte[]        IDSN = new byte[8];                // Interface Device Serial Number [8]

    /* case 4 edit */
    public byte          RCP;                       /* Refuse Print flag */
    /**
     * RCP at offset 69 and capabilitiesLen at 70 make up the "+ 2" after IDSN.length in size().
     */
    public byte          capabilitiesLen;                /* Length for Capabilities */
    /**
     * Packed at offsets 71..73, followed by countryCodeLen at 74.
     */
    public byte[]        capabilities = new byte[3];         /* Capabilities */
    public byte          countryCodeLen;                /* Length for Country Code */
    /**
     * Packed at offsets 75..76.
     */
    public byte[]        countryCode = new byte[2];          /* Country Code */
    /**
     * termTypeLen at 77, termType at 78 and TVResultLen at 79 are the three bare bytes counted as
     * "+ 3" after countryCode.length.
     */
    public byte          termTypeLen;              /* Length for Terminal Type */
    public byte          termType;                  /* Term Type */
    public byte          TVResultLen;              /* Length for TV Result */
    /**
     * Packed at offsets 80..84.
     */
    public byte[]        TVResult = new byte[5];             /* Term Verification Result */
    /**
     * transCategoryLen at 85, transCategory at 86 and transCurrencyLen at 87 form the "+ 3" after
     * TVResult.length.
     */
    public byte          transCategoryLen;              /* Length for Transaction Category Code */
    public byte          transCategory;             /* Transaction Category Code */
    public byte          transCurrencyLen;              /* Length for Transaction Currency Code */
    /**
     * Packed at offsets 88..89, followed by transDateLen at 90.
     */
    public byte[]        transCurrency = new byte[2];        /* Transaction Currency Code */
    public byte          transDateLen;             /* Length for Transaction Date */
    /**
     * Packed at offsets 91..93, followed by transTimeLen at 94.
     */
    public byte[]        transDate = new byte[3];            /* Transaction Date */
    public byte          transTimeLen;             /* Length for Transaction Time */
    /**
     * Packed at offsets 95..97.
     */
    public byte[]        transTime = new byte[3];            /* Transaction Time */
    /**
     * transTypeLen at 98, transType at 99 and unpreNumberLen at 100 form the "+ 3" after
     * transTime.length.
     */
    public byte          transTypeLen;          /* Length for Transaction Type */
    public byte          transType;             /* Transaction Type */

    /* case independent info */
    public byte          unpreNumberLen;                /* Length for Unpredictable Number*/
    /**
     * Packed at offsets 101..104.
     */
    public byte[]        unpreNumber = new byte[4];          /* Unpredictable Number */       //[4]

    /**
     * This array and the five after it have no length byte and sit back to back. This one takes
     * offsets 105..108 and devRREntropy takes 109..112. The four 2-byte times follow at 113, 115,
     * 117 and 119.
     */
    public byte[]        termRREntropy = new byte[4];        /* Terminal recommended Resync Entropy */ //[4]
    public byte[]        devRREntropy = new byte[4];         /* Device Recommended Resync Entropy */
    public byte[]        minRRTime = new byte[2];            /* Minimal Resynchorized Time  */
    public byte[]        maxRRTime = new byte[2];            /* Maximal Resynchorized Time  */
    public byte[]        devRRTime = new byte[2];            /* Device Recommended Resync Time  */
    /**
     * Last of the unprefixed arrays, ending at offset 120, so RRPCounter lands on 121.
     */
    public byte[]        termRRTime = new byte[2];           /* Terminal Recommended Resync Time */

    /**
     * RRPCounter at offset 121 and PDOLDataLen at 122 are the "+ 2" before PDOLData.length in
     * size().
     */
    public byte          RRPCounter;                /* Resync pairs counter */
    /**
     * Never compared with PDOLData's size. Read unsigned with & 0xFF it spans 0..255, while the
     * buffer always holds 256 bytes.
     */
    public byte          PDOLDataLen;               /* Len of PDOL Data.*/
    /**
     * Packed at offsets 123..378. All 256 bytes are always copied, whatever PDOLDataLen says.
     */
    public byte[]        PDOLData = new byte[256];           // PDOL Data.
    public byte          CDOL1DataLen;              /* Len of CDOL1 Data.*/
    /**
     * CDOL1DataLen sits at offset 379 and this buffer at 380..635.
     */
    public byte[]        CDOL1Data = new byte[256];          // CDOL1 Data.
    public byte          DRDOLDataLen;              /* Len of DRDOL Data.*/
    /**
     * DRDOLDataLen sits at offset 636 and this buffer at 637..892. It is the last field, so the
     * unpadded content is 893 bytes long.
     */
    public byte[]        DRDOLData = new byte[256];          // DRDOL Data.


    /**
     * Adds 4 for valid, each array's current length, and bare constants for the single-byte fields
     * between arrays, then rounds up to a multiple of 4. With default sizes the sum is 893, and
     * the rounding below makes it 896. Because it reads .length, assigning an array of another
     * size to a field changes the result.
     */
    public int size() {
        // Each bare constant counts a run of single bytes: "1" is the Len byte before an array,
        // "2" or "3" are runs such as IDSStatus plus IDSNLen. The grouping must match the order
        // toBytes() writes in, or the buffer will be too short or too long.
        int size = 4 + 1 + amount1.length + 1 + amount2.length + 1 + pan.length + 3
                + balanceBeforeGAC.length + 1 + CVMResult.length + 1
                + DSSummary1.length + 2 + IDSN.length + 2
                + capabilities.length + 1 + countryCode.length + 3
                + TVResult.length + 3 + transCurrency.length + 1
                + transDate.length + 1 + transTime.length + 3 + unpreNumber.length
                + termRREntropy.length + devRREntropy.length + minRRTime.length
                + maxRRTime.length + devRRTime.length + termRRTime.length
                + 2 + PDOLData.length
                + 1 + CDOL1Data.length
                + 1 + DRDOLData.length;

        // n is the remainder mod 4. A multiple of 4 is returned unchanged; otherwise 4 - n bytes
        // are added, so 893 (n = 1) becomes 896 and a sum with remainder 3 would gain 1 byte.
        int n = size % 4;
        if (n != 0) {
            size += (4 - n);
        }
        return size;
    }
    /**
     * Fills every field from data using offsets rebuilt as prefix sums of the current array
     * lengths, matching the layout toBytes() writes. data must hold at least 893 bytes from index
     * 0 (892 with default sizes is the highest index read, and the trailing pad is ignored). A
     * shorter array makes System.arraycopy throw IndexOutOfBoundsException partway through, after
     * earlier fields were already overwritten. A null array throws NullPointerException at the
     * first copy.
     */
    public void toBean(byte[] data){
        // Each field goes through a small scratch array; for single bytes the result is simply
        // data at that offset.
        byte[] validByte = new byte[4];
        System.arraycopy(data , 0, validByte , 0 , 4);
        valid              = CommonConvert.bytesToInt(validByte);
        byte[] amount1LenByte = new byte[1];
        System.arraycopy(data , 4 , amount1LenByte , 0 , 1);
        amount1Len         = amount1LenByte[0];
        // Each array field is replaced by a newly allocated array of the same length holding a
        // copy. The bean does not share storage with data, so later changes to data are not seen
        // here.
        byte[] amount1Byte = new byte[amount1.length];
        System.arraycopy(data , 5 , amount1Byte   , 0 , amount1.length);
        // The new array has the same length as the old one, so the later offset expressions that
        // read amount1.length still give the same numbers.
        amount1 = amount1Byte;
        byte[] amount2LenByte = new byte[1];
        // Every offset below restates the whole prefix sum rather than using a running counter.
        // Inserting or resizing a field means editing every later expression here, as well as
        // size() and toBytes().
        System.arraycopy(data , 5 +amount1.length , amount2LenByte , 0 , 1);
        amount2Len         = amount2LenByte[0];
        byte[] amount2Byte = new byte[amount2.length];
        System.arraycopy(data , 5 +amount1.length +1  , amount2Byte   , 0 , amount2.length);
        amount2 = amount2Byte;
        byte[] panLenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length     , panLenByte , 0    , 1);
        panLen              = panLenByte[0];
        byte[] panByte = new byte[pan.length];
        System.arraycopy(data ,5 +amount1.length +1 +amount2.length +1    , panByte    , 0    , pan.length);
        pan = panByte;
        byte[] panSequenceLenByte = new byte[1];
        // 5 + 6 + 1 + 6 + 1 + 10 = 29, the first byte after pan.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    , panSequenceLenByte  , 0  , 1);
        panSequenceLen           = panSequenceLenByte[0];
        byte[] panSequenceByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    +1   , panSequenceByte  , 0  , 1);
        panSequence           = panSequenceByte[0];
        byte[] readBalanceByte = new byte[1];
        // The "+ 2" steps over panSequenceLen and panSequence, giving offset 31.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    +2, readBalanceByte  , 0  , 1);
        readBalanceBeforeGAC           = readBalanceByte[0];
        byte[] balanceBeforeGACByte = new byte[balanceBeforeGAC.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    +3, balanceBeforeGACByte  , 0  , balanceBeforeGAC.length);
        balanceBeforeGAC           = balanceBeforeGACByte;
        byte[] CVMResultLenByte = new byte[1];
        // 29 + 3 + 6 = 38. The "+ 3" covers the three bare bytes at 29..31 and balanceBeforeGAC
        // adds its 6.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    + 3          +balanceBeforeGAC.length,
                CVMResultLenByte  , 0  , 1);
        CVMResultLen           = CVMResultLenByte[0];
        byte[] CVMResultByte = new byte[CVMResult.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    + 3  + 1        +balanceBeforeGAC.length,
                CVMResultByte  , 0  , CVMResult.length);
        CVMResult           = CVMResultByte;
        byte[] DSSummary1LenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    + 3  +1         +balanceBeforeGAC.length + CVMResult.length,
                DSSummary1LenByte  , 0  , 1);
        DSSummary1Len           = DSSummary1LenByte[0];
        byte[] DSSummary1Byte = new byte[DSSummary1.length];
        // Resolves to 43: CVMResultLen at 38, the 3 CVMResult bytes, then DSSummary1Len at 42.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    + 3  + 1        +balanceBeforeGAC.length + CVMResult.length +1,
                DSSummary1Byte  , 0  , DSSummary1.length);
        DSSummary1           = DSSummary1Byte;
        byte[] IDSStatusByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length    + 3  + 1        +balanceBeforeGAC.length + CVMResult.length + 1 + DSSummary1.length,
                IDSStatusByte  , 0  , 1);
        IDSStatus           = IDSStatusByte[0];
        byte[] IDSNLenByte = new byte[1];
        // Resolves to 60: IDSStatus at 59 is skipped by the "+ 1" after DSSummary1.length.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length + CVMResult.length + 1
                         + DSSummary1.length + 1,
                IDSNLenByte  , 0  , 1);
        IDSNLen           = IDSNLenByte[0];
        byte[] IDSNByte = new byte[IDSN.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                                 + DSSummary1.length + 2,
                IDSNByte  , 0  , IDSN.length);
        IDSN           = IDSNByte;
        byte[] RCPByte = new byte[1];
        // Resolves to 69, the byte right after the 8 IDSN bytes at 61..68.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length,
                RCPByte  , 0  , 1);
        RCP           = RCPByte[0];
        byte[] capabilitiesLenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 1,
                capabilitiesLenByte  , 0  , 1);
        capabilitiesLen           = capabilitiesLenByte[0];
        byte[] capabilitiesByte = new byte[capabilities.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2,
                capabilitiesByte  , 0  , capabilities.length);
        capabilities           = capabilitiesByte;
        byte[] countryCodeLenByte = new byte[1];
        // Resolves to 74: capabilitiesLen at 70 plus 3 capabilities bytes.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length,
                countryCodeLenByte  , 0  , 1);
        countryCodeLen           = countryCodeLenByte[0];
        byte[] countryCodeByte = new byte[countryCode.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1,
                countryCodeByte  , 0  , countryCode.length);
        countryCode           = countryCodeByte;
        byte[] termTypeLenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length,
                termTypeLenByte  , 0  , 1);
        termTypeLen           = termTypeLenByte[0];
        byte[] termTypeByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length +1,
                termTypeByte  , 0  , 1);
        termType           = termTypeByte[0];

        byte[] TVResultLenByte = new byte[1];
        // The trailing "+ 1 + 1" skips termTypeLen and termType, giving 79 for TVResultLen.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1,
                TVResultLenByte  , 0  , 1);
        TVResultLen           = TVResultLenByte[0];
        byte[] TVResultByte = new byte[TVResult.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1 + 1,
                TVResultByte  , 0  , TVResult.length);
        TVResult           = TVResultByte;
        byte[] transCategoryLenByte = new byte[1];
        // Resolves to 85: TVResultLen at 79 plus 5 TVResult bytes at 80..84.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length,
                transCategoryLenByte  , 0  , 1);
        transCategoryLen           = transCategoryLenByte[0];
        byte[] transCategoryByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1,
                transCategoryByte  , 0  , 1);
        transCategory           = transCategoryByte[0];
        byte[] transCurrencyLenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1,
                transCurrencyLenByte  , 0  , 1);
        transCurrencyLen           = transCurrencyLenByte[0];
        byte[] transCurrencyByte = new byte[transCurrency.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1,
                transCurrencyByte  , 0  , transCurrency.length);
        transCurrency           = transCurrencyByte;
        byte[] transDateLenByte = new byte[1];
        // Resolves to 90, past the 2 transCurrency bytes at 88..89.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length,
                transDateLenByte  , 0  , 1);
        transDateLen          = transDateLenByte[0];
        byte[] transDateByte = new byte[transDate.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1,
                transDateByte  , 0  , transDate.length);
        transDate           = transDateByte;
        byte[] transTimeLenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length,
                transTimeLenByte  , 0  , 1);
        transTimeLen          = transTimeLenByte[0];
        byte[] transTimeByte = new byte[transTime.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1,
                transTimeByte  , 0  , transTime.length);
        transTime           = transTimeByte;
        byte[] transTypeLenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length,
                transTypeLenByte  , 0  , 1);
        transTypeLen               = transTypeLenByte[0];
        byte[] transTypeByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length + 1,
                transTypeByte  , 0  , 1);
        transType           = transTypeByte[0];
        byte[] unpreNumberLenByte = new byte[1];
        // The "+ 2" after transTime.length skips transTypeLen and transType, giving 100. The next
        // read uses "+ 3" to reach unpreNumber at 101.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length + 2,
                unpreNumberLenByte  , 0  , 1);
        unpreNumberLen               = unpreNumberLenByte[0];
        byte[] unpreNumberByte = new byte[unpreNumber.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length + 3,
                unpreNumberByte  , 0  , unpreNumber.length);
        unpreNumber           = unpreNumberByte;

        byte[] termRREntropyByte = new byte[termRREntropy.length];
        // Resolves to 105. No length byte precedes this array, so it starts right after
        // unpreNumber's last byte at 104.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length,
                termRREntropyByte  , 0  , termRREntropy.length);
        termRREntropy          = termRREntropyByte;
        byte[] devRREntropyByte = new byte[devRREntropy.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length,
                devRREntropyByte  , 0  , devRREntropy.length);
        devRREntropy          = devRREntropyByte;
        byte[] minRRTimeByte = new byte[minRRTime.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length,
                minRRTimeByte  , 0  , minRRTime.length);
        minRRTime          = minRRTimeByte;
        byte[] maxRRTimeByte = new byte[maxRRTime.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length,
                maxRRTimeByte  , 0  , maxRRTime.length);
        maxRRTime          = maxRRTimeByte;

        byte[] devRRTimeByte = new byte[devRRTime.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length,
                devRRTimeByte  , 0  , devRRTime.length);
        devRRTime          = devRRTimeByte;
        byte[] termRRTimeByte = new byte[termRRTime.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length
                        + devRRTime.length,
                termRRTimeByte  , 0  , termRRTime.length);
        termRRTime          = termRRTimeByte;


        byte[] RRPCounterByte = new byte[1];
        // Resolves to 121, immediately after termRRTime at 119..120.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length
                        + devRRTime.length + termRRTime.length,
                RRPCounterByte  , 0  , 1);
        RRPCounter          = RRPCounterByte[0];
        byte[] PDOLDataLenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length
                        + devRRTime.length + termRRTime.length + 1,
                PDOLDataLenByte  , 0  , 1);
        PDOLDataLen          = PDOLDataLenByte[0];
        byte[] PDOLDataByte = new byte[PDOLData.length];
        // The "+ 2" skips RRPCounter and PDOLDataLen, so PDOLData is read from 123. All 256 bytes
        // are taken regardless of PDOLDataLen.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length
                        + devRRTime.length + termRRTime.length + 2 ,
                PDOLDataByte  , 0  , PDOLData.length);
        PDOLData          = PDOLDataByte;
        byte[] CDOL1DataLenByte = new byte[1];
        // Resolves to 123 + 256 = 379.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length
                        + devRRTime.length + termRRTime.length + 2 + PDOLData.length,
                CDOL1DataLenByte  , 0  , 1);
        CDOL1DataLen           = CDOL1DataLenByte[0];
        byte[] CDOL1DataByte = new byte[CDOL1Data.length];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length
                        + devRRTime.length + termRRTime.length + 2 + PDOLData.length + 1 ,
                CDOL1DataByte  , 0  , CDOL1Data.length);
        CDOL1Data          = CDOL1DataByte;
        byte[] DRDOLDataLenByte = new byte[1];
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length
                        + devRRTime.length + termRRTime.length + 2 + PDOLData.length + 1 + CDOL1Data.length,
                DRDOLDataLenByte  , 0  , 1);
        DRDOLDataLen           = DRDOLDataLenByte[0];
        byte[] DRDOLDataByte = new byte[DRDOLData.length];
        // Starts at 637 and reads through 892, the highest index this method touches, which sets
        // the 893-byte minimum for data.
        System.arraycopy(data , 5 +amount1.length +1 +amount2.length +1 +pan.length + 3 + 1 + balanceBeforeGAC.length+ CVMResult.length + 1
                        + DSSummary1.length + 2 + IDSN.length + 2 + capabilities.length + 1 + countryCode.length + 1 + 1
                        + 1 + TVResult.length + 1 + 1 + 1 + transCurrency.length + 1 + transDate.length + 1 + transTime.length
                        + 3 + unpreNumber.length + termRREntropy.length + devRREntropy.length + minRRTime.length + maxRRTime.length
                        + devRRTime.length + termRRTime.length + 2 + PDOLData.length + 1 + CDOL1Data.length + 1,
                DRDOLDataByte  , 0  , DRDOLData.length);
        DRDOLData          = DRDOLDataByte;
    }
    /**
     * Allocates a zero-filled array of size() bytes and writes the fields in declaration order. A
     * running dataOffset grows by each field's width after it is written, so the offsets match
     * what toBean() reads (pan at 19, PDOLData at 123, DRDOLData at 637). Arrays are written at
     * their current lengths, and size() sums those same lengths, so the writes stay inside the
     * buffer. A null array field throws NullPointerException when it is reached.
     */
    public byte[] toBytes(){
        byte[] data = new byte[this.size()];
        //no.1 int valid
        byte[] validByte = CommonConvert.intToBytes(valid);           // 4
        // Fills offsets 0..3 when intToBytes returns 4 bytes, which is the width size() reserves
        // for valid.
        System.arraycopy(validByte , 0 , data , 0 , validByte.length);
        //no.2 byte amount1Len
        int dataOffset = validByte.length;
        byte[] amount1LenByte = new byte[1];
        amount1LenByte[0] = amount1Len;
        System.arraycopy(amount1LenByte , 0 , data , dataOffset , 1);            // 1
        //no.3 byte[] amount1
        dataOffset += 1 ;
        byte[] amount1Byte = new byte[amount1.length];
        amount1Byte = amount1;
        // The copy reads straight from the amount1 field, and its current length (6 by default)
        // sets how many bytes go to offsets 5..10.
        System.arraycopy(amount1Byte , 0 , data , dataOffset , amount1.length);  // 6
        //no.4 byte amount2Len
        dataOffset += amount1.length ;
        byte[] amount2LenByte = new byte[1];
        amount2LenByte[0] = amount2Len;
        System.arraycopy(amount2LenByte , 0 , data , dataOffset , 1);            // 1
        //no.5 byte[] amount2
        dataOffset += 1 ;
        byte[] amount2Byte = new byte[amount2.length];
        amount2Byte = amount2;
        System.arraycopy(amount2Byte , 0 , data , dataOffset , amount2.length);  // 6
        //no.6  byte pan len
        dataOffset += amount2.length ;
        byte[] panLenByte = new byte[1];
        panLenByte[0] = panLen;
        System.arraycopy(panLenByte , 0 , data , dataOffset , 1);                // 1
        //no.7  byte[]  pan
        dataOffset += 1 ;
        byte[] panByte = new byte[pan.length];
        panByte = pan;
        // Writes offsets 19..28. After this, dataOffset + 10 lands on 29 for panSequenceLen.
        System.arraycopy(panByte , 0 , data , dataOffset , pan.length);          // 10
        //no.8 byte panSequenceLen;
        dataOffset += pan.length ;
        byte[] panSequenceLenByte = new byte[1];
        panSequenceLenByte[0] = panSequenceLen;
        System.arraycopy(panSequenceLenByte , 0 , data , dataOffset , 1);
        //no.9 byte  panSequence;
        dataOffset += 1 ;
        byte[] panSequenceByte = new byte[1];
        panSequenceByte[0] = panSequence;
        System.arraycopy(panSequenceByte , 0 , data , dataOffset , 1);
        //no.10 byte  readBalanceBeforeGAC;
        dataOffset += 1 ;
        byte[] readBalanceBeforeGACByte = new byte[1];
        readBalanceBeforeGACByte[0] = readBalanceBeforeGAC;
        // Offset 31. This flag byte has no length byte in front of it, matching the bare "+ 3" in
        // size().
        System.arraycopy(readBalanceBeforeGACByte , 0 , data , dataOffset , 1);
        //no.11 byte[] balanceBeforeGAC;
        dataOffset += 1 ;
        byte[] balanceBeforeGACByte = new byte[balanceBeforeGAC.length];
        balanceBeforeGACByte = balanceBeforeGAC;
        // Offsets 32..37; CVMResultLen follows at 38.
        System.arraycopy(balanceBeforeGACByte , 0 , data , dataOffset , balanceBeforeGAC.length);  // 6
        //no.12 byte     CVMResultLen;
        dataOffset += balanceBeforeGAC.length ;
        byte[] CVMResultLenByte = new byte[1];
        CVMResultLenByte[0] = CVMResultLen;
        System.arraycopy(CVMResultLenByte , 0 , data , dataOffset , 1);
        //no.13 byte[]   CVMResult;
        dataOffset += 1 ;
        byte[] CVMResultByte = new byte[CVMResult.length];
        CVMResultByte = CVMResult;
        System.arraycopy(CVMResultByte , 0 , data , dataOffset , CVMResult.length);  // 3
        //no.14 byte     DSSummary1Len;
        dataOffset += CVMResult.length ;
        byte[] DSSummary1LenByte = new byte[1];
        DSSummary1LenByte[0] = DSSummary1Len;
        System.arraycopy(DSSummary1LenByte , 0 , data , dataOffset , 1);
        //no.15 byte[]   DSSummary1;
        dataOffset += 1 ;
        byte[] DSSummary1Byte = new byte[DSSummary1.length];
        DSSummary1Byte = DSSummary1;
        // Offsets 43..58, so IDSStatus is written at 59.
        System.arraycopy(DSSummary1Byte , 0 , data , dataOffset , DSSummary1.length);  // 16
        //no.16 byte     IDSStatus;
        dataOffset += DSSummary1.length ;
        byte[] IDSStatusByte = new byte[1];
        IDSStatusByte[0] = IDSStatus;
        System.arraycopy(IDSStatusByte , 0 , data , dataOffset , 1);
        //no.17 byte     IDSNLen;
        dataOffset += 1 ;
        byte[] IDSNLenByte = new byte[1];
        IDSNLenByte[0] = IDSNLen;
        System.arraycopy(IDSNLenByte , 0 , data , dataOffset , 1);
        //no.18 byte[]   IDSN;
        dataOffset += 1 ;
        byte[] IDSNByte = new byte[IDSN.length];
        IDSNByte = IDSN;
        System.arraycopy(IDSNByte , 0 , data , dataOffset , IDSN.length);
        //no.19 byte    RCP;
        dataOffset += IDSN.length ;
        byte[] RCPByte = new byte[1];
        RCPByte[0] = RCP;
        // Offset 69, directly after IDSN's 8 bytes.
        System.arraycopy(RCPByte , 0 , data , dataOffset , 1);
        //no.20 byte     capabilitiesLen;          /* Length for Capabilities */
        dataOffset += 1 ;
        byte[] capabilitiesLenByte = new byte[1];
        capabilitiesLenByte[0] = capabilitiesLen;
        System.arraycopy(capabilitiesLenByte , 0 , data , dataOffset , 1);
        //no.21 byte[]   capabilities;
        dataOffset += 1 ;
        byte[] capabilitiesByte = new byte[capabilities.length];
        capabilitiesByte = capabilities;
        System.arraycopy(capabilitiesByte , 0 , data , dataOffset , capabilities.length);
        //no.22 byte     countryCodeLen;           /* Length for Country Code */
        dataOffset += capabilities.length ;
        byte[] countryCodeLenByte = new byte[1];
        countryCodeLenByte[0] = countryCodeLen;
        // Offset 74, after capabilities at 71..73.
        System.arraycopy(countryCodeLenByte , 0 , data , dataOffset , 1);
        //no.23 byte[]   countryCode;
        dataOffset += 1 ;
        byte[] countryCodeByte = new byte[countryCode.length];
        countryCodeByte = countryCode;
        System.arraycopy(countryCodeByte , 0 , data , dataOffset , countryCode.length);
        //no.24 byte     termTypeLen;
        dataOffset += countryCode.length ;
        byte[] termTypeLenByte = new byte[1];
        termTypeLenByte[0] = termTypeLen;
        System.arraycopy(termTypeLenByte , 0 , data , dataOffset , 1);
        //no.25 byte     termType;
        dataOffset += 1 ;
        byte[] termTypeByte = new byte[1];
        termTypeByte[0] = termType;
        System.arraycopy(termTypeByte , 0 , data , dataOffset , 1);
        //no.26 byte     TVResultLen;              /* Length for TV Result */
        dataOffset += 1 ;
        byte[] TVResultLenByte = new byte[1];
        TVResultLenByte[0] = TVResultLen;
        // Offset 79, following termTypeLen at 77 and termType at 78.
        System.arraycopy(TVResultLenByte , 0 , data , dataOffset , 1);
        //no.27 byte[]   TVResult;             /* Term Verification Result */
        dataOffset += 1 ;
        byte[] TVResultByte = new byte[TVResult.length];
        TVResultByte = TVResult;
        System.arraycopy(TVResultByte , 0 , data , dataOffset , TVResult.length);
        //no.28 byte     transCategoryLen;              /* Length for Transaction Category Code */
        dataOffset += TVResult.length ;
        byte[] transCategoryLenByte = new byte[1];
        transCategoryLenByte[0] = transCategoryLen;
        System.arraycopy(transCategoryLenByte , 0 , data , dataOffset , 1);
        //no.29 byte     transCategory;             /* Transaction Category Code */
        dataOffset += 1 ;
        byte[] transCategoryByte = new byte[1];
        transCategoryByte[0] = transCategory;
        System.arraycopy(transCategoryByte , 0 , data , dataOffset , 1);
        //no.30 byte     transCurrencyLen;              /* Length for Transaction Currency Code */
        dataOffset += 1 ;
        byte[] transCurrencyLenByte = new byte[1];
        transCurrencyLenByte[0] = transCurrencyLen;
        // Offset 87; transCurrency follows at 88..89.
        System.arraycopy(transCurrencyLenByte , 0 , data , dataOffset , 1);
        //no.31 byte[]   transCurrency;        /* Transaction Currency Code */
        dataOffset += 1 ;
        byte[] transCurrencyByte = new byte[transCurrency.length];
        transCurrencyByte = transCurrency;
        System.arraycopy(transCurrencyByte , 0 , data , dataOffset , transCurrency.length);
        //no.32 byte     transDateLen;             /* Length for Transaction Date */
        dataOffset += transCurrency.length ;
        byte[] transDateLenByte = new byte[1];
        transDateLenByte[0] = transDateLen;
        System.arraycopy(transDateLenByte , 0 , data , dataOffset , 1);
        //no.33 byte[]   transDate;            /* Transaction Date */
        dataOffset += 1 ;
        byte[] transDateByte = new byte[transDate.length];
        transDateByte = transDate;
        System.arraycopy(transDateByte , 0 , data , dataOffset , transDate.length);  // 3
        //no.34 byte     transTimeLen;             /* Length for Transaction Time */
        dataOffset += transDate.length ;
        byte[] transTimeLenByte = new byte[1];
        transTimeLenByte[0] = transTimeLen;
        System.arraycopy(transTimeLenByte , 0 , data , dataOffset , 1);
        //no.35 byte[]   transTime;            /* Transaction Time */
        dataOffset += 1 ;
        byte[] transTimeByte = new byte[transTime.length];
        transTimeByte = transTime;
        System.arraycopy(transTimeByte , 0 , data , dataOffset , transTime.length);

        //no.36 byte     transTypeLen;          /* Length for Transaction Type */
        dataOffset += transTime.length ;
        byte[] transTypeLenByte = new byte[1];
        transTypeLenByte[0] = transTypeLen;
        // Offset 98, after transTime at 95..97.
        System.arraycopy(transTypeLenByte , 0 , data , dataOffset , 1);
        //no.37 byte     transType;             /* Transaction Type */
        dataOffset += 1 ;
        byte[] transTypeByte = new byte[1];
        transTypeByte[0] = transType;
        System.arraycopy(transTypeByte , 0 , data , dataOffset , 1);
        //no.38 byte     unpreNumberLen;                /* Length for Unpredictable Number*/
        dataOffset += 1 ;
        byte[] unpreNumberLenByte = new byte[1];
        unpreNumberLenByte[0] = unpreNumberLen;
        System.arraycopy(unpreNumberLenByte , 0 , data , dataOffset , 1);
        //no.39 byte[]   unpreNumber;          /* Unpredictable Number */
        dataOffset += 1 ;
        byte[] unpreNumberByte = new byte[unpreNumber.length];
        unpreNumberByte = unpreNumber;
        System.arraycopy(unpreNumberByte , 0 , data , dataOffset , unpreNumber.length);

        //no.40 byte[]   termRREntropy;        /* Terminal recommended Resync Entropy */
        dataOffset += unpreNumber.length ;
        byte[] termRREntropyByte = new byte[termRREntropy.length];
        termRREntropyByte = termRREntropy;
        // Offset 105, right after unpreNumber, because the resync arrays carry no length bytes.
        System.arraycopy(termRREntropyByte , 0 , data , dataOffset , termRREntropy.length);
        //no.41 byte[]   devRREntropy;
        dataOffset += termRREntropy.length ;
        byte[] devRREntropyByte = new byte[devRREntropy.length];
        devRREntropyByte = devRREntropy;
        System.arraycopy(devRREntropyByte , 0 , data , dataOffset , devRREntropy.length);
        //no.42 byte[]  minRRTime;            /* Minimal Resynchorized Time  */
        dataOffset += devRREntropy.length ;
        byte[] minRRTimeByte = new byte[minRRTime.length];
        minRRTimeByte = minRRTime;
        System.arraycopy(minRRTimeByte , 0 , data , dataOffset , minRRTime.length);
        //no.43 byte[]  maxRRTime;            /* Maximal Resynchorized Time  */
        dataOffset += minRRTime.length ;
        byte[] maxRRTimeByte = new byte[maxRRTime.length];
        maxRRTimeByte = maxRRTime;
        System.arraycopy(maxRRTimeByte , 0 , data , dataOffset , maxRRTime.length);
        //no.44 byte[]  devRRTime;            /* Device Recommended Resync Time  */
        dataOffset += maxRRTime.length ;
        byte[] devRRTimeByte = new byte[devRRTime.length];
        devRRTimeByte = devRRTime;
        System.arraycopy(devRRTimeByte , 0 , data , dataOffset , devRRTime.length);
        //no.45 byte[]  termRRTime;           /* Terminal Recommended Resync Time */
        dataOffset += devRRTime.length ;
        byte[] termRRTimeByte = new byte[termRRTime.length];
        termRRTimeByte = termRRTime;
        System.arraycopy(termRRTimeByte , 0 , data , dataOffset , termRRTime.length);

        //no.46 byte     RRPCounter;                /* Resync pairs counter */
        dataOffset += termRRTime.length ;
        byte[] RRPCounterByte = new byte[1];
        RRPCounterByte[0] = RRPCounter;
        // Offset 121, after termRRTime at 119..120.
        System.arraycopy(RRPCounterByte , 0 , data , dataOffset , 1);
        //no.47 byte     PDOLDataLen;           /* Len of PDOL Data.*/
        dataOffset += 1 ;
        byte[] PDOLDataLenByte = new byte[1];
        PDOLDataLenByte[0] = PDOLDataLen;
        System.arraycopy(PDOLDataLenByte , 0 , data , dataOffset , 1);
        //no.48 byte[]   PDOLData;
        dataOffset += 1 ;
        byte[] PDOLDataByte = new byte[PDOLData.length];
        PDOLDataByte = PDOLData;
        // Offsets 123..378. The whole 256-byte buffer goes out whatever PDOLDataLen says.
        System.arraycopy(PDOLDataByte , 0 , data , dataOffset , PDOLData.length);
        //no.49 byte     CDOL1DataLen;           /* Len of CDOL1 Data.*/
        dataOffset += PDOLData.length ;
        byte[] CDOL1DataLenByte = new byte[1];
        CDOL1DataLenByte[0] = CDOL1DataLen;
        System.arraycopy(CDOL1DataLenByte , 0 , data , dataOffset , 1);
        //no.50 byte[]   CDOL1Data;
        dataOffset += 1 ;
        byte[] CDOL1DataByte = new byte[CDOL1Data.length];
        CDOL1DataByte = CDOL1Data;
        System.arraycopy(CDOL1DataByte , 0 , data , dataOffset , CDOL1Data.length);
        //no.51 byte     DRDOLDataLen;           /* Len of DRDOL Data.*/
        dataOffset += CDOL1Data.length ;
        byte[] DRDOLDataLenByte = new byte[1];
        DRDOLDataLenByte[0] = DRDOLDataLen;
        // Offset 636, after CDOL1Data at 380..635.
        System.arraycopy(DRDOLDataLenByte , 0 , data , dataOffset , 1);
        //no.52 byte[]   DRDOLData;           /* DRDOL Data. */
        dataOffset += 1 ;
        byte[] DRDOLDataByte = new byte[DRDOLData.length];
        DRDOLDataByte = DRDOLData;
        // Offsets 637..892, the last content bytes.
        System.arraycopy(DRDOLDataByte , 0 , data , dataOffset , DRDOLData.length);

        // zero padding up to a multiple of 4 bytes
        int endLen = dataOffset + DRDOLData.length;
        // endLen is 637 + 256 = 893 with default sizes, so n = 1 and 3 pad bytes are needed.
        int n = endLen % 4;
        if (n != 0) {
            byte[] endByte = new byte[4 - n];
            // Writes a fresh zeroed array of 4 - n bytes at endLen, filling offsets 893..895.
            // size() rounded the same sum, so this ends exactly at data.length.
            System.arraycopy(endByte , 0 , data , endLen , endByte.length);
        }
        return data;
    }
}
