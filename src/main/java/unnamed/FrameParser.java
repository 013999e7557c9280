/*
 * Reads one-byte flags from a FlatBuffers vector that putFrame positions within a ByteBuffer.
 */
package unnamed;

import com.google.flatbuffers.BaseVector;

import java.nio.ByteBuffer;

public final class FrameParser extends BaseVector {

  public boolean isFlagSet(int flag) {
    return bb.get(__element(flag)) != 0;
  }

  public FrameParser putFrame(int frame, ByteBuffer value) {
    __reset(frame, 1, value);
    return this;
  }
}
