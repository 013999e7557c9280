/*
 * Reads EMV tag values for the current card through the CommonApi TLV calls and builds the strings
 * that a TransactionSession sends online. getEncryptedICData picks a tag list by card network and
 * transaction type, fetches all the tags in one call, rebuilds the reply as a hex TLV string,
 * stores it in the session and returns it encrypted by KeyManager. The reversal and void variants
 * start from that stored string or from a caller's string, add extra entries, then encrypt it the
 * same way.
 */
package in.raltevik.payment.sdk;

import android.text.TextUtils;

import com.melmerio.vm20sdk.api.CommonApi;

import timber.log.Timber;

public class OnlineTransactionData extends CommonOnlineTransactionData {
    public OnlineTransactionData(TransactionSession transactionSession) {
        mTransactionSession = transactionSession;
    }

    /**
     * Returns the tag value as hex, or null when the API returns anything but 0. Only the first
     * lengthOut[0] bytes of the 1024-byte buffer are copied.
     */
    public static String getEmvTagValue(int i) {
        String result = null;
        byte[] buffer = new byte[1024];
        int[] lengthOut = new int[1];
        if (CommonApi.Common_GetTLV_Api(i, buffer, lengthOut) == 0 ) {
            byte[] valueBytes = new byte[lengthOut[0]];
            System.arraycopy(buffer, 0, valueBytes, 0, lengthOut[0]);
            result = Utils.bytes2HexString(valueBytes);
        }
        return result;
    }

    @Override
    public String getTagValue(int tag) {
        return getEmvTagValue(tag);
    }

    @Override
    public String getCardHolderName() {

        // Only card types 1 and 2 read the name; every other type gets "".
        if(mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2) {
            String encryptedCardHoldeName = getTagValue(0x5F20);
            if(encryptedCardHoldeName != null && !encryptedCardHoldeName.isEmpty()){
                // Decodes the hex to ASCII and strips one trailing slash, so "SMITH/" becomes
                // "SMITH". An empty result, or one that fails isEnglish, yields "".
                String cardHolderName = Utils.hexToAscii(encryptedCardHoldeName).replaceAll("/$", "");
                if(TextUtils.isEmpty(cardHolderName) || !CommonOnlineTransactionData.isEnglish(cardHolderName)) {
                    return "";
                }
                return cardHolderName;
            }
        }
        return "";
    }

