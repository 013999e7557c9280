package unnamed;

/**
 * Result of an asynchronous device command: 0 and the reply data, or a negative code.
 */
public interface FrameListener {
    void onResult(int result, byte[] data);
}
