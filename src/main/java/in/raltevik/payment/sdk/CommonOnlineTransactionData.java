/*
 * Builds the card-data strings for an online authorisation request from the TransactionSession in
 * mTransactionSession and from the TerminalParameters singleton. Most getters branch on cardType:
 * for card type 0 they read values stored in the session (card number, tracks, amounts, expiry),
 * and for other card types they read EMV tags through getTagValue, treating an empty result as an
 * absent tag. getAdditionalData chooses one of three additional-data builders from the transaction
 * type and the card network. For transaction types 5 and 8, getEncryptedTrack2Data must run before
 * getServiceCodeCondition, because it stores the service code that getServiceCodeCondition
 * returns. Track and PAN data are length-prefixed and encrypted through KeyManager, then returned
 * as hex.
 */
package in.raltevik.payment.sdk;

import android.text.TextUtils;

import java.io.PrintStream;

public class CommonOnlineTransactionData
{
    /**
     * Session read by every getter except isEnglish and getTerminalId. It is never assigned in
     * this class, so it must be set before those getters run, or they throw NullPointerException.
     */
    TransactionSession mTransactionSession;
    public static final String IS_ENGLISH_REGEX = "^[ \\w \\d \\s \\. \\& \\+ \\- \\, \\! \\@ \\# \\$ \\% \\^ \\* \\( \\) \\; \\\\ \\/ \\| \\< \\> \\\" \\' \\? \\= \\: \\[ \\] ]*$";

    /**
     * Returns false for null. Otherwise the whole string must consist of word characters,
     * whitespace and the listed punctuation. Because the class is repeated with *, an empty string
     * returns true.
     */
    public static boolean isEnglish(String src) {
        if (src == null) {
            return false;
        }
        return src.matches(IS_ENGLISH_REGEX);
    }

    /**
     * Transaction types 5 and 8 always use the mATM builder. Otherwise the network comes from the
     * AID for non-zero card types, or from the card number for card type 0. Any network other than
     * "master" falls through to the RuPay builder.
     */
    public String getAdditionalData()
    {
        if (mTransactionSession.transactionType == 5 || mTransactionSession.transactionType == 8){
            return getAdditionalDataRupayForMatm();
        }
        else {
            if (mTransactionSession.cardType != 0) {
                if (Utils.getNetworkType(getAid()).equals("master")) {
                    return getAdditionalDataMaster();
                } else {
                    return getAdditionalDataRupay();
                }
            } else {
                if (Utils.getNetworkTypeByCardNumber(mTransactionSession.cardNumber).equals("master")) {
                    return getAdditionalDataMaster();
                } else {
                    return getAdditionalDataRupay();
                }
            }
        }
    }

    /**
     * Ten digits (nine zeros plus the mPOS indicator "9" or "0"), then "300356", then the merchant
     * pincode passed through Utils.padLeftZeros with width 10.
     */
    public String getAdditionalDataMaster(){
        String originalStr = "";
        String mPosInd = "0";
        if (mTransactionSession.mpos){
            mPosInd = "9";
        }
        originalStr = "000000000"+ mPosInd +"300356"+Utils.padLeftZeros(TerminalParameters.getInstance().getMerchantPincode(),10);
        return originalStr;
    }

