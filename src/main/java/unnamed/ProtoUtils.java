package unnamed;

public final class ProtoUtils {
    /**
     * Has no body, so the message is left untouched.
     */
    public static void consumeMessage(androidx.datastore.preferences.protobuf.v message) {
    }
}
