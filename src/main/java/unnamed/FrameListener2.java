package unnamed;

/**
 * Observer of a FrameSource: receives the raw bytes of each frame found.
 */
public interface FrameListener2 {
    void onFrame(byte[] frame);
}
