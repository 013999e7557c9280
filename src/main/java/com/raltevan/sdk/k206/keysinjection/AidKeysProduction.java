/*
 * Holds fixed terminal settings for six card schemes (Amex, RuPay, Visa, Master, JCB, CUP) as
 * interface constants and has no methods. Fields above the scheme blocks hold values shared across
 * schemes, such as capability flags, core config type codes, random-selection values and limits.
 * Each scheme block has a default, online and denial TAC parsed from hex, a DDOL, one or more AIDs
 * and terminal app version numbers. All fields are built once, when the interface is initialized,
 * and many are built by calling ByteUtils.hexString2ByteArray.
 */
package com.raltevan.sdk.k206.keysinjection;

import com.dorvovan.common.ByteUtils;

public interface AidKeysProduction {

    /**
     * Every interface field is public, static and final whether or not it says so, so these int
     * and boolean values are compile-time constants that are copied into calling code when it
     * compiles; after changing one, the callers must be rebuilt.
     */
    int ecCapability = 0x01;
    boolean appSelectIndicatorFullMatch = true;
    boolean appSelectIndicatorPartialMatch = false;
    boolean onLinePinCapability = true;

    //Common Core Configuration Type
    int visaCoreConfigType = 0x04;
    /**
     * Each type code is a single bit except rupay's 0x88, which sets two bits (0x80 and 0x08), and
     * 0x08 is the bit used by masterCoreConfigType.
     */
    int masterCoreConfigType = 0x08;
    int jcbCoreConfigType = 0x10;
    int amexCoreConfigType = 0x20;
    int cupCoreConfigType = 0x4;
    int rupayCoreConfigType = 0x88;

    //Common Emv Parameter Term

    int targetPercentageForRandomSelection = 0x00;
    int maxTargetPercentageForBiasedRandomSelection = 0x00;
    /**
     * Array fields are final references only: their contents can still be written, and because
     * every reader shares one array, a write through any reference changes the value everywhere.
     */
    byte[] thresholdValueForBiasedRandomSelection = new byte[]{0x00, 0x00, 0x50, 0x00};
    /**
     * This floor limit is four bytes wide, while the NCICC, EC and Amex floor limit arrays below
     * are six bytes wide.
     */
    byte[] terminalFloorLimit = new byte[]{0x00, 0x00, 0x00, 0x00};

    //NCICC parameters
    byte[] nciccOffLineFloorLimit=new byte[]{0x00, 0x00,0x00,0x00,0x00, 0x00};
    /**
     * The (byte) casts are needed because 0x99 is 153, above Java's signed byte maximum of 127;
     * each one is stored as -103.
     */
    byte[] nciccTransLimit=new byte[]{0x00,(byte) 0x99,(byte)0x99,(byte) 0x99,(byte) 0x99,(byte)0x99};
    byte [] nciccCVMLimit=new byte[]{0x00, 0x00,0x00,0x50,0x00, 0x00};

    byte [] ecTransLimit=new byte[]{0x00, 0x00,0x00,0x00,0x00, 0x00};


    //========Amex=================================================================================================//
    byte[] amexTacDefault = ByteUtils.hexString2ByteArray("DC50FC9800");
    byte[] amexTacOnLine = ByteUtils.hexString2ByteArray("DE00FC9800");
    byte[] amexTacDenial =ByteUtils.hexString2ByteArray( "0010000000");
    byte[] amexTerminalFloorLimit = new byte[]{0x00, 0x00,0x00,0x00,0x00, 0x00};

    /**
     * Each of the three Amex DDOL hex strings extends the one before it, and the shortest one has
     * the same hex as every other scheme's default DDOL.
     */
    public static byte [] amexDefaultDDOL = ByteUtils.hexString2ByteArray("9F3704");
    public static byte [] amex5DefaultDDOL = ByteUtils.hexString2ByteArray("9F37049F47018F01");
    public static byte [] amex6DefaultDDOL = ByteUtils.hexString2ByteArray( "9F37049F47018F019F3201");

    byte[] amex1Aid = ByteUtils.hexString2ByteArray( "A0000000250000");
    /**
     * Each Amex AID has its own version number field, paired by the numeric prefix; for example,
     * amex4Aid pairs with {0x00, 0x64}.
     */
    byte[] amex1AppVersionNumberTerminal = new byte[]{0x02, 0x00};

    byte[] amex2Aid = ByteUtils.hexString2ByteArray("A000000025010104");
    byte[] amex2AppVersionNumberTerminal = new byte[]{0x00, 0x01};


    /**
     * This AID's hex is the leading part of the amex2, amex4, amex5 and amex6 AIDs.
     */
    byte[] amex3Aid = ByteUtils.hexString2ByteArray(  "A00000002501");
    byte[] amex3AppVersionNumberTerminal = new byte[]{0x00, 0x01};

    byte[] amex4Aid = ByteUtils.hexString2ByteArray( "A000000025010402");
    byte[] amex4AppVersionNumberTerminal = new byte[]{0x00, 0x64};

    byte[] amex5Aid = ByteUtils.hexString2ByteArray( "A000000025010701");
    byte[] amex5AppVersionNumberTerminal = new byte[]{0x00, 0x20};

    byte[] amex6Aid = ByteUtils.hexString2ByteArray( "A000000025010801");
    byte[] amex6AppVersionNumberTerminal = new byte[]{0x00, 0x20};

//========RUPAY=================================================================================================//
    byte[] rupayTacDefault=ByteUtils.hexString2ByteArray("FFFFFFFFFF");
    byte[] rupayTacOnLine = ByteUtils.hexString2ByteArray("FFFFFFFFFF");
    byte[] rupayTacDenial = ByteUtils.hexString2ByteArray("0010000000");
    public static final byte [] rupayDefaultDDOL = ByteUtils.hexString2ByteArray("9F3704");

