package unnamed;

/**
 * A byte source that FrameReceiver polls.
 */
public interface DataPort {
    /** Reads up to length bytes; returns the count read, 0 when none waited, -1 when closed. */
    int read(byte[] buffer, int length);
}
