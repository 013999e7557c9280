/*
 * Holds one binary record of card-transaction fields with a fixed layout, and converts it to and
 * from a flat byte array. Most fields are a one-byte length followed by a byte array of fixed
 * capacity; single fields take one byte, except valid, which takes four. size() adds up the layout
 * and rounds it up to a multiple of 4. toBytes() writes the fields in declaration order into a
 * buffer of that size, and toBean() reads them back in the same order from offset 0. All three
 * methods must list the same fields in the same order with the same widths, so adding, removing or
 * resizing a field means changing all three.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * Fields are public and mutable. The current lengths of the array fields, not constants, define
 * the byte layout, so assigning an array of another length to a field shifts every later offset in
 * size(), toBytes() and toBean() alike.
 */
public class PAYPASS_TORN_RECORD {
	public int valid;
	/**
	 * Each Len byte is stored and restored as is, next to its array. No method uses it to limit
	 * how much is copied, so the full array is always written and read.
	 */
	public byte amount1Len;
	public byte[] amount1 = new byte[6];
	public byte amount2Len;
	public byte[] amount2 = new byte[6];
	public byte panLen;
	public byte[] pan = new byte[10];
	public byte panSequenceLen;
	public byte panSequence;
	public byte readBalanceBeforeGAC;
	public byte[] balanceBeforeGAC = new byte[6];
	public byte CVMResultLen;
	public byte[] CVMResult = new byte[3];
	public byte DSSummary1Len;
	public byte[] DSSummary1 = new byte[16];
	public byte IDSStatus; // IDS Status
	public byte IDSNLen; // IDS NLen
	public byte[] IDSN = new byte[8]; // IDS Data
	public byte RCP;
	public byte capabilitiesLen;
	public byte[] capabilities = new byte[3];
	public byte countryCodeLen;
	public byte[] countryCode = new byte[2];
	public byte termTypeLen;
	public byte termType;
	public byte TVResultLen;
	public byte[] TVResult = new byte[5];
	public byte transCategoryLen;
	public byte transCategory;
	public byte transCurrencyLen;
	public byte[] transCurrency = new byte[2];
	public byte transDateLen;
	public byte[] transDate = new byte[3];
	public byte transTimeLen;
	public byte[] transTime = new byte[3];
	public byte transTypeLen;
	public byte transType;
	public byte unpreNumberLen;
	public byte[] unpreNumber = new byte[4];
	
	/**
	 * These six arrays have no length byte and sit back to back right after unpreNumber, at
	 * offsets 105 to 120 with default capacities.
	 */
	public byte[] termRREntropy = new byte[4];
	public byte[] devRREntropy = new byte[4];
	public byte[] minRRTime = new byte[2];
	public byte[] maxRRTime = new byte[2];
	public byte[] devRRTime = new byte[2];
	public byte[] termRRTime = new byte[2];
	
	public byte RRPCounter;
	/**
	 * The three DOL lengths are Java signed bytes, so a stored value above 127 reads back as
	 * negative; mask with & 0xFF to get 0 to 255 when relating it to the 256-byte buffers.
	 */
	public byte PDOLDataLen;
	public byte[] PDOLData = new byte[256];
	public byte CDOL1DataLen;
	public byte[] CDOL1Data = new byte[256];
	public byte DRDOLDataLen;
	public byte[] DRDOLData = new byte[256];
	
	/**
	 * Leaves every single-byte field and valid at zero and every array at its default capacity,
	 * which is the layout toBean() expects to read.
	 */
	public PAYPASS_TORN_RECORD(){
		
	}
	