    byte[] rupay1Aid = ByteUtils.hexString2ByteArray("A0000001523010");
    byte[] rupay1AppVersionNumberTerminal= new byte[]{0x00, 0x01};

    byte[] rupay2Aid = ByteUtils.hexString2ByteArray("A0000001524010");
    byte[] rupay2AppVersionNumberTerminal= new byte[]{0x00, 0x64};

    byte[] rupay3Aid = ByteUtils.hexString2ByteArray("A0000005241010");
    byte[] rupay3AppVersionNumberTerminal= new byte[]{0x00, 0x64};


    //========VISA=================================================================================================//
    byte[] visaTacDefault = ByteUtils.hexString2ByteArray("D84000A800");
    byte[] visaTacOnLine = ByteUtils.hexString2ByteArray("D84004F800");
    byte[] visaTacDenial = ByteUtils.hexString2ByteArray("0010000000");

    byte[] visaNciccTransLimit=new byte[]{0x00,(byte) 0x99,(byte)0x99,(byte) 0x99,(byte) 0x99,(byte)0x99};
    /**
     * Differs from the shared nciccCVMLimit only in the fifth byte, which is 0x01 here instead of
     * 0x00.
     */
    byte[] visaNciccCVMLimit = new byte[]{0x00, 0x00,0x00,0x50,0x01, 0x00};
    //visaAppVersionNumber
    byte [] visaAppVersionNumberTerminal= new byte[]{0x00, (byte) 0x96};

public static final byte[] visaDefaultDDOL = ByteUtils.hexString2ByteArray("9F3704");


    byte[] visa1Aid = ByteUtils.hexString2ByteArray("A0000000031010");

    byte[] visa2Aid =ByteUtils.hexString2ByteArray( "A0000000032010");

    byte[] visa3Aid=ByteUtils.hexString2ByteArray("A0000000033010");

//========MASTER=================================================================================================//

    byte[] masterTacDefault =ByteUtils.hexString2ByteArray( "FC50BCA000");
    byte[] masterTacOnLine = ByteUtils.hexString2ByteArray("FC50BCF800");
    byte[] masterTacDenial =ByteUtils.hexString2ByteArray( "0000800000");

    /**
     * Holds the same bytes as the shared nciccTransLimit but is a separate array, so a write to
     * one leaves the other unchanged.
     */
    byte[] masterNciccTransLimit=new byte[]{0x00,(byte) 0x99,(byte)0x99,(byte) 0x99,(byte) 0x99,(byte)0x99};
    byte [] masterNciccCVMLimit=new byte[]{0x00, 0x00,0x00,0x50,0x00, 0x00};

    byte[] masterAppVersionNumberTerminal= new byte[]{0x00, 0x02};
    /**
     * Like ecTransLimit it is six bytes, but ecTransLimit is all zero, while this array has 0x40
     * in its fifth byte.
     */
    byte [] masterEcTransLimit=new byte[]{0x00, 0x00,0x00,0x00,0x40, 0x00};
    public static final byte[] masterDefaultDDOL= ByteUtils.hexString2ByteArray("9F3704");

    byte[] master1Aid = ByteUtils.hexString2ByteArray("A0000000041010");

    byte[] master2Aid = ByteUtils.hexString2ByteArray("A0000000043060");
    public static final byte [] master1RiskManagmentData = new byte[]{0x6C, 0x78, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    /**
     * Differs from master1RiskManagmentData in the first byte (0x4C against 0x6C) and the third
     * byte; (byte) 0x80 is 128, stored as -128.
     */
    public static final byte [] master2RiskManagmentData = new byte[]{0x4C, 0x78, (byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00};

//=======JCB=========
    byte[] jcbTacDefault = ByteUtils.hexString2ByteArray("FFFFFFFFFF");
    byte[] jcbTacOnLine =ByteUtils.hexString2ByteArray( "FFFFFFFFFF");
    byte[] jcbTacDenial =ByteUtils.hexString2ByteArray( "0010000000");
    public static final byte[] jcbDefaultDDOL= ByteUtils.hexString2ByteArray("9F3704");

    byte[] jcbAppVersionNumberTerminal = new byte[]{0x02, 0x00};
    /**
     * This AID's hex is the leading part of jcb2Aid's hex.
     */
    byte[] jcb1Aid =ByteUtils.hexString2ByteArray( "A00000006510");

    byte[] jcb2Aid = ByteUtils.hexString2ByteArray("A0000000651010");


//=======CUP=========
    public static final byte [] cupTacDefault= ByteUtils.hexString2ByteArray("FFFFFFFFFF");
    byte[] cupTacOnLine =ByteUtils.hexString2ByteArray( "FFFFFFFFFF");
    byte[] cupTacDenial =ByteUtils.hexString2ByteArray( "0010000000");
    byte[] cupAppVersionNumberTerminal = new byte[]{0x02, 0x00};

    public static final byte [] cupDefaultDDOL= ByteUtils.hexString2ByteArray("9F3704");

    /**
     * The three CUP AIDs differ only in their final byte, 01, 02 and 03.
     */
    byte[] cup1Aid = ByteUtils.hexString2ByteArray("A000000333010101");
    byte[] cup2Aid = ByteUtils.hexString2ByteArray("A000000333010102");
    byte[] cup3Aid = ByteUtils.hexString2ByteArray("A000000333010103");

}
