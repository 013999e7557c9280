/*
 * Contract for objects reporting a protobuf default instance and their initialization state.
 */
package unnamed;

public interface ValueSource {
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