	/**
	 * Returns the serialized length in bytes: four for valid, one per Len and single-byte field,
	 * and the current length of each array, rounded up to a multiple of 4. With default capacities
	 * the raw sum is 893, and 893 % 4 is 1, so 3 bytes are added for a result of 896.
	 */
	public int size(){
		int iRet = 0;
		// The terms follow the order used in toBean() and toBytes(). The group 1 + 1 + 1 covers
		// panSequenceLen, panSequence and readBalanceBeforeGAC, the 1 + 1 before IDSN covers
		// IDSStatus and IDSNLen, and the lone 1 after IDSN is RCP.
		int len= 4
				+ 1 	+ amount1.length
				+ 1		+ amount2.length
				+ 1 	+ pan.length
				+ 1 	+ 1 + 1
				+ balanceBeforeGAC.length
				+ 1 	+ CVMResult.length
				+ 1		+ DSSummary1.length
				+ 1		+ 1
				+ IDSN.length
				+ 1
				+ 1		+ capabilities.length
				+ 1 	+ countryCode.length
				+ 1		+ 1
				+ 1 	+ TVResult.length
				+ 1 	+ 1
				+ 1 	+ transCurrency.length
				+ 1 	+ transDate.length
				+ 1 	+ transTime.length
				+ 1		+ 1
				+ 1		+ unpreNumber.length
				+ termRREntropy.length
				+ devRREntropy.length
				+ minRRTime.length
				+ maxRRTime.length
				+ devRRTime.length
				+ termRRTime.length
				+ 1		+ 1		+ PDOLData.length
				+ 1		+ CDOL1Data.length
				+ 1		+ DRDOLData.length;
		// pad to a multiple of 4 bytes
		if(len%4 != 0){
			// Adds only the gap to the next multiple of 4: a raw 893 gains 3 bytes, while a length
			// already divisible by 4 is left unchanged.
			len = len + (4 - len%4);
		}
		iRet = len;
		return iRet;
	}

