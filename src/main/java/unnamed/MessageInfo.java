package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

/**
 * Describes a message type by its syntax, wire format and default instance.
 */
public interface MessageInfo {

  ProtoSyntax getSyntax();

  boolean isMessageSetWireFormat();

  androidx.datastore.preferences.protobuf.r0 getDefaultInstance();
}
