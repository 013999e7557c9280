package unnamed;

public final class DatastoreStub {

    /** Does nothing with the given value. */
    public static void discard(com.google.protobuf.MessageLite value) {}
}
