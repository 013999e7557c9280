package unnamed;

import java.nio.ByteBuffer;

public final class FrameParser extends FrameBuffer {

  public boolean isFlagSet(int flag) {
    // Any nonzero byte at the flag's index counts as set.
    return data.get(indexOf(flag)) != 0;
  }

  public FrameParser putFrame(int frame, ByteBuffer value) {
    // Writes value as a single entry at frame and returns this for chaining.
    write(frame, 1, value);
    return this;
  }
}
