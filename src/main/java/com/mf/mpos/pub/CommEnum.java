/*
 * Enumerations for values written to and read from the terminal, plus a lookup from a received
 * number back to a constant. Enums with toByte send their ordinal as one request byte, so
 * declaration order is the value on the wire, and inserting or reordering constants changes what
 * the terminal receives. COMMRET, CONNECTMODE, POSKEYTYPE, SWIPECARDTYPE and POSSTATUS have no
 * toByte. The generic of method maps an int to a constant of any of these enums, with a
 * caller-chosen fallback for numbers outside the range.
 */
package com.mf.mpos.pub;

/**
 * Values exchanged with the mPOS. Each constant travels as its ordinal (toByte()).
 */
public class CommEnum {

    /** Outcome of one exchange with the terminal. */
    public enum COMMRET {
        /**
         * Declaration order fixes each outcome's ordinal: NOERROR is 0, TIMEOUT 1, and so on up to
         * OTHERERR at 5.
         */
        NOERROR("Success"),
        TIMEOUT("Timed out"),
        CONNDISCONNECT("Device not connected"),
        CONNFAIL("Connection failed"),
        CANCEL("Cancelled"),
        OTHERERR("Device error");

        /**
         * Fixed text per outcome; Controler.connectPos uses CONNFAIL's text when a failed connect
         * carried no message.
         */
        private final String displayName;

        COMMRET(String displayName) {
            this.displayName = displayName;
        }

        public String toDisplayName() {
            return displayName;
        }
    }

    /**
     * Controler.Init gives BLE a BleComm channel and BLUETOOTH a CommBluetooth channel.
     */
    public enum CONNECTMODE {
        BLUETOOTH, BLE
    }

    public enum ICAIDACTION {
        CLEAR, ADD;

        /**
         * The cast sends CLEAR as 0 and ADD as 1.
         */
        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum ICPUBLICKEYACTION {
        CLEAR, ADD;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum KEYINDEX {
        /**
         * INDEX0 through INDEX9 send 0 through 9, the digit in each name.
         */
        INDEX0, INDEX1, INDEX2, INDEX3, INDEX4, INDEX5, INDEX6, INDEX7, INDEX8, INDEX9;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum MACALG {
        EBC, UCB, ENCRYPTION_MAC_X99, ENCRYPTION_MAC_UPAY;

        /**
         * EBC sends 0, UCB 1, ENCRYPTION_MAC_X99 2, ENCRYPTION_MAC_UPAY 3.
         */
        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum MAINKEYENCRYPT {
        KEK, KEK_FIXED;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum MAINKEYTYPE {
        SINGLE, DOUBLE;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum KEKTYPE {
        SINGLE, DOUBLE;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum WORKKEYTYPE {
        SIGNALE, DOUBLE, DOUBLEMAG;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    /** How PIN entry on the terminal ended. */
    public enum POSKEYTYPE {
        OK, CANCEL, TIMEOUT
    }

    public enum STARTEMVRESULT {
        /**
         * When sent, SUCC is 0, ONLINE 1, ACCEPT 2, REJECT 3, FALLBACK 4 and FAIL 5.
         */
        SUCC, ONLINE, ACCEPT, REJECT, FALLBACK, FAIL;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum TRANSTYPE {
        FUNC_SALE, FUNC_VOID_SALE, FUNC_BALANCE;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum ECASHPERMIT {
        FORBIT, PERMIT;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum EMVEXECTYPE {
        FULL, SIMPLE;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum FORCEONLINE {
        NO, YES;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum OPENCARDTYPE {
        MAGCARD, RFID, IC_RFID, MAG_IC_RFID, COMBINED;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    /** Card presented to the reader. */
    public enum SWIPECARDTYPE {
        /**
         * Each constant carries fixed text for display, returned by toDisplayName.
         */
        MAGCARD("Magnetic card"), ICCARD("IC card"), RFID("Contactless card"), CHECKERR("Card read error");

        private final String displayName;

        SWIPECARDTYPE(String displayName) {
            this.displayName = displayName;
        }

        public String toDisplayName() {
            return displayName;
        }
    }

    public enum READCARDTRACK {
        COMBINED, COMBINED_N;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public enum PANMASK {
        NOMASK, MASK;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    /** Key state of the terminal. */
    public enum POSSTATUS {
        DEFAULT, MAINKEYLOAD, WORKKEYLOAD
    }

    /** Returns the constant whose ordinal is value, or fallback when there is none. */
    public static <E extends Enum<E>> E of(Class<E> type, int value, E fallback) {
        // getEnumConstants lists constants in declaration order, so value is read as an ordinal.
        // For example, of(POSKEYTYPE.class, 2, OK) gives TIMEOUT, while 3 or -1 gives the fallback
        // OK.
        E[] all = type.getEnumConstants();
        return value >= 0 && value < all.length ? all[value] : fallback;
    }
}
