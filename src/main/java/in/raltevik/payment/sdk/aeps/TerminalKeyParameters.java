/*
 * A lazily created singleton that keeps the AEPS secret key in the private
 * "terminal_key_parameters" preferences file. init must run before either accessor, because both
 * use mPrefs and mEditor. getSecretKey returns an empty string when nothing is stored, and
 * setSecretKey writes synchronously with commit.
 */
package in.raltevik.payment.sdk.aeps;

import android.content.Context;
import android.content.SharedPreferences;

public class TerminalKeyParameters {

    private static TerminalKeyParameters instance;
    private SharedPreferences mPrefs;
    private SharedPreferences.Editor mEditor;

    public void init(Context mContext) {
        mPrefs = mContext.getSharedPreferences("terminal_key_parameters", Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    public static TerminalKeyParameters getInstance() {
        if (instance == null) {
            instance = new TerminalKeyParameters();
        }
        return instance;
    }

    public String getSecretKey() {
        return mPrefs.getString("aeps_secret_key", "");
    }

    public void setSecretKey(String secretKey) {
        mEditor.putString("aeps_secret_key", secretKey);
        mEditor.commit();
    }

}
