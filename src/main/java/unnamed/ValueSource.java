package unnamed;

/**
 * Exposes a default message instance and whether its required fields are set.
 */
public interface ValueSource {
    androidx.datastore.preferences.protobuf.MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
