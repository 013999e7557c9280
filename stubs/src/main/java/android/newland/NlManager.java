// Stand-in for the Newland terminal system service (android.newland.NlManager, "k21_service"),
// which only exists in Newland POS firmware. The K21 security module is never there: its status
// is always "not connected" and no socket is handed out.
package android.newland;

import android.content.Context;
import android.net.LocalSocket;

public class NlManager {
    /** Status the K21 module reports when it cannot be reached. */
    public static final int K21_NOT_CONNECTED = -1;

    public int getK21Status() {
        return K21_NOT_CONNECTED;
    }

    public LocalSocket connect(Context context) {
        return null;
    }
}
