package unnamed;

/**
 * A USB device driven over a CommInterface: opened on one, closed, and asked whether closed.
 */
public interface CardReaderApi {
    int open(CommInterface commInterface);

    void close();

    boolean isClosed();
}
