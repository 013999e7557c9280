/*
 * A value source exposing name and root strings, each also as a raw ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface NamedRoot extends ValueSource {
    java.lang.String getName();

    ByteString getNameBytes();

    java.lang.String getRoot();

    ByteString getRootBytes();
}