    public String getEncryptedICData(){

        // Each tag is written as four hex digits, so removing the spaces leaves two bytes per tag.
        String ICDataTags = "9F06 5F2A 9F09 0084 009B 5F25 0057 9F36 9F03 9F07 009C 5F34 5F24 0081 9F33 9F10 005A 5F20 009A 9F26 9F35 9F27 9F02 0082 9F34 9F1A 9F37 9F1E 9F21 0095 008A 9F6E".replaceAll(" ", "");
        String ICDataTagsMaster = "5F2A 0084 9F36 9F03 009C 5F34 9F33 9F10 009A 9F26 9F35 9F27 9F02 0082 9F34 9F1A 9F37 9F1E 0095".replaceAll(" ", "");
        String ICDataTagsPDOL = "9F06 5F2A 9F09 0084 004F 9F36 9F03 9F07 009C 9F33 9F10 009A 9F26 9F35 9F27 9F02 0082 9F34 9F1A 9F37 9F1E 0095 9F41 5F34".replaceAll(" ", "");
        String ICDataTagsPDOLNew = "9F06 5F2A 9F09 0084 004F 9F36 9F03 9F07 009C 9F33 9F10 009A 9F26 9F35 9F27 9F02 0082 9F34 9F1A 9F37 9F1E 0095 9F41 9F24 DF7C 5F34".replaceAll(" ", "");

        String netType = Utils.getNetworkType(getAid());

        String tvr = getTagValue(0x95);
        String tsi = getTagValue(0x9B);

        if(tvr != null){
            mTransactionSession.tvr = tvr;
        }

        if(tsi != null){
            mTransactionSession.tsi = tsi;
        }

        // "visa" and any unmatched network keep the default list.
        if(netType.equals("visa")){
            // default one initialized
        } else if(netType.equals("master")){
            ICDataTags = ICDataTagsMaster;
        } else if(netType.equals("rupay")){
            ICDataTags = ICDataTagsPDOLNew;
        }else if(netType.equals("diners")){
            ICDataTags = ICDataTagsPDOLNew;
        } else if(netType.equals("upi")){
            ICDataTags = ICDataTagsPDOLNew;
        }else if(netType.equals("jcb")){
            ICDataTags = ICDataTagsPDOLNew;
        }

        // Transaction types 5 and 8 override the network's choice.
        if(mTransactionSession.transactionType == 5 || mTransactionSession.transactionType == 8){
            ICDataTags = ICDataTagsPDOL;
        }

        byte[] tags = Utils.hexString2Bytes(ICDataTags);

        byte []ucRspData= new byte[1024];
        int []iRspDataLen=new int[1];
        String ICData="";

        // The count is tags.length/2 because each tag takes two bytes.
        CommonApi.Common_GetMulTLV_Api(tags,tags.length/2,ucRspData,iRspDataLen);

        byte[] rslt = new byte[iRspDataLen[0]];

        System.arraycopy (ucRspData, 0, rslt, 0, iRspDataLen[0]) ;
        int count  = 0;

        // each entry: 2-byte tag (big endian), 2-byte length (little endian), then the value
        while(true){

            byte []tmp = new byte[2];
            short tag=0;
            byte[] templen=new byte[2];
            short len=0;

            // The tag is read high byte first and the length low byte first. For example, bytes 9F
            // 26 08 00 give tag 0x9F26 and length 8, written as "9F26" + "08" + the value's hex.
            // %X has no padding, so tag 0x0084 prints as "84".
            System.arraycopy(rslt,count,tmp,0,2);
            tag |= (tmp[0] & 0xFF) << 8;
            tag |= tmp[1] & 0xFF;
            count = count+2;

            System.arraycopy(rslt,count,templen,0,2);
            len |= (templen[1] & 0xFF) << 8;
            len |= templen[0] & 0xFF;
            count = count+2;

            // Zero-length entries are left out of ICData, but their four header bytes still
            // advance count.
            if (len>0){
                ICData=ICData+ String.format("%X", tag )+ String.format("%02X", len);
                byte[] dataOut = new byte[len];
                System.arraycopy(rslt, count, dataOut, 0, len);
                count+=len;
                ICData += Utils.bytes2HexString(dataOut);
            }
            // The loop ends only when count lands exactly on the end of the reply.
            if(count == rslt.length ) {
                break;
            }
        }

        mTransactionSession.icDataStr = ICData;

        // Prefixes the hex string's character count as three decimal digits (250 characters gives
        // "250") before str2HexStr and encryption.
        String IcData = Utils.str2HexStr(String.format("%03d", ICData.length()) + ICData);
        Timber.i("ICDATASTR-FINAL %s", "---------- " + IcData.length());
        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(IcData));
    }

    public String getEncryptedReversalICData() {

        String iccStr = mTransactionSession.icDataStr;

        // Script results are appended as a 9F5B entry whose length byte is the array's length.
        if (mTransactionSession.scriptResults != null) {
            iccStr += "9F5B" + String.format("%02X", mTransactionSession.scriptResults.length) + Utils.bytes2HexString(mTransactionSession.scriptResults);
        }

        String iccStrHex = Utils.str2HexStr(String.format("%03d", iccStr.length()) + iccStr);
        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(iccStrHex));
    }

    public String getEncryptedVoidICData(String iccStr) {

        // The caller's iccStr is hex, so its byte count is length/2. For example, "0102" becomes
        // "9F5B020102".
        iccStr = "9F5B" + String.format("%02X", iccStr.length()/2) + iccStr;

        // Appends a DF1B entry whose length byte is 64 hex (100), followed by the hex of 100 zero
        // bytes.
        String zeroValueStr = "DF1B" + String.format("%02X", 100) + Utils.bytes2HexString(new byte[100]);
        iccStr += zeroValueStr;

        String iccStrHex = Utils.str2HexStr(String.format("%03d", iccStr.length()) + iccStr);
        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(iccStrHex));
    }
}