    /**
     * Concatenates one-character flags derived from the session in a fixed order. For example,
     * with card type 1 and an online PIN: "4" + "2" + "11123" + "2" + "1" + "2" + "39" gives
     * "421112321239", followed by the pincode and address block.
     */
    public String getAdditionalDataRupay(){
        String cGroupCode,
        cMyPinCode,
        cSGroupCode,
        cCvvUnncPin,
        cMerchantPrsnrIndc,
        cLastDgtExpiryDt,
        cCardPhysical,
        cMposTrxIndc;

        String originalStr = "";

        if (mTransactionSession.cardType == 2){
            cGroupCode = "8";
        }else {
            cGroupCode = "4";
        }

        //PIN validation value - covers offline as well as online PIN
        if (mTransactionSession.isPinEntered && (!mTransactionSession.isOfflinePin)){
            cMyPinCode = "2";
        }else {
            if (mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2){
                cMyPinCode = "1";
            }else {
                cMyPinCode = "0";
            }
        }

        //Card input capability by card type
        String cCardInputCapability = "0";
        // Any card type outside 0 to 2 keeps "0", so the sub-group code ends in "0".
        if (mTransactionSession.cardType == 0){
            cCardInputCapability = "2";
        }else if (mTransactionSession.cardType == 1){
            cCardInputCapability = "3";
        }else if (mTransactionSession.cardType == 2){
            cCardInputCapability = "4";
        }
        String cBrachCode = cCardInputCapability;
        cSGroupCode = "1112"+cBrachCode;

        cCvvUnncPin = "3";
        // Precedence: an online PIN gives "2". Otherwise "1" is used only when there was no
        // offline PIN, no signature and no PIN bypass. Any of those three leaves "3".
        if (mTransactionSession.isPinEntered && (!mTransactionSession.isOfflinePin)){
            //If Pin Block
            cCvvUnncPin = "2";
        }else {
            //No offline PIN, signature or PIN bypass
            if (!mTransactionSession.isOfflinePin && !mTransactionSession.isSignature && !mTransactionSession.isPinBypass){
                cCvvUnncPin = "1";
            }
        }

        cMerchantPrsnrIndc = "0";
        if (mTransactionSession.cardType == 1 ||
                mTransactionSession.cardType == 2) {
            cMerchantPrsnrIndc = "1";
        }

        cLastDgtExpiryDt = "0";
        if (mTransactionSession.cardType == 1){
            cLastDgtExpiryDt = "2";
        }

        cCardPhysical = "39";
        // Pincode through padLeftZeros with width 9, then the merchant address through
        // padRightSpaces with width 20.
        cMposTrxIndc = Utils.padLeftZeros(TerminalParameters.getInstance().getMerchantPincode(), 9)
                + Utils.padRightSpaces(TerminalParameters.getInstance().getMerchantAddress(), 20);

        originalStr = cGroupCode +
                cMyPinCode + cSGroupCode + cCvvUnncPin + cMerchantPrsnrIndc +
                cLastDgtExpiryDt + cCardPhysical + cMposTrxIndc;
        return originalStr;
    }

    /**
     * Same layout and flag rules as getAdditionalDataRupay. Only the sub-group prefix "1712" and
     * the constant "29" differ.
     */
    public String getAdditionalDataRupayForMatm(){
        String cGroupCode,
                cMyPinCode,
                cSGroupCode,
                cOnlinePinCode,
                cRfuPrsnrIndc,
                cLastDgtExpiryDt,
                cCardPhysical,
                cMposTrxIndc;

        String originalStr = "";

        if (mTransactionSession.cardType == 2){
            cGroupCode = "8";
        }else {
            cGroupCode = "4";
        }

        //PIN validation value - covers offline as well as online PIN
        if (mTransactionSession.isPinEntered && (!mTransactionSession.isOfflinePin)){
            cMyPinCode = "2";
        }else {
            if (mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2){
                cMyPinCode = "1";
            }else {
                cMyPinCode = "0";
            }
        }

        //Card input capability by card type
        String cCardInputCapability = "0";

        if (mTransactionSession.cardType == 0){
            cCardInputCapability = "2";
        }else if (mTransactionSession.cardType == 1){
            cCardInputCapability = "3";
        }else if (mTransactionSession.cardType == 2){
            cCardInputCapability = "4";
        }
        String cBrachCode = cCardInputCapability;
        cSGroupCode = "1712"+cBrachCode;


        cOnlinePinCode = "3";
        if (mTransactionSession.isPinEntered && (!mTransactionSession.isOfflinePin)){
            //If Pin Block
            cOnlinePinCode = "2";
        }else {
            //No offline PIN, signature or PIN bypass
            if (!mTransactionSession.isOfflinePin && !mTransactionSession.isSignature && !mTransactionSession.isPinBypass){
                cOnlinePinCode = "1";
            }
        }

        cRfuPrsnrIndc = "0";
        if (mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2) {
            cRfuPrsnrIndc = "1";
        }

        cLastDgtExpiryDt = "0";
        if (mTransactionSession.cardType == 1){
            cLastDgtExpiryDt = "2";
        }

        cCardPhysical = "29";
        cMposTrxIndc = Utils.padLeftZeros(TerminalParameters.getInstance().getMerchantPincode(), 9)
                + Utils.padRightSpaces(TerminalParameters.getInstance().getMerchantAddress(), 20);

        originalStr = cGroupCode +
                cMyPinCode + cSGroupCode + cOnlinePinCode + cRfuPrsnrIndc +
                cLastDgtExpiryDt + cCardPhysical + cMposTrxIndc;
        return originalStr;
    }

