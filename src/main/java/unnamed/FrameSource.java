package unnamed;

/**
 * Hands the frames it receives to its observers.
 */
public interface FrameSource {
    void addObserver(FrameListener2 observer);

    void removeObserver(FrameListener2 observer);

    void notifyObservers(byte[] frame);
}