	/**
	 * Fills this object from data starting at offset 0, the reverse of toBytes(). With default
	 * capacities it reads exactly the first 893 bytes and ignores anything after them, so a
	 * 896-byte buffer from toBytes() works. Shorter data makes System.arraycopy throw
	 * IndexOutOfBoundsException partway through, after earlier fields have already been
	 * overwritten, and null data throws NullPointerException.
	 */
	public void toBean(byte[] data)
	{
		int off = 0;
		byte[] arrOut = null;
		// valid takes the first 4 bytes, turned into an int by CommonConvert.bytesToInt; toBytes()
		// writes it with CommonConvert.intToBytes.
		arrOut = new byte[4];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		valid = CommonConvert.bytesToInt(arrOut);
		off = off + arrOut.length;
		
		off = off + 0;
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		amount1Len = arrOut[0]; 
		off = off + arrOut.length;
		
		// Each array read sizes its temporary buffer from the field's current length and then
		// replaces the field with that new array. The old array object is not modified, and the
		// record's own capacities decide how many bytes are consumed: for amount1 that is bytes 5
		// to 10.
		arrOut = new byte[amount1.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		amount1 = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		amount2Len = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[amount2.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		amount2 = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		panLen = arrOut[0]; 
		off = off + arrOut.length;
		
		// pan always takes its full 10 bytes, 19 to 28, whatever panLen says.
		arrOut = new byte[pan.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		pan = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		panSequenceLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		panSequence = arrOut[0]; 
		off = off + arrOut.length;
		
		// readBalanceBeforeGAC at offset 31 is a single byte with no length prefix; the 6 balance
		// bytes follow at 32 to 37.
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		readBalanceBeforeGAC = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[balanceBeforeGAC.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		balanceBeforeGAC = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		CVMResultLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[CVMResult.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		CVMResult = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		DSSummary1Len = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[DSSummary1.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		DSSummary1 = arrOut; 
		off = off + arrOut.length;
		
		// IDSStatus at offset 60 has no length byte of its own. IDSNLen at 61 is the prefix for
		// the 8 IDSN bytes at 62 to 69.
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		IDSStatus = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		IDSNLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[IDSN.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		IDSN = arrOut; 
		off = off + arrOut.length;
		
		// RCP is a lone byte at offset 69, between IDSN and capabilitiesLen.
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		RCP = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		capabilitiesLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[capabilities.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		capabilities = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		countryCodeLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[countryCode.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		countryCode = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		termTypeLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		termType = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		TVResultLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[TVResult.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		TVResult = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transCategoryLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transCategory = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transCurrencyLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[transCurrency.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transCurrency = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transDateLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[transDate.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transDate = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transTimeLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[transTime.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transTime = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transTypeLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		transType = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		unpreNumberLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[unpreNumber.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		unpreNumber = arrOut; 
		off = off + arrOut.length;
		
		// From here the six arrays are read with no length bytes, 16 bytes in all, at offsets 105
		// to 120.
		arrOut = new byte[termRREntropy.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		termRREntropy = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[devRREntropy.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		devRREntropy = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[minRRTime.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		minRRTime = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[maxRRTime.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		maxRRTime = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[devRRTime.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		devRRTime = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[termRRTime.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		termRRTime = arrOut; 
		off = off + arrOut.length;
		
		// RRPCounter is a single byte at offset 121, just before the three DOL blocks.
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		RRPCounter = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		PDOLDataLen = arrOut[0]; 
		off = off + arrOut.length;
		
		// PDOLData always consumes all 256 bytes, 123 to 378, whatever PDOLDataLen holds. The same
		// goes for CDOL1Data at 380 to 635 and DRDOLData at 637 to 892.
		arrOut = new byte[PDOLData.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		PDOLData = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		CDOL1DataLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[CDOL1Data.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		CDOL1Data = arrOut; 
		off = off + arrOut.length;
		
		arrOut = new byte[1];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		DRDOLDataLen = arrOut[0]; 
		off = off + arrOut.length;
		
		arrOut = new byte[DRDOLData.length];
		System.arraycopy(data, off, arrOut, 0, arrOut.length);
		// The last read does not advance off because nothing follows. Bytes from 893 on, such as
		// the padding from toBytes(), are never examined.
		DRDOLData = arrOut;		
	}

	/**
	 * Writes the fields into a new array of size() bytes, in the same order toBean() reads them.
	 * Array contents are copied into the result, so later changes to the fields do not alter bytes
	 * already returned; a null array field throws NullPointerException at its step.
	 */
	public byte[] toBytes(){
		int off = 0;
		int len = 0;
		byte[] arrOut = null;
		// This buffer already includes the alignment padding, so the writes below must add up to
		// no more than size() bytes, or arraycopy throws.
		arrOut = new byte[this.size()];
		byte[] arrTemp = null;
		
		arrTemp = CommonConvert.intToBytes(valid);
		// Each step advances off first and then copies to off minus the piece's length, which is
		// where the piece starts. valid lands at 0 to 3, and amount1Len then at 4.
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		off = off + 0;
		arrTemp = new byte[1];
		arrTemp[0] = amount1Len;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		// The whole 6-byte amount1 goes to 5 to 10 regardless of amount1Len, matching how toBean()
		// reads it back.
		arrTemp = amount1;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = amount2Len;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = amount2;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );

		arrTemp = new byte[1];
		arrTemp[0] = panLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = pan;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = panSequenceLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = panSequence;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = readBalanceBeforeGAC;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		// balanceBeforeGAC is written at 32 to 37 even when readBalanceBeforeGAC is zero; no
		// field's value changes the layout.
		arrTemp = balanceBeforeGAC;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = CVMResultLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = CVMResult;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = DSSummary1Len;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = DSSummary1;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = IDSStatus;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = IDSNLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = IDSN;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = RCP;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = capabilitiesLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = capabilities;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = countryCodeLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = countryCode;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = termTypeLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = termType;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = TVResultLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = TVResult;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = transCategoryLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = transCategory;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = transCurrencyLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = transCurrency;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = transDateLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = transDate;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = transTimeLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = transTime;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = transTypeLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = transType;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = unpreNumberLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = unpreNumber;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		// These arrays go out without length bytes, matching the terms size() counts for them.
		arrTemp = termRREntropy;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = devRREntropy;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = minRRTime;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = maxRRTime;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = devRRTime;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = termRRTime;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = RRPCounter;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = PDOLDataLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		// Each DOL buffer is written in full, 256 bytes, regardless of its length byte, so the
		// output size stays fixed.
		arrTemp = PDOLData;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = CDOL1DataLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = CDOL1Data;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = new byte[1];
		arrTemp[0] = DRDOLDataLen;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		arrTemp = DRDOLData;
		off = off + arrTemp.length;
		System.arraycopy(arrTemp, 0, arrOut, off - arrTemp.length, arrTemp.length );
		
		// zero padding up to a multiple of 4 bytes
		if( off % 4 != 0){
			// With default capacities off is 893 here, so len is 4 - 1 = 3. Bytes 893 to 895 are
			// set from a fresh zero array, leaving off at 896, which equals size().
			len = 4 -  off % 4;			
			arrTemp = new byte[len];
			System.arraycopy(arrTemp, 0, arrOut, off, len );
			off = off + len;
		}
		// A new array is built on each call, so the caller can keep or change it without touching
		// this record.
		return arrOut;
	}
}