    /**
     * Fourteen characters: mPOS indicator, "5", fallback flag, "000", chip flag, "000", PIN
     * capability, "000". For example, no mPOS, no fallback, card type 1 and an online PIN give
     * "05000010002000".
     */
    public String getAdditionalPosData()
    {
        String tag_9F33 = "";

        String mPosInd = "0";
        if (mTransactionSession.mpos){
            mPosInd = "9";
        }

        String fallbackPos = "0";
        // Fallback takes precedence over card type 0, so a fallback with card type 0 still gives
        // "2".
        if (mTransactionSession.isFallback){
            fallbackPos = "2";
        }else if (mTransactionSession.cardType == 0){
            fallbackPos = "1";
        }

        String chipWithoutPin = "0";
        if (!mTransactionSession.isFallback){
            chipWithoutPin = "1";
        }

        String posTerminalCapability = "2";
        // "2" only for an online PIN. No PIN, or an offline PIN, gives "1".
        if (!mTransactionSession.isPinEntered || mTransactionSession.isOfflinePin){
            posTerminalCapability = "1";
        }

        tag_9F33 = mPosInd + "5" + fallbackPos + "000" + chipWithoutPin + "000" + posTerminalCapability + "000";
        return tag_9F33;
    }

    public String getKSN()
    {
        return mTransactionSession.ksn;
    }


    public String getTransactionCategoryCode()
    {
        String tag_9F35 = TerminalParameters.getInstance().getMerchantTcc();
        // Appends "2001" and then "P" for an online PIN or "S" for anything else.
        tag_9F35 += "2001" + (mTransactionSession.isPinEntered && (!mTransactionSession.isOfflinePin) ? "P" : "S");

        String value = getTagValue(0x9f6e);
        String appTerminalCapability = "";
        // The tag-9F6E block is added only when the tag is present and Utils.isBitSet(value, 3, 8)
        // is false. It then reads hex characters 8 to 11, so a value shorter than 12 characters
        // throws StringIndexOutOfBoundsException.
        if (value != null && !value.isEmpty()) {
            if (!Utils.isBitSet(value, 3, 8)) {
                appTerminalCapability = "2302" + Utils.hexToAscii(value.substring(8, 12));
            }
        }
        tag_9F35 += appTerminalCapability;
        tag_9F35 += "650212";

        return tag_9F35;
    }

    public String getTerminalId()
    {
        return TerminalParameters.getInstance().getTid();
    }

    //STAN derived from the counter in the last six hex digits of the KSN
    public String getStan()
    {
        // A null KSN or one shorter than six characters throws. For example, a KSN ending in
        // "00000A" gives 10 + 100004 = "100014".
        String ksn = mTransactionSession.ksn;
        return Integer.valueOf(Integer.parseInt(ksn.substring(ksn.length() - 6, ksn.length()), 16) + 100004).toString();
    }


    /**
     * Card type 0 has no AID and returns "". Otherwise tag 4F is used, falling back to tag 9F06
     * when 4F is empty.
     */
    public String getAid(){
        if (mTransactionSession.cardType == 0){
            return "";
        }
        String enabledVisaTacDefault = getTagValue(0x4f);
        if (enabledVisaTacDefault.equalsIgnoreCase("")) {
            enabledVisaTacDefault = getTagValue(0x9f06);
        }

        return enabledVisaTacDefault;
    }


    public String getAmount()
    {
        String amount="";
        if(mTransactionSession.cardType == 0)
        {
            // Transaction type 2 sends the sum of amount and otherAmount. For example, 1500 and
            // 500 give "000000002000".
            if (mTransactionSession.transactionType == 2) {
                amount = String.format("%012d", (mTransactionSession.amount + mTransactionSession.otherAmount));
            }else {
                amount = String.format("%012d", mTransactionSession.amount);
            }
        }else
        {
            amount = getTagValue(0x9f02);
        }

        return amount;
    }

    /**
     * When status is true the main amount replaces otherAmount in the 12-digit field.
     */
    public String getOtherAmount(boolean status)
    {
        String otherAmount = String.format("%012d", mTransactionSession.otherAmount);

        if (status){
            otherAmount = String.format("%012d", mTransactionSession.amount);
        }

        // For card type 0, a Mastercard number always gets the "0940356D" prefix. Other networks
        // get "9090356D" only for transaction type 2, and otherwise the bare 12 digits are
        // returned. For example, otherAmount 250 on Mastercard gives "0940356D000000000250".
        if  (mTransactionSession.cardType == 0)
        {
            if (Utils.getNetworkTypeByCardNumber(mTransactionSession.cardNumber).equals("master")) {
                otherAmount = "0940356D" + otherAmount;
            }else if (mTransactionSession.transactionType == 2){
                otherAmount = "9090356D"+otherAmount;
            }
        }
        else
        {
            String network = Utils.getNetworkType(getAid());

            if (network.equals("master"))
            {
                otherAmount = "0940356D"+otherAmount;
            }
            else if((network.equals("rupay") || network.equals("diners") || network.equals("upi") || network.equals("jcb")))
            {
                otherAmount = "9090356D"+otherAmount;
            }
        }

        return otherAmount;
    }

