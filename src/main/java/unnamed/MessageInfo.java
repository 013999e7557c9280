/*
 * Exposes a protobuf message type's syntax, MessageSet wire-format flag and default instance.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public interface MessageInfo {

  ProtoSyntax getSyntax();

  boolean isMessageSetWireFormat();

  MessageLite getDefaultInstance();
}
