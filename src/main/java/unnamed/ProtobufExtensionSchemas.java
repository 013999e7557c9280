/*
 * Provides the lite and full protobuf extension schemas used by the DataStore protobuf runtime.
 * The lite schema is always created. The full schema is looked up by reflection once, during class
 * initialization.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionSchema;
import androidx.datastore.preferences.protobuf.ExtensionSchemaLite;

public final class ProtobufExtensionSchemas {
    public static final ExtensionSchema<?> liteSchema = new ExtensionSchemaLite();
    /**
     * Holds null if the full-schema class is missing or cannot be constructed, since
     * loadFullSchema catches every Exception.
     */
    public static final ExtensionSchema<?> fullSchema = loadFullSchema();

    public static ExtensionSchema<?> loadFullSchema() {
        try {
            return (ExtensionSchema<?>) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fails with IllegalStateException instead of returning null when the full schema could not be
     * loaded.
     */
    public static ExtensionSchema<?> getFullSchema() {
        ExtensionSchema<?> fullSchema2 = fullSchema;
        if (fullSchema2 != null) {
            return fullSchema2;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    public static ExtensionSchema<?> getLiteSchema() {
        return liteSchema;
    }
}