    public String getEncryptedTrack2Data()
    {
        String track = "";
        if(mTransactionSession.cardType == 0)
        {
            track = mTransactionSession.track2;
        }else
        {
            track = getTagValue(0x57);
        }

        // Takes the three characters after the four expiry digits that follow the separator. For
        // example, "…D2512201…" yields "201". This is stored for getServiceCodeCondition to return
        // later. A track with no "D" or "=" separator throws ArrayIndexOutOfBoundsException.
        if(mTransactionSession.transactionType == 5 || mTransactionSession.transactionType == 8)
        {
            String[] split = track.replace("D", "=").split("=");
            String serviceCode = split[1].substring(4,7);

            mTransactionSession.serviceCodeCondition = serviceCode;
        }

        // Remove trailing F padding from Mastercard track 2
        if (track!=null && !track.isEmpty()){
            // Requires mTransactionSession.network to be non-null when the track is non-empty.
            if(mTransactionSession.network.equals("master")) {
                PrintStream out = System.out;
                out.println("Track2 : Network -> Master");
                if (track.substring(track.length()-1).equalsIgnoreCase("F")) {
                    track = track.substring(0,track.length()-1);
                    out.println("Track2 F padding removed for Mastercard") ;
                }
            }
        }

        // A three-digit length prefix goes before the track; for example, a 37-character track
        // becomes "037" plus the track. The result is converted with str2HexStr before encryption.
        String track2 = String.format("%03d", track.length()) + track;

        KeyManager keyManager = KeyManager.getInstance();
        byte[] encryptedData =  keyManager.getEncryptedData(Utils.str2HexStr(track2));

        String sdata = Utils.bytes2HexString(encryptedData);

        return sdata;
    }


    public String getEncryptedTrack1Data()
    {
        String track = "";
        if(mTransactionSession.cardType == 0)
        {
            track = mTransactionSession.track1;
        }else
        {
            track = getTagValue(0x9f1f);
        }

        // Same length prefix and encryption as track 2, but without the service-code extraction or
        // F trimming.
        String track1 = String.format("%03d", track.length()) + track;
        byte[] encryptedData =  KeyManager.getInstance().getEncryptedData(Utils.str2HexStr(track1));

        String sdata = Utils.bytes2HexString(encryptedData);

        return sdata;
    }

    public String getEncryptedPinData()
    {
        // The PIN block bytes are returned as hex unchanged, with no encryption step here.
        String sdata = Utils.bytes2HexString(mTransactionSession.pinBlockData);
        return sdata;
    }

    public String getEncryptedPAN()
    {
        String ed = "";
        String pan = mTransactionSession.cardNumber;

        // The PAN gets the same three-digit length prefix as the tracks; for example, a 16-digit
        // PAN becomes "016" followed by the PAN.
        ed = Utils.str2HexStr(String.format("%03d", pan.length()) + pan);
        Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(ed));
        byte[] pan_enc =  KeyManager.getInstance().getEncryptedData(ed);
        ed = Utils.bytes2HexString(pan_enc);

