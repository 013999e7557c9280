package unnamed;

import com.dspread.xnpos.bl;

/**
 * The open link to the terminal's printer, if any.
 */
public final class PrinterConnection {
    public static final PrinterConnection instance = new PrinterConnection();
    public bl transport;

    public static PrinterConnection getInstance() {
        return instance;
    }

    /** Opens the link again, if there is one. */
    public synchronized void reconnect() {
        if (transport != null) {
            transport.d();
        }
    }

    /** Closes the link; a later print opens a new one. */
    public synchronized void disconnect() {
        if (transport != null) {
            transport.f();
            transport = null;
        }
    }
}
