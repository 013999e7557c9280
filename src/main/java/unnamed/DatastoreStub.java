package unnamed;

public final class DatastoreStub {

    /** Does nothing with the given value. */
    public static void discard(androidx.datastore.preferences.protobuf.v value) {}
}