        return ed;
    }

    public String getPosEntryMode()
    {
        String mode = "000";

        // Fallback overrides the card type. Card types outside 0 to 2 give "000".
        if (mTransactionSession.isFallback){
            mode = "801";
        }else if (mTransactionSession.cardType == 0)
        {
            mode = "901";
        }
        else if(mTransactionSession.cardType == 1)
        {
            mode = "051";
        }
        else if(mTransactionSession.cardType == 2)
        {
            mode = "071";
        }

        return mode;
    }

    /**
     * Checks run in order: card type 0 returns the stored session value, and transaction types 5
     * and 8 return the value set by getEncryptedTrack2Data (null if that has not run). Otherwise
     * the network decides between tag 57 and tag 5F30.
     */
    public String getServiceCodeCondition()
    {
        System.out.println("getServiceCodeCondition");
        String serviceCodeCondition = "000";

        if(mTransactionSession.cardType == 0)
        {
            serviceCodeCondition = mTransactionSession.serviceCodeCondition;
            return serviceCodeCondition;
        }

        if(mTransactionSession.transactionType == 5 || mTransactionSession.transactionType == 8)
        {
            return mTransactionSession.serviceCodeCondition;
        }

        if (mTransactionSession.network!=null && !mTransactionSession.network.isEmpty() && mTransactionSession.network.equals("rupay")){
            System.out.println("network = "+ mTransactionSession.network);
            // For RuPay card type 1 this returns four characters from parseTag57 when tag 57 is
            // present. Every other path returns three characters.
            if (mTransactionSession.cardType == 1) {
                serviceCodeCondition = parseTag57(getTagValue(0x57));
            } else {
                serviceCodeCondition = getTagValue(0x5f30);
                if (serviceCodeCondition==null || serviceCodeCondition.isEmpty()) {
                    serviceCodeCondition = "000";
                }
            }
        } else {
            //Tag 5F30
            String value = getTagValue(0x5f30);
            PrintStream out = System.out;
            out.println("TAG-5F30 -> "+value);
            if (null != value && !value.isEmpty()) {
                serviceCodeCondition = value;
            } else {
                serviceCodeCondition = "000";
            }
        }

        return serviceCodeCondition;
    }

    public String parseTag57(String value){
        String service_code = "";
        if (value!=null && !value.isEmpty()) {
            // Takes the three service-code digits after the four expiry digits and prefixes "0".
            // Input without "D" or "=" throws ArrayIndexOutOfBoundsException.
            String[] split = value.replace("D", "=").split("=");
            String serviceCode3 = split[1].substring(4, 7);
            service_code = "0" + serviceCode3;
        }else {
            service_code = "000";
        }
        return service_code;
    }

    public String getCardHolderName()
    {
        String nameOnCard = "";

        // Card type 0 always returns "".
        if(mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2) {
            nameOnCard = getTagValue(0x5f20);
            if(null != nameOnCard && !nameOnCard.isEmpty()) {
                nameOnCard = Utils.hexToAscii(nameOnCard);
                // Strips a single trailing slash from the decoded name, so "ABC/" becomes "ABC".
                nameOnCard = nameOnCard.replaceAll("/$", "");
                if(TextUtils.isEmpty(nameOnCard)) {
                    nameOnCard = "";
                }
            } else {
                nameOnCard = "";
            }
        }

        return nameOnCard;
    }

    public String getCardApplicationName()
    {
        String cardApName = "";

        if(mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2) {
            /* Application label (tag 50), converted from hex to ASCII */
            cardApName = getTagValue(0x50);
            if(null != cardApName && !cardApName.isEmpty()) {
                cardApName = Utils.hexToAscii(cardApName);
            } else {
                cardApName = "";
            }
        }

        return cardApName;
    }

    public String getMaskedPan()
    {
        return Utils.getMaskedPan(mTransactionSession.cardNumber);
    }

    public String getMaskedBin()
    {
        return Utils.getMaskedBinNumber(mTransactionSession.cardNumber);
    }


    public String getCardSequenceNumber()
    {
        String cardSequenceNumber = "";
        if(mTransactionSession.cardType == 0)
        {
            cardSequenceNumber = mTransactionSession.cardSequenceNumber;
        }else {
            cardSequenceNumber = getTagValue(0x5f34);
        }

        // An empty value becomes "000" before parsing, so parseInt is never given an empty string.
        if (TextUtils.isEmpty(cardSequenceNumber)){
            cardSequenceNumber = "000";
        }

        // Parsed as hex only to test for zero or negative values. A positive value is returned in
        // its original text, for example "01". Non-hex text throws NumberFormatException.
        int sequenceValue = Integer.parseInt(cardSequenceNumber, 16);
        if (sequenceValue <= 0){
            cardSequenceNumber = "000";
        }

        return cardSequenceNumber;
    }

    public String getExpiryDate()
    {
        if(mTransactionSession.cardType == 0)
        {
            return mTransactionSession.expiryDate;
        }

        // Tag 5F24 takes precedence over track 2, and only its first four characters are returned.
        String value = getTagValue(0x5f24);
        if (value != null && !value.isEmpty()) {
            return value.substring(0, 4);
        }

        //Fall back to the expiry date that follows the PAN in track 2
        String track = getTagValue(0x57);
        if (!track.isEmpty()) {
            // Assumes exactly one separator character after the PAN in the track. For example, a
            // 16-digit PAN gives characters 17 to 20.
            return track.substring(mTransactionSession.cardNumber.length() + 1,
                    mTransactionSession.cardNumber.length() + 5);
        }

        return "0000";
    }

    public String getTagValue(int tag)
    {
        return "";
    }

    public String getNetworkType(String aid){
        String result = "";

        // Card type 0 ignores the aid argument and classifies by card number instead.
        if (mTransactionSession.cardType == 0) {
            return Utils.getNetworkTypeByCardNumber(mTransactionSession.cardNumber);
        }
        result = Utils.getNetworkType(aid);

        return result;
    }

}
