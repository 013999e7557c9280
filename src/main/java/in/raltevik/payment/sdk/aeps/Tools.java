package in.raltevik.payment.sdk.aeps;

import android.util.Base64;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;

import in.raltevik.payment.sdk.TerminalParameters;

/**
 * Helpers of the AEPS flow: ISO 8583 dates and amounts, the RSA key exchange and Aadhaar input.
 */
public class Tools {

    private static final String RSA = "RSA/ECB/PKCS1Padding";

    private static final int[][] VERHOEFF_D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6}, {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4}, {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] VERHOEFF_P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2}, {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** Transmission date and time (DE 7): MMddHHmmss. */
    public static String getCurrentDateAndTime() {
        return new SimpleDateFormat("MMddHHmmss", Locale.US).format(new Date());
    }

    /** Local transaction time (DE 12): HHmmss. */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HHmmss", Locale.US).format(new Date());
    }

    /** Local transaction date (DE 13): MMdd. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("MMdd", Locale.US).format(new Date());
    }

    /** The amount (DE 4) in paise on 12 digits: 123.45 gives "000000012345". */
    public static String amountFormatConvert(double amount) {
        return String.format(Locale.US, "%012d", Math.round(amount * 100));
    }

    /**
     * Makes a new RSA key pair, keeps both halves in the terminal parameters and returns the
     * public key (X.509, Base64) to send to the host.
     */
    public static String getRsaKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
            String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
            TerminalParameters.getInstance().setRSAPrivateKey(privateKey);
            TerminalParameters.getInstance().setRSAPublicKey(publicKey);
            return publicKey;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Decrypts Base64 data sealed with the public key of getRsaKeys, with its private key. */
    public static String decryptRSA(String encryptedData, String privateKeyBase64) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** An Aadhaar number (12 digits) or VID (16 digits) whose Verhoeff check digit holds. */
    public static boolean validateAadharNumber(String number) {
        if (number == null || !number.matches("\\d{12}|\\d{16}") || number.charAt(0) == '0' || number.charAt(0) == '1') {
            return false;
        }
        int check = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            check = VERHOEFF_D[check][VERHOEFF_P[i % 8][digit]];
        }
        return check == 0;
    }

    /** Keeps the text of the field from being selected, copied or pasted. */
    public static void disableCopyPasteOperations(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
