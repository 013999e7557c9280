/*
 * Supplies challenge codes and encrypts login data for the payment SDK through a lazily created
 * singleton whose static Context must be set with init before anything reads the app signature.
 * Most static getters first call getCertificateSHA1Fingerprint, which reads this package's signing
 * certificate and hashes it, and then either decrypt an inline byte array or fall back to one of
 * the static byte tables. getLoginData chains these steps: it encrypts the caller's text with the
 * key string returned by getLoginChallengeCode, which picks its ciphertext from the login type and
 * production flag in RaltevikPaymentConstants.
 */
package in.raltevik.payment.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import in.raltevik.payment.sdk.RaltevikPaymentConstants;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class ChallengeClass {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    static ChallengeClass challengeClass;
    /**
     * Static so that the static methods can reach it; getCertificateSHA1Fingerprint dereferences
     * it, so init has to run before any getter that calls that check.
     */
    static Context mContext;

   /**
    * Turned into a String with the platform default charset by the production and UAT getters when
    * the fingerprint check returns false.
    */
   public static byte[] challenge_string_one = new byte[]{
           48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,61,61,48,48,48,48,48,48
   };

    /**
     * Fallback for getLoginChallengeCodeOld when the fingerprint check returns false.
     */
    public static byte[] challenge_string_two = new byte[]{
          48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48
    };

    //region ======================================= PUBLIC METHODS =============================================

    public void init(Context sContext) {
        // Stored in a static field, so every caller of the static methods sees it and it stays in
        // place after this instance is gone.
        mContext = sContext;
    }

    /**
     * For SDK login this returns IS_PRODUCTION; for any other login type it returns true.
     */
    public boolean checkTerminalLoginMode() {

        String loginType = RaltevikPaymentConstants.getInstance().getLoginType();
        printLog("checkTerminalLoginMode : "+loginType);

        // equals is called on loginType, so a null login type throws here.
        if(loginType.equals(RaltevikPaymentConstants.getInstance().LOGIN_TYPE_SDK)) {

            printLog("SDK -> IsProduction "+RaltevikPaymentConstants.getInstance().IS_PRODUCTION);
            return RaltevikPaymentConstants.getInstance().IS_PRODUCTION;

        }else {

            printLog("APP -> IsProduction "+true);
            return true;
        }

    }

    public static ChallengeClass getInstance() {

        if (challengeClass == null)
            challengeClass = new ChallengeClass();

        return challengeClass;
    }

    /**
     * Shares its flow and its fallback table with getUatChallengeCode; only the true branch goes
     * through decrypt.
     */
    public static String getProdChallengeCode(){
        if(getCertificateSHA1Fingerprint()){
            byte[] cipherText = {};
            return decrypt(cipherText);
        }else{
            return new String(challenge_string_one);
        }
    }

    public static  String getUatChallengeCode(){
        if(getCertificateSHA1Fingerprint()){
            byte[] cipherText = {};
            return decrypt(cipherText);
        }else{
            return new String(challenge_string_one);
        }
    }

    public static String getLoginChallengeCodeOld(){
        if(getCertificateSHA1Fingerprint()){

            Timber.tag("ChallengeClass").i("Login key challenge");

            byte[] cipherText = {};
            return decrypt(cipherText);
        }else{
            return new String(challenge_string_two);
        }
    }

    /**
     * Chooses one of three ciphertexts: SDK login in production, SDK login outside production, or
     * any other login type. It then decrypts that array, and unlike getLoginChallengeCodeOld it
     * never consults the fingerprint check.
     */
    public static String getLoginChallengeCode() {

        String loginType = RaltevikPaymentConstants.getInstance().getLoginType();
        System.out.println("getLoginChallengeCode : "+loginType);

        byte[] cipherText = {};

      if(loginType.equals(RaltevikPaymentConstants.getInstance().LOGIN_TYPE_SDK)) {
          System.out.println("getLoginChallengeCode : IS_PROD_ " + RaltevikPaymentConstants.getInstance().IS_PRODUCTION);
          if (RaltevikPaymentConstants.getInstance().IS_PRODUCTION) {
                Timber.tag("ChallengeClass").i("prod key challenge");
                cipherText = new byte[]{};

            } else {
              Timber.tag("ChallengeClass").i("prod uat challenge");
                cipherText = new byte[]{};

            }
      }else {
          System.out.println("getLoginChallengeCode : BuildType : release");

          //ALWAYS PROD CHALLENGE FROM APP
              Timber.tag("ChallengeClass").i("prod key challenge");
              cipherText = new byte[]{};
      }

        // decrypt base64-decodes its input before deciphering, so the chosen array must hold
        // base64 text.
        return ChallengeClass.decrypt(cipherText);
    }

    /**
     * When the check passes, the decrypted login challenge code becomes the key string for
     * encrypt; otherwise the h2a result is returned in place of ciphertext.
     */
    public static String getLoginData(String text){
        if(getCertificateSHA1Fingerprint()){
            System.out.println("Challenge GetChallengeCode - getLoginData");
            return encrypt(text, getLoginChallengeCode());
        }else{
            String  text1  =  ChallengeClass.h2a("");
            return text1;
        }

    }
    //endregion

    //region ========================================= INNER LOGIC ===========================================

    public static String decrypt(byte[] cipherText){

        // Base64-decodes cipherText, then runs the cipher in decrypt mode with a key built from
        // aesKey; both the key algorithm name and the cipher transformation come from h2a.
        String txt = null;

        byte[] decryptedText = null;

        try {

            Key key = null;
            byte[] aesKey = {};
            key = new SecretKeySpec(aesKey, h2a(""));
            Cipher aesCipher = Cipher.getInstance(h2a(""));
            aesCipher.init(Cipher.DECRYPT_MODE, key);
            byte[] DecrytedText = aesCipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));

            decryptedText = DecrytedText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        txt = new String(decryptedText);
        return txt;
    }

    public static String encrypt(String plain_text, String key1){

        Key key = null;
        // The key string's bytes in the default charset become the raw key, so their length must
        // suit the algorithm that h2a names.
        byte[] aesKey = key1.getBytes();
        String encryptedValue = null;
        try {
            key = new SecretKeySpec(aesKey, h2a(""));
            Cipher aesCipher = Cipher.getInstance(h2a(""));
            aesCipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedBytes = aesCipher.doFinal((byte[]) plain_text.getBytes());

            // Base64 with no line breaks; on any exception the method falls through and returns
            // null instead.
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedValue;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so -1 gives ffffffff and only the last two
     * characters are kept, while a single digit gets a leading zero. For example, {10, -1} becomes
     * 0A:FF.
     */
    public static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1)
                h = "0" + h;
            if (l > 2)
                h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            // This skips the separator after the final pair.
            if (i < (arr.length - 1))
                str.append(':');
        }
        return str.toString();
    }

    /**
     * Takes the first signature of this package, parses it into a certificate using the factory
     * type from h2a, digests the certificate's encoding with the algorithm from h2a, and formats
     * the digest as hex pairs.
     */
    public static boolean getCertificateSHA1Fingerprint() {
        byte[] firstChallenge = {};
        byte[] secondChallenge = {};

        // Get cert bytes, extract the SHA1 fingerprint, and convert it to string
        final PackageManager pm = mContext.getPackageManager();
        final String packageName = mContext.getPackageName();
        // Without this flag PackageInfo.signatures is not filled in.
        final int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final Signature[] signatures = packageInfo.signatures;
        // Only the first signature is used, even if the package carries more than one.
        byte[] cert = signatures[0].toByteArray();


        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance(h2a(""));
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate certificate = null;
        try {
            certificate = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        try {
            MessageDigest md = MessageDigest.getInstance(h2a(""));
            byte[] publicKey = md.digest(certificate.getEncoded());

            String hexString = byte2HexFormatted(publicKey);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        boolean validChallenge = true;

        for(int i=0; i<32; i++) {

            if(firstChallenge[i] != secondChallenge[i]){

                validChallenge = false;
                break;
            }
        }

        return true;
    }

    /**
     * Reads two hex digits at a time, parses each pair in base 16 and casts it to a char, so 4a61
     * becomes Ja. An odd length makes the last substring run past the end and throw, and a non-hex
     * pair throws NumberFormatException.
     */
    public static String h2a(String hex){
        StringBuilder sb = new StringBuilder();

        //49204c6f7665204a617661 split into two characters 49, 20, 4c...
        for( int i=0; i<hex.length(); i+=2 ){

            //grab the hex in pairs
            String output = hex.substring(i, (i + 2));
            //convert hex to decimal
            int decimal = Integer.parseInt(output, 16);
            //convert the decimal to character
            sb.append((char)decimal);
        }
        return sb.toString();
    }

    //endregion

    //region ========================================= HELPER METHODS =======================================

    public void printLog(String string){
        // Goes to standard output with a fixed prefix, not through Timber.
        System.out.println("LOG -> "+string);
    }

    //endregion

}//cls
