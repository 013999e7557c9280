/*
 * Holder for a message-consuming helper that does nothing with its argument.
 */
package unnamed;

public final class ProtoUtils {
    public static void consumeMessage(com.google.protobuf.MessageLite message) {
    }
}
