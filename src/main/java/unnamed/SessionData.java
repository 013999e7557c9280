package unnamed;

/**
 * What the micro-ATM session knows about the connected reader and its key exchange.
 */
public final class SessionData {
    public static String serialNumber;
    public static String posVersion;
    /** The host's answer to the key-encryption-key request, once received. */
    public static KekResponse kekResponse;

    public static class KekResponse {
        public String kekHistoryId;
        public String userId;

        public String getKekHistoryId() {
            return kekHistoryId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
